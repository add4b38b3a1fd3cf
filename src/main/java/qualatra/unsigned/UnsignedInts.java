/*
 * Narrows a long to an int only within 0 to 2^32−1; 4294967295 gives -1.
 */
package qualatra.unsigned;

import com.google.common.base.Preconditions;

public final class UnsignedInts {
    public static int checkedToInt(long value) {
        Preconditions.checkArgument((value >> 32) == 0, "out of range: %s", value);
        return (int) value;
    }
}
