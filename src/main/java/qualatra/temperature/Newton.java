/*
 * Newton scale: Celsius is multiplied by 33/100, and the reverse multiplies by 100/33. Each
 * division is rounded half-up to 30 decimal places.
 */
package qualatra.temperature;

import java.io.BufferedOutputStream;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.CharBuffer;

public class Newton extends TemperatureScale {

    protected BufferedOutputStream bufferedOutput;

    private BigDecimal absoluteZero = new BigDecimal("-90.14");

    @Override
    public BigDecimal fromCelsius(BigDecimal celsius) {
        // For example, 100 °C becomes 3300, then 33 at scale 30.
        return celsius.multiply(ratio).divide(denominator, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal getAbsoluteZero() {
        return absoluteZero;
    }

    private BigDecimal denominator = BigDecimal.valueOf(100L);
    private BigDecimal ratio = BigDecimal.valueOf(33L);

    private CharBuffer charBuffer;

    @Override
    public BigDecimal toCelsius(BigDecimal temperature) {
        // Dividing by 33 usually does not terminate, so the fixed scale is what keeps divide from
        // throwing ArithmeticException. For example, 10 gives 1000, then 30.303030… cut at 30
        // digits.
        return temperature.multiply(denominator).divide(ratio, 30, RoundingMode.HALF_UP);
    }

    private UnsupportedOperationException operationError;

    public Writer writer;

}
