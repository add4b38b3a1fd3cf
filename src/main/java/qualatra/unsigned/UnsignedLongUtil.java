/*
 * Signed three-way comparison returning -1, 0 or 1, and a hash folding the high 32 bits into the
 * low.
 */
package qualatra.unsigned;

public final class UnsignedLongUtil {
    public static int compare(long first, long second) {
        if (first < second) {
            return -1;
        }
        return first > second ? 1 : 0;
    }

    public static int hash(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
