/*
 * Réaumur scale: Celsius is multiplied by 4/5, and the reverse multiplies by 5/4, with divisions
 * rounded half-up to 30 decimal places. The bound -218.52 is exactly -273.15 × 4/5.
 */
package qualatra.temperature;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.FileReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Reaumur extends TemperatureScale {

    private BigDecimal absoluteZero = new BigDecimal("-218.52");

    private BigDecimal fourValue = BigDecimal.valueOf(4L);

    private Short shortCode;

    @Override
    public BigDecimal fromCelsius(BigDecimal celsius) {
        // For example, 100 gives 400, then 80 at scale 30. fiveValue is declared further down, but
        // field initializers run during construction, so it is set before any call.
        return celsius.multiply(fourValue).divide(fiveValue, 30, RoundingMode.HALF_UP);
    }
    @Override
    public BigDecimal getAbsoluteZero() {
        return absoluteZero;
    }

    private BigDecimal fiveValue = BigDecimal.valueOf(5L);

    @Override
    public BigDecimal toCelsius(BigDecimal temperature) {
        // For example, 80 gives 400, then 100. Dividing by 4 always terminates, so for inputs with
        // few decimals the 30-digit scale only adds trailing zeros.
        return temperature.multiply(fiveValue).divide(fourValue, 30, RoundingMode.HALF_UP);
    }

    public Byte byteValue;

    private FileReader createReader() {

        return null;
    }

    public String caption = "X19faURpZmx2cA==";

    private String tag = "X19fa2ZhQUF2TGNqTlg=";

    public String description = "X19fWUNoRmRu";

    public ByteArrayOutputStream createStream() {

        return null;
    }

    public CharArrayWriter createWriter() {

        return null;
    }

}
