/*
 * Kelvin scale: a pure shift of 273.15 from Celsius. Absolute zero is 0, so ScaleConverter rejects
 * negative Kelvin inputs.
 */
package qualatra.temperature;

import java.io.File;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

public class Kelvin extends TemperatureScale {

    private BigDecimal absoluteZero = BigDecimal.ZERO;

    @Override
    public BigDecimal fromCelsius(BigDecimal celsius) {
        // No division is involved, so the result is exact. For example, 0 gives 273.15, and
        // -273.15 gives 0.00.
        return celsius.add(offset);
    }

    private BigInteger createInteger() {

        return null;
    }

    @Override
    public BigDecimal getAbsoluteZero() {
        return absoluteZero;
    }

    private BigDecimal offset = new BigDecimal("273.15");

    protected String label = "X19fU3huaGVveXVwcA==";


    @Override
    public BigDecimal toCelsius(BigDecimal temperature) {
        // The inverse shift; for example, 300 gives 26.85.
        return temperature.subtract(offset);
    }


    public File createFile() {

        return null;
    }

    public String createName() {

        return null;
    }

    public ObjectInputStream createInputStream() {

        return null;
    }

}
