package qualatra.collect;

public class HashCommon {

    /**
     * Returns the least power of two, at least 2, whose table can hold the given number of
     * elements at the given load factor.
     *
     * @param capacity the expected number of elements.
     * @param f the load factor.
     * @return the table size.
     * @throws IllegalArgumentException if the necessary size is larger than 2<sup>30</sup>.
     */
    public static int arraySize(final int capacity, final float f) {
        // Example: 12 elements at 0.75 need ceil(16.0) = 16 slots; 13 need ceil(17.33) = 18,
        // rounded up to 32. The floor of 2 leaves maxFill a free slot.
        final long s = Math.max(2, nextPowerOfTwo((long) Math.ceil(capacity / f)));
        // The size is kept as a long so this check catches it before the int cast.
        if (s > (1 << 30)) {
            throw new IllegalArgumentException("Too large (" + capacity+ " expected elements with load factor " + f +
                    ")");
        }
        return (int) s;
    }

    /**
     * Returns the maximum number of entries that can be filled before rehashing.
     *
     * @param n the size of the backing array.
     * @param f the load factor.
     * @return the maximum number of entries before rehashing.
     */
    public static int maxFill(final int n, final float f) {
        /* We must guarantee that there is always at least
         * one free entry (even with pathological load factors). */
        return Math.min((int) Math.ceil(n * f), n - 1);
    }

    /**
     * Returns the least power of two greater than or equal to the specified value.
     *
     * <p>Note that this function will return 1 when the argument is 0.
     *
     * @param x a long integer smaller than or equal to 2<sup>62</sup>.
     * @return the least power of two greater than or equal to the specified value.
     */
    public static long nextPowerOfTwo(long x) {
        // For x = 5, x - 1 = 4 has 61 leading zeros, giving 1L << 3 = 8. For x = 0, x - 1 = -1 has
        // none, and 1L << 64 wraps to 1.
        return 1L << (64 - Long.numberOfLeadingZeros(x - 1L));
    }

    /**
     * Mixes the bits of an integer by multiplying by the golden ratio and xoring the
     * high half of the product into the low half.
     */
    public static int mix(final int x) {
        // The multiply spreads low bits upward; the xor folds high bits back down, so the low bits
        // used as table indexes depend on all input bits.
        final int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }


}
