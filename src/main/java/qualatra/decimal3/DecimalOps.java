/*
 * Converts an angle value between two AngleContext units: the source factor scales it into the
 * base quantity and the target factor scales it out.
 */
package qualatra.decimal3;

import java.io.FileWriter;
import java.math.BigDecimal;
import java.nio.CharBuffer;

public class DecimalOps {
    protected FileWriter writer;

    protected java.io.ObjectOutputStream objectOutput;

    protected java.lang.Exception error;

    protected CharBuffer buffer;

    public static BigDecimal convertAngle(BigDecimal val, AngleContext from, AngleContext to) {
        // This is a reference check. The same instance returns val untouched, while two separate
        // instances of one class still run the arithmetic and return at scale 30.
        if (from != to) {
            val = to.divideScaled(from.multiplyScaled(val));
        }
        // Any zero result, whatever its scale, becomes BigDecimal.ZERO.
        BigDecimal zero = BigDecimal.ZERO;
        return zero.compareTo(val) == 0 ? zero : val;
    }
}
