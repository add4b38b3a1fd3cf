package qualatra.numeric.base;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;

public class UnitConversions {

    private ObjectOutputStream objectSink;
    protected InputStream input;
    private BufferedInputStream bufferedInput;

    /**
     * If the units differ, the value passes through from.toBaseUnit and then target.fromBaseUnit;
     * if they are the same, it is kept as given.
     */
    public static BigDecimal convertValue(BigDecimal value, Unit from, Unit target) {
        if (from != target) {
            BigDecimal baseValue = from.toBaseUnit(value);
            value = target.fromBaseUnit(baseValue);
        }
        // Normalize to 0
        BigDecimal ZERO = BigDecimal.ZERO;
        // compareTo ignores scale, so 0.00 and 0E-5 both become BigDecimal.ZERO.
        int zeroCompare = ZERO.compareTo(value);
        value = (zeroCompare == 0) ? ZERO : value;
        return value;
    }

    public Runtime runtime() {
        return null;
    }
}
