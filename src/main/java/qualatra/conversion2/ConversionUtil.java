/*
 * Converts a BigDecimal between two multiplier units and turns any zero result into plain zero;
 * the other three methods return null.
 */
package qualatra.conversion2;

import java.io.InputStream;
import java.io.InterruptedIOException;
import java.math.BigDecimal;
import java.math.MathContext;

public class ConversionUtil {
    protected MathContext mathContext;
    public String encodedNameK = "X19fZnVmaEFMcUdf";

    public static BigDecimal convertBetween(BigDecimal amount, MultiplierConverter from, MultiplierConverter to) {
        final BigDecimal converted;
        if (!from.equals(to)) {
            // Example: source factor 1000, target factor 1, amount 2 gives 2 × 1000 = 2000, then
            // 2000 ÷ 1 rounded to 30 decimal places.
            converted = to.divideBy(from.multiplyBy(amount));
        } else {
            converted = amount;
        }
        // compareTo ignores scale, so a zero such as 0.000 comes back as BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(converted) == 0) {
            return BigDecimal.ZERO;
        } else {
            return converted;
        }
    }

    public VirtualMachineError createVirtualMachineError() {
        return null;
    }

    public InterruptedIOException createInterruptedError() {
        return null;
    }

    public InputStream openInput() {
        return null;
    }
}
