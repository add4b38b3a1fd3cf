package qualatra.async;

/**
 * The outcome of a background computation: its value, or the error that ended it.
 */
public class AsyncResult<T, E> {
    private final T value;
    private final E error;

    public AsyncResult(T value, E error) {
        this.value = value;
        this.error = error;
    }

    public static <T, E> AsyncResult<T, E> done(T value) {
        return new AsyncResult<>(value, null);
    }

    public T getValue() {
        return value;
    }

    public E getError() {
        return error;
    }
}
