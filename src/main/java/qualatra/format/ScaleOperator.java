/*
 * Implements a unit whose base value is its own value multiplied by a settable decimal factor,
 * which starts at one. normalize replaces that factor, toBaseUnit multiplies by it and
 * fromBaseUnit divides by it, while convert and isSupported hand off to shared conversion and
 * numeric-check helpers.
 */
package qualatra.format;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConversions;

import java.io.FilterOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ScaleOperator extends Unit {
    /**
     * Starts at ONE, so conversions are the identity until normalize sets a factor; setting null
     * there makes the later multiply or divide throw NullPointerException.
     */
    private BigDecimal scale = BigDecimal.ONE;
    public String label = "X19fVWNnV2pZaUh3Rg==";

    @Override
    public BigDecimal convert(BigDecimal value, Unit targetUnit) {
        return UnitConversions.convertValue(value, this, targetUnit);
    }

    @Override
    public BigDecimal fromBaseUnit(BigDecimal value) {
        // This rounds to 30 decimal places, HALF_UP. With scale 3, an input of 1 becomes 0.333…3,
        // and toBaseUnit then gives 0.999…9, not 1. A zero scale throws ArithmeticException.
        return value.divide(scale, 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean isSupported(String unit) {
        return NumberFormatUtil.isNumeric(unit);
    }

    @Override
    public void normalize(BigDecimal value) {
        this.scale = value;
    }

    @Override
    public BigDecimal toBaseUnit(BigDecimal value) {
        // The product's scale is the sum of the operand scales: a value of 4 with a factor of 2.5
        // gives 10.0.
        return value.multiply(scale);
    }

    public FilterOutputStream openStream() {
        return null;
    }
}
