package qualatra.flow;

import qualatra.Ii.I;

/**
 * Internal object providing a singleton empty array.
 */
public final class EmptyArrays {
    /**
     * Shared empty array of continuations.
     */
    @SuppressWarnings("unchecked")
    public static final qualatra.Li.d<I>[] emptyArray = new qualatra.Li.d[0];
}
