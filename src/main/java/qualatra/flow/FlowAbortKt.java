package qualatra.flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAbortKt {
     /**
      * Asserts that the exception owner is identical to the specified {@code owner}.
      *
      * @param flowAbortException The abort exception to check.
      * @param owner The expected owner instance.
      * @throws FlowAbortException If ownership does not match.
      */
    public static final void checkOwner(FlowAbortException flowAbortException, FlowCollector<?> owner) {
        // This compares by reference, not equals. An abort raised for any other owner is rethrown
        // to keep propagating.
        if (flowAbortException.owner != owner) {
            throw flowAbortException;
        }
    }
}
