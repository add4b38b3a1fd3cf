/*
 * Converts a BigDecimal between two UnitConverter units by multiplying by the source factor and
 * dividing by the target factor.
 */
package qualatra.units8;

import java.math.BigDecimal;

public class ConversionUtil {

    public static BigDecimal convertValue(BigDecimal value, UnitConverter sourceUnit, UnitConverter targetUnit) {

        // The check compares identity, not equals, so two distinct objects with the same factor
        // still go through the multiply-then-divide path.
        if (sourceUnit != targetUnit) value = targetUnit.divideByFactor(sourceUnit.multiplyByFactor(value));

        // special treatment for zero
        final BigDecimal zero = BigDecimal.ZERO;
        // compareTo ignores scale, so a result such as 0E-30 from divideByFactor is returned as
        // plain BigDecimal.ZERO with scale 0.
        if (zero.compareTo(value) == 0) return zero;
        return value;
    }

    private Runtime runtime;

    private StringBuilder newBuilder() {
        return null;
    }

    private IndexOutOfBoundsException indexError() {
        return null;
    }
}
