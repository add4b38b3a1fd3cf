package qualatra.util10;

/**
 * A variant of Callable, BiFunction, Supplier etc. that propagates checked exceptions.
 *
 * @param <T> the argument type
 * @param <R> the return type
 * @param <E> the exception type
 */
@FunctionalInterface
public interface ThrowingFunction<T, R, E extends Throwable> {

    /**
     * Return a value, which may be null.
     *
     * @return the function's value.
     * @throws E an exception of type E.
     */
    R apply(T t) throws E;

}
