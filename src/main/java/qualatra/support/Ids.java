package qualatra.support;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * View ids of the color picker dialog's layouts.
 */
public final class Ids {

    public static final int previewImage = R.id.preview_image;

    private Ids() {
    }
}
