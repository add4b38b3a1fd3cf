package qualatra.util10;

/**
 * A variant of Callable, BiFunction, Supplier etc. that propagates checked exceptions.
 *
 * @param <T> the return type
 * @param <E> the exception type
 */
@FunctionalInterface
public interface ThrowingSupplier<T, E extends Throwable> {

    /**
     * Return a value, which may be null.
     *
     * @return the supplied value.
     * @throws E an exception of type E.
     */
    T get() throws E;

}
