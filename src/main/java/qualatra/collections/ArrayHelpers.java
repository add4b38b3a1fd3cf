/*
 * Static helpers for looking up values in sorted primitive arrays and for rounding array sizes up
 * to preset steps. The two binary searches share one scheme: they return the index of a match, or
 * the bitwise complement of the insertion point, which is always negative.
 */
package qualatra.collections;

public class ArrayHelpers {
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];

    /**
     * Only indices 0..size-1 are searched, and they must be ascending. Example: {2,5,9}, size 3,
     * value 6: mid 1 gives 5<6 so lo=2, then mid 2 gives 9>6 so hi=1, and the result is ~2 = -3.
     */
    public static int binarySearchInt(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps mid non-negative even if lo+hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else {
                if (midVal <= value) {
                    return mid;
                }
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    public static int binarySearchLong(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else {
                if (midVal <= value) {
                    return mid;
                }
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Null equals only null, because a non-null a is then checked with equals.
        return a == b || (a != null && a.equals(b));
    }

    // Rounds up to the next size of the form 2^i - 12.
    public static int idealByteArraySize(int need) {
        for (int i = 4; i < 32; i++) {
            // Example: need 20 fails at i=4 (4) and matches at i=5, returning 20, while need 21
            // returns 52. If no step fits, need is returned unchanged.
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }
        return need;
    }

    public static int idealIntArraySize(int need) {
        // The count is turned into bytes, rounded, then turned back. Example: need 5 gives 20
        // bytes, which stays 20, so the result is 5.
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }
}
