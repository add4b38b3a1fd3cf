package qualatra.plot;

/**
 * What the user is doing with the graph while it draws: nothing, panning, pinch-zooming, or
 * tracing a curve with a finger.
 */
public enum DrawMode {
    NONE,
    MOVING,
    SCALING,
    TRACING;

    /**
     * Panning or zooming: the graph redraws often, so curves draw coarser and skip their markers.
     */
    public boolean isPreview() {
        return this == MOVING || this == SCALING;
    }

    public boolean isTracing() {
        return this == TRACING;
    }
}
