package qualatra.flow;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

/**
 * Exception that aborts flow collection when no more elements are needed.
 */
public final class FlowAbortException extends CancellationException {
    /**
     * The owner of this abort exception.
     */
    public final transient FlowCollector<?> owner;

    /**
     * Constructs a FlowAbortException associated with the given owner.
     *
     * @param owner The owner that initiated the abort.
     */
    public FlowAbortException(FlowCollector<?> owner) {
        super("Flow was aborted, no more elements needed");
        // Kept so checkOwner can tell, by identity, which owner raised this abort. It is
        // transient, so it is not serialized.
        this.owner = owner;
    }

    /**
     * Overridden to avoid capturing a stack trace for this cancellation.
     *
     * @return this exception with no stack trace.
     */
    @Override
    public Throwable fillInStackTrace() {
        // Skips the stack walk, so throwing this to stop collection stays cheap. The trace is
        // always empty.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
