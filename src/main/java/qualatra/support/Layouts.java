/*
 * Gives Android layout resource ids from R.layout under short names. The values are ids to
 * inflate, not views.
 */
package qualatra.support;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Layouts of the color picker dialog.
 */
public final class Layouts {

    public static final int colorEdit = R.layout.color_edit;
    public static final int colorPreview = R.layout.color_preview;
    public static final int previewItem = R.layout.color_preview_item;

    private Layouts() {
    }
}
