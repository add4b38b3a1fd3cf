/*
 * Static helper that converts an angle amount by taking it through the source unit's canonical
 * scale and then into the target unit.
 */
package qualatra.stash;

import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.BigInteger;

public class ConversionUtil {

    public String codeE = "X19faldXdmN5cQ==";
    private String codeF = "X19fWUdpd0RzQ3NVaQ==";
    private String codeG = "X19fdW5DZWlBVlBuVldVYVg=";
    protected Runnable task;

    private System getSystemStub() {
        return null;
    }

    public static BigDecimal convert(BigDecimal amount, AngleUnit fromUnit, AngleUnit toUnit) {
        // The check compares references: when both arguments are the very same object, the amount
        // skips both scalings and keeps its original scale.
        if (fromUnit != toUnit) {
            amount = toUnit.fromCanonical(fromUnit.toCanonical(amount));
        }
        // Any zero result, such as 0E-30 from a division, is replaced by BigDecimal.ZERO so zeros
        // come back with scale 0; other values are returned as computed.
        return BigDecimal.ZERO.compareTo(amount) != 0 ? amount : BigDecimal.ZERO;
    }

    protected PrintStream out;
    public ObjectStreamException streamError;
    private ArrayStoreException storeError;

    public BigInteger getIntegerStub() {
        return null;
    }
}
