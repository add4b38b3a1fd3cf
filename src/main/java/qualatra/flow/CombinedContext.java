package qualatra.flow;

import kotlin.jvm.functions.Function2;

/**
 * A coroutine context that includes a cause throwable.
 * <p>Wraps an existing context and delegates all operations to it.</p>
 */
public final class CombinedContext implements kotlin.coroutines.CoroutineContext {
    /**
     * Stored for callers to read. No method in this class uses it.
     */
    public final Throwable cause;

    /**
     * Every context operation goes here unchanged, so the wrapper answers exactly as this context
     * would.
     */
    public final kotlin.coroutines.CoroutineContext context;

    /**
     * Constructs a new CombinedContext with the given cause and parent context.
     *
     * @param cause   The throwable cause.
     * @param context The parent coroutine context.
     */
    public CombinedContext(Throwable cause, kotlin.coroutines.CoroutineContext context) {
        this.cause = cause;
        this.context = context;
    }

    /**
     * Delegates to the wrapped context.
     *
     * @param context2 The other context.
     * @return The result of the wrapped context.
     */
    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context2) {
        // The wrapped context's result is returned, not this wrapper, so the cause does not carry
        // over into the result.
        return this.context.plus(context2);
    }

    /**
     * Delegates to the wrapped context.
     *
     * @param key The context key.
     * @return The result of the wrapped context.
     */
    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return this.context.get(key);
    }

    /**
     * Delegates to the wrapped context.
     *
     * @param key The context key.
     * @return The result of the wrapped context.
     */
    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        // As with plus, the result comes from the wrapped context and no longer holds the cause.
        return this.context.minusKey(key);
    }

    /**
     * Delegates to the wrapped context.
     *
     * @param initial   The initial value.
     * @param operation The operation.
     * @return The result of the wrapped context.
     */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }
}
