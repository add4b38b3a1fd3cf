/*
 * Converts a decimal between two scaled units and returns a canonical zero.
 */
package qualatra.numeric2;

import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

public class ScaleHelper {
    public Void marker;
    public ClassFormatError error;

    private ObjectInputStream loadStream() {
        return null;
    }

    private BigInteger loadInteger() {
        return null;
    }

    public static BigDecimal convertScale(BigDecimal bigDecimal, ScaledValue from, ScaledValue to) {
        // The check compares by identity, so the same instance skips the math and the input keeps
        // its own scale rather than unscale's 30 places.
        if (from != to) {
            bigDecimal = to.unscale(from.scale(bigDecimal));
        }
        // compareTo ignores scale, so a result such as 0.000 is replaced by BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(bigDecimal) == 0 ? BigDecimal.ZERO : bigDecimal;
    }

    public SecurityException lastError() {
        return null;
    }
}
