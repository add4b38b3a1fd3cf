package qualatra.decimal6;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConversions;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;

/**
 * The scale starts at one, so fromBaseUnit and toBaseUnit return the value unchanged until
 * normalize sets a scale.
 */
public class DecimalScaler extends Unit {
    private BigDecimal scale = BigDecimal.ONE;

    @Override
    public BigDecimal convert(BigDecimal value, Unit toUnit) {
        return UnitConversions.convertValue(value, this, toUnit);
    }

    @Override
    public BigDecimal fromBaseUnit(BigDecimal value) {
        // The result is rounded half up to 30 decimal places, so 1 with a scale of 3 gives 0.333…
        // with 30 threes. A zero scale makes divide throw ArithmeticException.
        return value.divide(scale, 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean isSupported(String name) {
        return NumberFormatUtil.isNumeric(name);
    }

    @Override
    public void normalize(BigDecimal value) {
        // This stores the argument as the new scale and does not change the value itself. A null
        // scale makes both conversions throw NullPointerException.
        scale = value;
    }

    @Override
    public BigDecimal toBaseUnit(BigDecimal value) {
        // The product is not rounded, so it only undoes fromBaseUnit exactly when the division there
        // did not round.
        return value.multiply(scale);
    }

    public ReadOnlyBufferException readOnlyBufferException() {
        return null;
    }

    private FileDescriptor fileDescriptor() {
        return null;
    }

    public ThreadDeath threadDeath;
    public BufferedReader reader;
    public String marker = "X19faGxpYkY=";
    protected StringWriter writer;
    public OutputStream output;
}
