package qualatra.util2;

/**
 * Similar to {@link Runnable}, but the {@link #call()} function can throw Exceptions.
 */
@FunctionalInterface
public interface ThrowingRunnable {
    /**
     * Checked exceptions reach the caller unchanged, which Runnable.run cannot allow.
     */
    void call() throws Exception;
}
