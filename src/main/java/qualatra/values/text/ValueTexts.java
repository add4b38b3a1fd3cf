package qualatra.values.text;

/**
 * Factor text UnitConstants.EXTERNAL_VALUE_C is built from: the tera prefix (10^12), the factor the
 * data-size units read as terabit (Calculator.Unity) and terabyte (Precision8, eight times it).
 */
public final class ValueTexts {
    public static final String factorC = "1000000000000";

    private ValueTexts() {
    }
}
