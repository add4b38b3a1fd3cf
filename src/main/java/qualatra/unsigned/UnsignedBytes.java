/*
 * Narrows a long to a byte only within 0 to 255; 200 gives -56.
 */
package qualatra.unsigned;

import com.google.common.base.Preconditions;

public final class UnsignedBytes {
    public static byte checkedToByte(long value) {
        Preconditions.checkArgument((value >> 8) == 0, "out of range: %s", value);
        return (byte) ((int) value);
    }
}
