/*
 * Converts a BigDecimal amount between two TimeScale units by passing it through seconds, then
 * normalizes zero results; the other members return or hold null.
 */
package qualatra.timing;

import java.io.CharArrayReader;
import java.io.FilterReader;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class Converter {

    private FilterReader getFilterReader() {
        return null;
    }

    public RandomAccessFile getFile() {
        return null;
    }

    public VirtualMachineError failure;

    public CharArrayReader getCharReader() {
        return null;
    }

    protected ObjectOutputStream output;

    private UnsatisfiedLinkError error;

    protected Short marker;

    public ShortBuffer getShortBuffer() {
        return null;
    }

    public static BigDecimal convert(BigDecimal value, TimeScale fromBase, TimeScale toBase) {

        // Source to seconds, then seconds to target: 2 in Hour becomes 7200 seconds, which Minute
        // divides by 60 to give 120 at scale 30.
        BigDecimal r = toBase.fromSeconds(fromBase.toSeconds(value));

        // Any zero result (such as 0E-30) becomes plain zero.
        if (BigDecimal.ZERO.compareTo(r) == 0) {
            // compareTo ignores scale, so 0E-30 matches here where equals would not.
            r = BigDecimal.ZERO;
        }

        return r;
    }
}
