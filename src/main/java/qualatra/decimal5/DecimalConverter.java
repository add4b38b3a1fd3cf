package qualatra.decimal5;

import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

public class DecimalConverter {
    public Error error;

    // Converts through the base unit; a result equal to zero is returned as BigDecimal.ZERO.
    public static BigDecimal convert(BigDecimal value, DecimalUnit source, DecimalUnit target) {
        // Compares references. The same instance skips both steps and keeps the input unrounded.
        // Example: source factor 1000, target factor 100, input 5 gives 0.005 and then 0.5 at
        // scale 30.
        if (source != target) {
            value = target.multiplyByFactor(source.divideByFactor(value));
        }
        BigDecimal zero = BigDecimal.ZERO;
        // compareTo ignores scale, so 0.000 also matches. A null value throws
        // NullPointerException.
        return zero.compareTo(value) == 0 ? zero : value;
    }

    private ReadOnlyBufferException readOnlyError() {
        return null;
    }

    private String stringValue() {
        return null;
    }

    protected Character character;
    }
