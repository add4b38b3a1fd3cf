package qualatra.resources;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Stands in for a hidden resource holder the first commit lacks: each field points at the app
 * resource named after the field (nothing is decoded).
 */
public final class StringArrays {
    public static final int decimalSeparators = R.array.decimal_separators;

    private StringArrays() {
    }
}
