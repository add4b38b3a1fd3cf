package qualatra.flow;

import kotlin.Unit;

/**
 * Internal object providing a singleton empty array.
 */
public final class EmptyArrays {
    /**
     * Shared empty array of continuations.
     */
    @SuppressWarnings("unchecked")
    public static final kotlin.coroutines.Continuation<Unit>[] emptyArray = new kotlin.coroutines.Continuation[0];
}
