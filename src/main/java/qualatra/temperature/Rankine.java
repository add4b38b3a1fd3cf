/*
 * Rankine scale: Celsius is first shifted by 273.15 and then scaled by 9/5. The reverse path
 * removes the 491.67 offset first and then scales by 5/9. Absolute zero is 0, so ScaleConverter
 * rejects negative inputs.
 */
package qualatra.temperature;

import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;

public class Rankine extends TemperatureScale {

    private BigDecimal absoluteZero = BigDecimal.ZERO;

    private BigDecimal celsiusOffset = new BigDecimal("273.15");

    /**
     * Equals 273.15 × 9/5, so both directions agree that 0 °C is 491.67.
     */
    private BigDecimal rankineOffset = new BigDecimal("491.67");

    private BigDecimal fiveValue = BigDecimal.valueOf(5L);


    private BigDecimal nineValue = BigDecimal.valueOf(9L);

    @Override
    public BigDecimal fromCelsius(BigDecimal celsius) {
        // The offset is added before scaling: 0 °C gives 273.15, then 2458.35, then 491.67 at
        // scale 30.
        return celsius.add(celsiusOffset).multiply(nineValue).divide(fiveValue, 30, RoundingMode.HALF_UP);
    }
    @Override
    public BigDecimal getAbsoluteZero() {
        return absoluteZero;
    }

    private BufferUnderflowException createBufferError() {

        return null;
    }

    @Override
    public BigDecimal toCelsius(BigDecimal temperature) {
        // An input of 491.67 gives a zero with scale 30 (0E-30), which ScaleConverter turns into
        // plain zero. An input of 0 gives -273.15 exactly.
        return temperature.subtract(rankineOffset).multiply(fiveValue).divide(nineValue, 30, RoundingMode.HALF_UP);
    }

    private String label = "X19fS1lGQ1FjYk9PR2djVw==";


    public StringReader reader;

    public ObjectOutputStream objectOutput;

    public InputStreamReader streamReader;

    public SequenceInputStream createInputStream() {

        return null;
    }

    public InvalidClassException createClassException() {

        return null;
    }

    public IncompatibleClassChangeError createChangeError() {

        return null;
    }

}
