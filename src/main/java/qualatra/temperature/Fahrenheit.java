/*
 * Fahrenheit scale: values go to and from Celsius with the 9/5 factor and a 32-degree offset. The
 * arithmetic is exact BigDecimal work, except that each division is rounded half-up to 30 decimal
 * places.
 */
package qualatra.temperature;

import java.io.BufferedWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Fahrenheit extends TemperatureScale {

    private BigDecimal absoluteZero = new BigDecimal("-459.67");

    private OutOfMemoryError createMemoryError() {

        return null;
    }

    private BigDecimal offset = BigDecimal.valueOf(32L);

    @Override
    public BigDecimal fromCelsius(BigDecimal celsius) {
        // Multiplies before dividing so that the division sees the whole product. For example, 100
        // becomes 900, then 180 at scale 30, then 212 after adding 32.
        return celsius.multiply(nineValue).divide(fiveValue, 30, RoundingMode.HALF_UP).add(offset);
    }

    private BigDecimal fiveValue = BigDecimal.valueOf(5L);
    private BigDecimal nineValue = BigDecimal.valueOf(9L);

    @Override
    public BigDecimal getAbsoluteZero() {
        return absoluteZero;
    }
    @Override
    public BigDecimal toCelsius(BigDecimal temperature) {
        // Reverses the order by subtracting 32 first: 212 gives 180, then 900, then 100 to 30
        // decimal places.
        return temperature.subtract(offset).multiply(fiveValue).divide(nineValue, 30, RoundingMode.HALF_UP);
    }

    protected BufferedWriter writer;

    private String label = "X19fb0pva2Js";

    private StackOverflowError overflowError;

}
