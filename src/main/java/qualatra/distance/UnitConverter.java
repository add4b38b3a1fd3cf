package qualatra.distance;

import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.LongBuffer;

/**
 * Converts the value to the base unit, and then converts it from base to the destination unit.
 *
 */
public class UnitConverter {
    public String payloadP = "X19fTk9LVHJEUg==";
    public String payloadQ = "X19fRWh0VG1S";
    protected String payloadR = "X19fWUl1TGhkZ290Sw==";
    public ByteOrder order;
    public Long stamp;

    /**
     * The value goes through kilometres: first it is multiplied by the input factor, then divided
     * by the output factor at scale 30.
     */
    public static BigDecimal convert(BigDecimal inputValue, DistanceUnit inputUnit, DistanceUnit outputUnit) {
        BigDecimal value = inputUnit.toBase(inputValue);
        value = outputUnit.fromBase(value);
        // compareTo ignores scale, so a zero with 30 decimal places collapses to plain ZERO with
        // scale 0. Any nonzero result keeps scale 30.
        if (BigDecimal.ZERO.compareTo(value) == 0) {
            return BigDecimal.ZERO;
        } else {
            return value;
        }
    }

    private LongBuffer buffer(){
        return null;
    }
}
