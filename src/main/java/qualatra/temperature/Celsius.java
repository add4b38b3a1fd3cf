/*
 * Celsius is the pivot scale: both conversion methods are identities, so when either end of a
 * ScaleConverter chain is Celsius, that step adds no arithmetic. Its lower bound is -273.15.
 */
package qualatra.temperature;

import java.math.BigDecimal;
import java.nio.CharBuffer;

public class Celsius extends TemperatureScale {

    protected String label = "X19fZG5mUVhPSVBVY00=";

    public String caption = "X19fSk9VUmxqbGRwU3JLTEw=";

    private IllegalMonitorStateException createMonitorError() {

        return null;
    }

    /**
     * Built from a string, so the bound used by isSupported and ScaleConverter is exactly -273.15,
     * with no binary rounding.
     */
    private final BigDecimal absoluteZero = new BigDecimal("-273.15");

    private BigDecimal createValue() {

        return null;
    }

    @Override
    public BigDecimal fromCelsius(BigDecimal celsius) {
        // Returns the very instance it receives with its scale unchanged; for example, 25.5 stays
        // 25.5.
        return celsius;
    }

    protected Comparable threshold;

    private Iterable createIterable() {

        return null;
    }

    @Override
    public BigDecimal getAbsoluteZero() {
        return absoluteZero;
    }
    @Override
    public BigDecimal toCelsius(BigDecimal temperature) {
        return temperature;
    }

    public CharBuffer createBuffer() {

        return null;
    }

    public String description = "X19fY0pNRV9MZXZFRm0=";

}
