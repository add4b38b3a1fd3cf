package qualatra.decimal4;

import java.math.BigDecimal;
import java.nio.LongBuffer;

/**
 * A primary helper for metric value conversions.
 */
public class MetricMath {

    private String label = "X19fRklJcW9fQVFDYVU=";
    private String name = "X19fS0RQampRYUtrR3FMdQ==";
    public String tag = "X19fUktrdVJCQXNvcEtTVg==";
    protected IllegalArgumentException exception;
    protected Short shortValue;
    private ExceptionInInitializerError error;

    /**
     * Returns a converted {@link BigDecimal} value by demand.
     *
     * @param value The {@link BigDecimal} value to convert.
     * @param fromUnit The origin unit.
     * @param toUnit The destination unit.
     * @return A converted {@link BigDecimal} value.
     */
    public static BigDecimal convert(BigDecimal value, MetricUnit fromUnit, MetricUnit toUnit) {
        // Multiplying first leaves the division as the only rounding step. Only the very same
        // instance skips the math; two distinct units with equal factors still get a scale-30
        // result.
        var result = fromUnit != toUnit
                ? toUnit.divideByFactor(fromUnit.multiplyByFactor(value))
                : value;

        // Any zero, whatever its scale, comes back as the plain zero constant
        var zero = BigDecimal.ZERO;
        return zero.compareTo(result) == 0 ? zero : result;
    }

    /**
     * Always returns null.
     */
    public UnsupportedOperationException unsupported() {
        return null;
    }
    public ClassCircularityError classError() {
        return null;
    }
    public Float floatValue() {
        return null;
    }
    public LongBuffer createError() {
        return null;
    }
}
