/*
 * Romer scale: Celsius is multiplied by 21/40 and then 7.5 is added. The reverse subtracts 7.5 and
 * multiplies by 40/21, with divisions rounded half-up to 30 decimal places.
 */
package qualatra.temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Romer extends TemperatureScale {

    /**
     * Exact image of -273.15 °C is -135.90375; the bound is stored exactly.
     */
    private BigDecimal absoluteZero = new BigDecimal("-135.90375");

    private BigDecimal numerator = BigDecimal.valueOf(21L);

    private ClassCastException castError;

    private BigDecimal denominator = BigDecimal.valueOf(40L);

    @Override
    public BigDecimal fromCelsius(BigDecimal celsius) {
        // For example, 100 gives 2100, then 52.5, then 60 after the offset. offset is declared
        // further down but is set during construction, before any call.
        return celsius.multiply(numerator).divide(denominator, 30, RoundingMode.HALF_UP).add(offset);
    }

    protected VerifyError verifyError;

    @Override
    public BigDecimal getAbsoluteZero() {
        return absoluteZero;
    }

    private StringIndexOutOfBoundsException indexError;

    private BigDecimal offset = new BigDecimal("7.5");

    @Override
    public BigDecimal toCelsius(BigDecimal temperature) {
        // For example, 60 gives 52.5, then 2100, then 100. Division by 21 rarely terminates, so
        // the fixed scale keeps it from throwing.
        return temperature.subtract(offset).multiply(denominator).divide(numerator, 30, RoundingMode.HALF_UP);
    }

    protected String tag = "X19fT1V1R01xY3lib1Bq";

    protected String label = "X19fT3FpbFJ4SWh2ag==";

    public NoSuchFieldException fieldException;

}
