package qualatra.flow;

import qualatra.lj.F;

/**
 * Each marker is one static instance created once, so all code shares the same three objects.
 */
public final class FlowMarkers {

    /** Marker for a null value. */
    public static final F NULL_MARKER = new F("NULL");
    /** Marker indicating a value is not yet initialized. */
    public static final F UNINITIALIZED_MARKER = new F("UNINITIALIZED");
    /** Marker for completion. */
    public static final F DONE_MARKER = new F("DONE");
}
