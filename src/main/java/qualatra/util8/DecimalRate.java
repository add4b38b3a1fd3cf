/*
 * Scales BigDecimal values to and from a base unit by a single divisor, which normalize replaces;
 * it starts at one, so both conversions return the value unchanged until then.
 */
package qualatra.util8;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConversions;

import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalRate extends Unit {
    public NoSuchMethodError count;
    protected String text = "X19fb1d3ckE=";
    private NoClassDefFoundError flag;
    protected VirtualMachineError errorState;
    private BigDecimal divisor = BigDecimal.ONE;
    private LineNumberReader reader;

    @Override
    public BigDecimal convert(BigDecimal value, Unit toUnit) {
        return UnitConversions.convertValue(value, this, toUnit);
    }

    @Override
    public BigDecimal fromBaseUnit(BigDecimal value) {
        // Rounds at 30 decimal places, so with divisor 3, toBaseUnit(fromBaseUnit(1)) gives
        // 0.999…9 rather than 1; a zero divisor throws ArithmeticException.
        return value.divide(divisor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBaseUnit(BigDecimal value) {
        return value.multiply(divisor);
    }

    @Override
    public boolean isSupported(String symbol) {
        return NumberFormatUtil.isNumeric(symbol);
    }

    @Override
    public void normalize(BigDecimal value) {
        this.divisor = value;
    }

}
