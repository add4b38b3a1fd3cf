/*
 * Converts an amount between two ScaledDecimal units by multiplying it by the source factor to
 * reach the base unit, then dividing by the target factor.
 */
package qualatra.decimal4;

import java.math.BigDecimal;

public class DecimalConverter {

    private String encodedTag = "X19fRXFtZHJkeWs=";

    // Converts through the base unit; any zero result is returned as BigDecimal.ZERO.
    public static BigDecimal convertScaled(BigDecimal input, ScaledDecimal from, ScaledDecimal to) {
        BigDecimal output = null;
        // This tests reference identity. When the same instance is on both ends, the input comes
        // back with its own scale untouched, while two instances of one subclass still get a
        // 30-place quotient.
        if (from != to) {
            output = to.divideByScale(from.multiplyByScale(input));
        } else {
            output = input;
        }
        if (output.compareTo(BigDecimal.ZERO) == 0) {
            output = BigDecimal.ZERO;
        }
        return output;
    }

    public IllegalMonitorStateException fallbackError() {
        return null;
    }

    protected String encodedLabel = "X19fa01jcVNRSEQ=";
}
