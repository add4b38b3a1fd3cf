package qualatra.flow;

/**
 * Empty state continuation.
 * <p>An empty continuation that does nothing on resume.</p>
 */
public final class EmptyContinuation implements kotlin.coroutines.Continuation<Object> {
    /**
     * Singleton instance.
     */
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    /**
     * The empty coroutine context.
     */
    public static final kotlin.coroutines.CoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    /**
     * Returns the empty context for this continuation.
     *
     * @return the empty coroutine context.
     */
    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        // Every instance returns the same static context. resumeWith drops every result, so
        // nothing resumed here is observed.
        return emptyContext;
    }

    /**
     * Does nothing upon resumption.
     *
     * @param result the result (ignored).
     */
    @Override
    public void resumeWith(Object result) {
        // Intentionally left empty.
    }
}
