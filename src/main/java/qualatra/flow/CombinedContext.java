package qualatra.flow;

import qualatra.Ui.p;

/**
 * A coroutine context that includes a cause throwable.
 * <p>Wraps an existing context and delegates all operations to it.</p>
 */
public final class CombinedContext implements qualatra.Li.g {
    /**
     * Stored for callers to read. No method in this class uses it.
     */
    public final Throwable cause;

    /**
     * Every context operation goes here unchanged, so the wrapper answers exactly as this context
     * would.
     */
    public final qualatra.Li.g context;

    /**
     * Constructs a new CombinedContext with the given cause and parent context.
     *
     * @param cause   The throwable cause.
     * @param context The parent coroutine context.
     */
    public CombinedContext(Throwable cause, qualatra.Li.g context) {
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
    public qualatra.Li.g Z(qualatra.Li.g context2) {
        // The wrapped context's result is returned, not this wrapper, so the cause does not carry
        // over into the result.
        return this.context.Z(context2);
    }

    /**
     * Delegates to the wrapped context.
     *
     * @param key The context key.
     * @return The result of the wrapped context.
     */
    @Override
    public <E extends qualatra.Li.g.b> E a(qualatra.Li.g.c<E> key) {
        return this.context.a(key);
    }

    /**
     * Delegates to the wrapped context.
     *
     * @param key The context key.
     * @return The result of the wrapped context.
     */
    @Override
    public qualatra.Li.g f3(qualatra.Li.g.c<?> key) {
        // As with Z, the result comes from the wrapped context and no longer holds the cause.
        return this.context.f3(key);
    }

    /**
     * Delegates to the wrapped context.
     *
     * @param initial   The initial value.
     * @param operation The operation.
     * @return The result of the wrapped context.
     */
    @Override
    public <R> R h3(R initial, p<? super R, ? super qualatra.Li.g.b, ? extends R> operation) {
        return this.context.h3(initial, operation);
    }
}
