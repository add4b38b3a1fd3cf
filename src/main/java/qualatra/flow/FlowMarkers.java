package qualatra.flow;

import kotlinx.coroutines.internal.Symbol;

/**
 * Each marker is one static instance created once, so all code shares the same three objects.
 */
public final class FlowMarkers {

    /** Marker for a null value. */
    public static final Symbol NULL_MARKER = new Symbol("NULL");
    /** Marker indicating a value is not yet initialized. */
    public static final Symbol UNINITIALIZED_MARKER = new Symbol("UNINITIALIZED");
    /** Marker for completion. */
    public static final Symbol DONE_MARKER = new Symbol("DONE");
}
