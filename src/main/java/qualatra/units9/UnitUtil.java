/*
 * Converts a BigDecimal between two UnitConverter instances by way of their base unit, then
 * collapses any zero result to BigDecimal.ZERO.
 */
package qualatra.units9;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.math.BigDecimal;

public class UnitUtil {
    public BufferedOutputStream outputStream;
    public String text = "X19fS0FZbXRFaQ==";
    public BufferedWriter writer;
    public AssertionError error;
    protected System system;

    public static BigDecimal convert(
            BigDecimal value, UnitConverter fromConverter, UnitConverter toConverter) {

        // This is a reference check: only the very same instance skips toBase and fromBase, so two
        // instances of one class still go through the conversion.
        if (fromConverter != toConverter) {
            value = toConverter.fromBase(fromConverter.toBase(value));
        }

        // Any zero result is normalized to BigDecimal.ZERO
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }
}
