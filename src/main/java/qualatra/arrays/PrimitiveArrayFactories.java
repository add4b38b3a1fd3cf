package qualatra.arrays;

import java.lang.reflect.Array;
import java.util.HashSet;
import java.util.Set;

/**
 * Lazily initialised holder of {@link ArrayFactory} instances.
 *
 * <p>Each factory is instantiated on first access via the matching {@code getXxx()}
 * method and then cached in its field.
 */
public final class PrimitiveArrayFactories {

    // ── Factory fields (lazily assigned on first getter call) ──────────

    public BooleanArrayFactory booleanArrays = null;
    /**
     * These fields are public. A getter only creates a factory when its field is null, so one
     * assigned from outside is kept.
     */
    public ByteArrayFactory byteArrays = null;
    public ShortArrayFactory shortArrays = null;
    public IntArrayFactory intArrays = null;
    public LongArrayFactory longArrays = null;
    public FloatArrayFactory floatArrays = null;
    public DoubleArrayFactory doubleArrays = null;

    /**
     * Safe utility method to convert an array of any type to {@link HashSet}.
     *
     * @param array Any array to convert ({@code null}-safe)
     * @return A set built from the array
     */
    public static <T> HashSet<T> toHashSet(T[] array) {
        // A null set makes union only copy the array. A null array gives an empty set, and
        // duplicates collapse to one entry.
        return PrimitiveArrayFactories.union(null, array);
    }

    /**
     * Wraps an array in an object whose {@link Object#equals(Object)} is true for
     * arrays of the same class and length with equal elements.
     *
     * @param array any array instance (primitive or reference)
     * @return wrapper with content-based equality
     */
    public static Object wrapArray(final Object array) {
        // Throws IllegalArgumentException for a non-array and NullPointerException for null.
        // Length and class are read once; the array itself is held by reference, so later element
        // changes affect equality.
        final int len = Array.getLength(array);
        final Class<?> type = array.getClass();

        return new Object() {
            public boolean equals(Object other) {
                if (other == this) return true;
                // The class must match exactly: an int[] never equals an Integer[], and a String[]
                // never equals an Object[].
                if (other == null || other.getClass() != type) return false;
                // The class check above guarantees other is an array, so getLength cannot throw
                // here.
                if (Array.getLength(other) != len) return false;
                for (int i = 0; i < len; i++) {
                    Object a = Array.get(array, i);
                    Object b = Array.get(other, i);
                    // Array.get boxes primitives, so wrapping {1, 2} equals new int[]{1, 2}.
                    // Nested arrays compare by identity, and null equals only null.
                    if (a != b && (a == null || !a.equals(b))) return false;
                }
                return true;
            }
        };
    }

    /**
     * Safe utility method to merge a set and an array into a single {@link HashSet}.
     *
     * @param set   An optional set of existing items ({@code null}-safe)
     * @param array An array whose elements should be added ({@code null}-safe)
     * @param <T>   Element type
     * @return A new {@link HashSet} containing all items from both inputs
     */
    public static <T> HashSet<T> union(Set<T> set, T[] array) {
        // Always a new set, so neither input is changed; with both inputs null the result is
        // empty.
        HashSet<T> result = new HashSet<>();
        if (set != null) {
            result.addAll(set);
        }
        if (array != null) {
            for (T item : array) {
                // HashSet accepts null, so a null element ends up in the result.
                result.add(item);
            }
        }
        return result;
    }

    // ── Lazy getters ──────────────────────────────────────────────────────────

    /** @return A lazily-initialised {@link BooleanArrayFactory} */
    public BooleanArrayFactory getBooleanArrays() {
        if (booleanArrays == null) {
            booleanArrays = new BooleanArrayFactory();
        }
        return booleanArrays;
    }

    /** @return A lazily-initialised {@link ByteArrayFactory} */
    public ByteArrayFactory getByteArrays() {
        if (byteArrays == null) {
            byteArrays = new ByteArrayFactory();
        }
        return byteArrays;
    }

    /** @return A lazily-initialised {@link DoubleArrayFactory} */
    public DoubleArrayFactory getDoubleArrays() {
        if (doubleArrays == null) {
            doubleArrays = new DoubleArrayFactory();
        }
        return doubleArrays;
    }

    /** @return A lazily-initialised {@link FloatArrayFactory} */
    public FloatArrayFactory getFloatArrays() {
        if (floatArrays == null) {
            floatArrays = new FloatArrayFactory();
        }
        return floatArrays;
    }

    /** @return A lazily-initialised {@link IntArrayFactory} */
    public IntArrayFactory getIntArrays() {
        if (intArrays == null) {
            intArrays = new IntArrayFactory();
        }
        return intArrays;
    }

    /** @return A lazily-initialised {@link LongArrayFactory} */
    public LongArrayFactory getLongArrays() {
        if (longArrays == null) {
            longArrays = new LongArrayFactory();
        }
        return longArrays;
    }

    /** @return A lazily-initialised {@link ShortArrayFactory} */
    public ShortArrayFactory getShortArrays() {
        if (shortArrays == null) {
            shortArrays = new ShortArrayFactory();
        }
        return shortArrays;
    }

    // ── Inner factory classes ─────────────────────────────────────────────────

    /** Factory that creates {@code boolean[]} arrays. */
    public static final class BooleanArrayFactory extends ArrayFactory<boolean[]> {
        @Override
        public final boolean[] newArray(int size) {
            // A negative size throws NegativeArraySizeException. Every new array starts filled
            // with false, zero or 0.0.
            return new boolean[size];
        }
    }

    /** Factory that creates {@code byte[]} arrays. */
    public static final class ByteArrayFactory extends ArrayFactory<byte[]> {
        @Override
        public final byte[] newArray(int size) {
            return new byte[size];
        }
    }

    /** Factory that creates {@code short[]} arrays. */
    public static final class ShortArrayFactory extends ArrayFactory<short[]> {
        @Override
        public final short[] newArray(int size) {
            return new short[size];
        }
    }

    /** Factory that creates {@code int[]} arrays. */
    public static final class IntArrayFactory extends ArrayFactory<int[]> {
        @Override
        public final int[] newArray(int size) {
            return new int[size];
        }
    }

    /** Factory that creates {@code long[]} arrays. */
    public static final class LongArrayFactory extends ArrayFactory<long[]> {
        @Override
        public final long[] newArray(int size) {
            return new long[size];
        }
    }

    /** Factory that creates {@code float[]} arrays. */
    public static final class FloatArrayFactory extends ArrayFactory<float[]> {
        @Override
        public final float[] newArray(int size) {
            return new float[size];
        }
    }

    /** Factory that creates {@code double[]} arrays. */
    public static final class DoubleArrayFactory extends ArrayFactory<double[]> {
        @Override
        public final double[] newArray(int size) {
            return new double[size];
        }
    }
}
