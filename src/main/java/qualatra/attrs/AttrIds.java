package qualatra.attrs;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Attribute arrays the custom views and preferences pass to obtainStyledAttributes. Each array is in the order of
 * the indices its reader uses; 0 fills a slot no reader reads.
 */
public final class AttrIds {

    /** SegmentPreference: 0/2 entries, 1/3 entry values (framework, then library attribute). */
    public static final int[] listPreferenceAttrs = {
            android.R.attr.entries, android.R.attr.entryValues, R.attr.entries, R.attr.entryValues
    };

    public static final int[] dialogPreferenceAttrs = R.styleable.DialogPreference;

    /** LatexView: 0 text size, 1 text color, 2 horizontal and 3 vertical alignment, 4 formula. */
    public static final int[] attrSet213 = {
            android.R.attr.textSize, android.R.attr.textColor, R.attr.latexHorizontalAlign, R.attr.latexVerticalAlign,
            R.attr.latex
    };

    /** GridLayoutGroup: 0 rows, 1 columns. */
    public static final int[] attrSet210 = {R.attr.gridRowCount, R.attr.gridColumnCount};

    /**
     * ExpressionDisplayView: 0 enabled, 1 default text color, 2 text size, 3 text color, 4-7 shadow color, dx, dy,
     * radius, 10 selector color, 12 highlight color, 17 gradient end and 18 gradient start color.
     */
    public static final int[] EXPRESSION_DISPLAY = {
            android.R.attr.enabled, android.R.attr.textColorPrimary, android.R.attr.textSize,
            android.R.attr.textColor, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, 0, 0, R.attr.selectorColor, 0, R.attr.highlightColor, 0, 0, 0, 0,
            R.attr.gradientEndColor, R.attr.gradientStartColor
    };

    /** ScalableCommandImageView: 0 text size, 1 text color, 2 resize ratio. */
    public static final int[] scalableImageAttrs = {android.R.attr.textSize, android.R.attr.textColor, R.attr.resizeRatio};

    /** Key labels: 5 font tag, 6 stroke color, 9 special symbol, 11 pressed padding offset, 12 stroke width. */
    public static final int[] commandLabelAttrs = {
            0, 0, 0, 0, 0, R.attr.fontTag, R.attr.strokeColor, 0, 0, R.attr.specialSymbol, 0, R.attr.pressedPaddingOffset, R.attr.strokeWidth
    };

    /** CalcKeyTextView reads the same key label attributes. */
    public static final int[] attrSet208 = commandLabelAttrs;

    private AttrIds() {
    }
}
