package qualatra.arrays;

/**
 * Creates arrays of one type, e.g. int[] for PrimitiveArrayFactories.IntArrayFactory.
 *
 * @param <T> the array type
 */
public abstract class ArrayFactory<T> {
    public abstract T newArray(int size);
}
