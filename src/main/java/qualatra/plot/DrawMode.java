package qualatra.plot;

/**
 * What the user is doing with the graph while it draws: nothing, panning, pinch-zooming, or
 * tracing a curve with a finger.
 */
public enum DrawMode {
    NONE,
    MOVING,
    SCALING,
    TRACING
}
