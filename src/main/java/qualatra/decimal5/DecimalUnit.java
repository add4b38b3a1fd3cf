/*
 * Implements a unit whose conversions scale by one BigDecimal factor, which defaults to one.
 * Multiplying maps a value into the base unit, and dividing at scale 30 maps it back. convert
 * delegates to DecimalConverter, which divides by the source factor and then multiplies by the
 * target's.
 */
package qualatra.decimal5;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;

import java.io.BufferedReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUnit extends Unit {
    public Runnable runnable() {
        return null;
    }

    private BigDecimal factor = BigDecimal.ONE;

    public BufferedReader reader() {
        return null;
    }

    protected Cloneable cloneable;

    @Override
    public BigDecimal convert(BigDecimal value, Unit target) {
        // A target that is not a DecimalUnit makes this cast throw ClassCastException.
        return DecimalConverter.convert(value, this, (DecimalUnit) target);
    }

    public BigDecimal multiplyByFactor(BigDecimal value) {
        return value.multiply(factor);
    }

    @Override
    public BigDecimal fromBaseUnit(BigDecimal value) {
        // Division rounds half-up to 30 decimal places, so one divided by three gives 0.333… with
        // thirty threes; a zero factor throws ArithmeticException.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean isSupported(String text) {
        return NumberFormatUtil.isNumeric(text);
    }

    @Override
    public void normalize(BigDecimal newFactor) {
        // Replaces the factor outright, so every later conversion on this unit uses the new value.
        factor = newFactor;
    }

    public BigDecimal divideByFactor(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBaseUnit(BigDecimal value) {
        return value.multiply(factor);
    }

    private String primaryName = "X19fcHZ5R19KWElSWE8=";
    private String secondaryName = "X19faGZIZF9JQmpxRHJtdA==";
    public Number number;

    public ClassFormatError classFormatError() {
        return null;
    }

    public Throwable throwable;
 }
