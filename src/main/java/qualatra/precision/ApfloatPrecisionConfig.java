package qualatra.precision;

/**
 * Precision settings of arbitrary-precision numbers: the digits of a machine number and the
 * least precision an approximate number is given.
 */
public final class ApfloatPrecisionConfig {
    public static int precisionScale = 17;
    public static long minPrecision = 17;

    private ApfloatPrecisionConfig() {
    }
}
