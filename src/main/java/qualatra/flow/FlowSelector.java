package qualatra.flow;

import kotlin.Unit;

/**
 * Abstract selector over elements of type {@code F}.
 *
 * @param <F> The type of element being handled.
 */
public abstract class FlowSelector<F> {

    /**
     * Checks the given element.
     *
     * @param element The element to evaluate.
     * @return the result of the check.
     */
    public abstract boolean matches(F element);

    /**
     * Returns the continuations for this element.
     *
     * @param element The element to process.
     * @return An array of continuations.
     */
    public abstract kotlin.coroutines.Continuation<Unit>[] children(F element);
}
