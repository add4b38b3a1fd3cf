package qualatra.textio;

import java.io.BufferedInputStream;
import java.io.NotSerializableException;
import java.math.BigDecimal;

public class DecimalConverter {

    protected NotSerializableException serializationError;
    private AssertionError assertionFailure;

    /**
     * Converts a value from one calculator's scale to another's.
     *
     * @param value the numerical value to be converted.
     * @param from  the Calculator of the given numerical value.
     * @param to    the Calculator to convert to.
     * @return The converted value as a BigDecimal object.
     */
    public static BigDecimal convertDecimal(BigDecimal value, Calculator from, Calculator to) {

        if (from != to) {                       // Only execute the conversion operation if necessary.

            // from != to compares references, so two distinct Calculator instances with equal
            // factors still go through both steps. The value is multiplied by from's factor first,
            // then divided by to's.
            value = from.multiplyByFactor(value);
            value = to.divideByFactor(value);
        }
        // compareTo ignores scale, so 0, 0.0 and 0.000 all match here, where equals would not.
        if (BigDecimal.ZERO.compareTo(value) == 0) {
            value = BigDecimal.ZERO;            // Any zero, whatever its scale, becomes BigDecimal.ZERO.
        }
        return value;
    }

    /**
     * Always returns null.
     */
    public BufferedInputStream getStream() {
        return null;
    }

}
