package qualatra.preference;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Attribute arrays for obtainStyledAttributes, in the order of the indices the readers use.
 */
public final class StyleableIds {

    /** PreferenceImageView: 2 max height, 3 max width (framework attributes at 0 and 1). */
    public static final int[] maxSizeAttrs = {
            android.R.attr.maxWidth, android.R.attr.maxHeight, R.attr.maxHeight, R.attr.maxWidth
    };

    private StyleableIds() {
    }
}
