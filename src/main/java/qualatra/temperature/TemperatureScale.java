/*
 * Subclasses supply absolute zero and the two Celsius conversions, and this class builds the Unit
 * operations convert and isSupported on top of them.
 */
package qualatra.temperature;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.LongBuffer;

/**
 * Shared parent class for temperature units.
 *
 * Conversions go through Celsius: each scale supplies toCelsius and fromCelsius, and ScaleConverter chains them.
 */
public abstract class TemperatureScale extends Unit {

    private OutputStream outputStream;

    @Override
    public BigDecimal convert(BigDecimal value, Unit targetUnit) {
        // The target must be a TemperatureScale; any other Unit makes the cast throw
        // ClassCastException. Only this scale's bound is checked, by ScaleConverter.
        return ScaleConverter.convert(value, this, (TemperatureScale) targetUnit);
    }
    public abstract BigDecimal getAbsoluteZero();
    @Override
    public boolean isSupported(String input) {
        // The numeric check runs first and short-circuits, so new BigDecimal parses only input
        // that passed it. The bound is inclusive: Kelvin accepts a numeric "0" and rejects
        // "-0.01".
        return NumberFormatUtil.isNumeric(input) && new BigDecimal(input).compareTo(getAbsoluteZero()) >= 0;
    }
    public abstract BigDecimal fromCelsius(BigDecimal celsius);

    public abstract BigDecimal toCelsius(BigDecimal temperature);

    /**
     * Returns null unless a subclass overrides it, and none of the scales here does.
     */
    public String getSymbol() {

        return null;
    }

    public ArithmeticException getError() {

        return null;
    }

    public Short getCode() {

        return null;
    }

    public FileDescriptor getDescriptor() {

        return null;
    }

    protected NoSuchFieldError fieldError;

    protected LongBuffer buffer;

    protected ByteArrayInputStream inputStream;

}
