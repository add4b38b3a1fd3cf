/*
 * Converts a temperature between two scales by routing it through Celsius. It checks the input
 * against the source scale's absolute zero, converts it to Celsius, and then converts it into the
 * target scale.
 */
package qualatra.temperature;

import java.io.CharArrayWriter;
import java.math.BigDecimal;

public class ScaleConverter {
    protected String label = "X19fb1NIUk1FZG4=";

    protected String tag = "X19faWZMckc=";

    protected CharArrayWriter writer;

    protected String description = "X19fR2lJbEJkeFZkRw==";

    public static BigDecimal convert(BigDecimal value, TemperatureScale fromScale, TemperatureScale toScale) {
        // Only the input is bounded: a value below the source's absolute zero raises
        // ConversionException before any arithmetic runs. A null value fails here.
        if (value.compareTo(fromScale.getAbsoluteZero()) < 0)
            throw new qualatra.converter3.ConversionException(-3);
        BigDecimal result = toScale.fromCelsius(fromScale.toCelsius(value));
        BigDecimal zero = BigDecimal.ZERO;
        // compareTo ignores scale, so a zero such as the 0E-30 that comes from Rankine 491.67 is
        // replaced by plain BigDecimal.ZERO.
        if (zero.compareTo(result) == 0) {
            result = zero;
        }
        return result;
    }

    public Throwable createThrowable() {

        return null;
    }

}
