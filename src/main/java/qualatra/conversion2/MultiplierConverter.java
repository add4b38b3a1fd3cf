/*
 * Scales BigDecimal values by a factor that starts at one and is replaced by normalize. convert
 * passes this unit and the target to ConversionUtil.convertBetween, which calls multiplyBy on this
 * unit and divideBy on the target. isSupported accepts text that NumberFormatUtil judges numeric.
 */
package qualatra.conversion2;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MultiplierConverter extends Unit {
    private String encodedNameH = "X19fSHJ3Q1M=";
    private BigDecimal factor = BigDecimal.ONE;
    public String encodedNameJ = "X19fWFhZSGJidQ==";
    private String encodedNameI = "X19fU2tBeUU=";

    @Override
    public BigDecimal convert(BigDecimal value, Unit targetUnit) {
        // The cast throws ClassCastException when the target is another kind of Unit.
        return ConversionUtil.convertBetween(value, this, (MultiplierConverter) targetUnit);
    }

    @Override
    public boolean isSupported(String input) {
        return NumberFormatUtil.isNumeric(input);
    }

    @Override
    public void normalize(BigDecimal bigDecimal) {
        factor = bigDecimal;
    }

    public UnknownError createUnknownError() {
        return null;
    }

    public Process createProcess() {
        return null;
    }

    public BigDecimal divideBy(BigDecimal value) {
        // Rounds half up to 30 decimal places; a factor of zero makes divide throw
        // ArithmeticException.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyBy(BigDecimal value) {
        return value.multiply(factor);
    }
}
