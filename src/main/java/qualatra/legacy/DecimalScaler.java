/*
 * Converts decimal values between a unit and its base unit through one settable factor. The factor
 * starts at one, so values pass through unchanged until normalize sets another; convert delegates
 * to UnitConversions with this unit as the source.
 */
package qualatra.legacy;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConversions;

/**
 * Scales values by one factor. toBaseUnit multiplies by the factor and fromBaseUnit divides by it.
 */
public class DecimalScaler extends Unit {
    private java.math.BigDecimal factor = java.math.BigDecimal.ONE;
    public java.nio.IntBuffer bufferData;
    public String label = "X19fbmZQcFNN";

    @Override
    public java.math.BigDecimal convert(java.math.BigDecimal decimal, Unit target) {
        return UnitConversions.convertValue(decimal, this, target);
    }

    @Override
    public java.math.BigDecimal fromBaseUnit(java.math.BigDecimal decimal) {
        // Rounds to 30 decimal places, half up; with factor 1000, 2500 becomes 2.5 padded to that
        // scale. A zero factor makes divide throw ArithmeticException.
        return decimal.divide(factor, 30, java.math.RoundingMode.HALF_UP);
    }

    @Override
    public boolean isSupported(String s) {
        // Accepts a string when NumberFormatUtil reports it numeric.
        return NumberFormatUtil.isNumeric(s);
    }

    @Override
    public void normalize(java.math.BigDecimal factor) {
        // Replaces the factor rather than scaling the current one.
        this.factor = factor;
    }

    @Override
    public java.math.BigDecimal toBaseUnit(java.math.BigDecimal decimal) {
        // No rounding: the scale of the result is the sum of the two scales, so 2.5 times 1000
        // gives 2500.0.
        return decimal.multiply(factor);
    }
}
