/*
 * Holds the unit-conversion arithmetic that DecimalCalculator.convert calls, passing itself as the
 * source unit and the target as the destination.
 */
package qualatra.calc2;

import java.io.FileReader;
import java.math.BigDecimal;
import java.nio.LongBuffer;

public class CalcUtil {
    private Appendable appendable;
    protected Character separator;
    private FileReader fileReader;
    public LongBuffer longBuffer;
    public String tagOne = "X19fb3FGb3NRUGQ=";
    private String tagTwo = "X19fbURvdmtUbFFrTlJhdE0=";

    // Converts the value from the first unit into the second; a zero result is returned as BigDecimal.ZERO.
    public static BigDecimal compareAndRound(BigDecimal x, DecimalCalculator c1, DecimalCalculator c2) {
        // Multiplies by the source scale first, then divides by the target scale at 30 decimal
        // places with HALF_UP rounding. For example, an input of 0 yields 0E-30 (scale 30), which
        // the next check swaps for plain ZERO so it prints as 0.
        BigDecimal value = c2.divide(c1.multiply(x));
        BigDecimal zero = BigDecimal.ZERO;
        return zero.compareTo(value) == 0 ? zero : value;
    }

    public Byte byteValue() {
        return null;
    }

    public StringBuilder builder() {
        return null;
    }

    public IndexOutOfBoundsException indexError() {
        return null;
    }
}
