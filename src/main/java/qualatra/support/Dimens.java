/*
 * Holds Android dimension resource ids from R.dimen under short names. Each value is an id to
 * resolve through Resources, not a pixel size.
 */
package qualatra.support;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Dimensions of the color picker dialog.
 */
public final class Dimens {

    public static final int dialogPadding = R.dimen.color_picker_dialog_padding;

    public static final int topPadding = R.dimen.color_picker_top_padding;

    public static final int sliderHeight = R.dimen.color_picker_slider_height;

    private Dimens() {
    }
}
