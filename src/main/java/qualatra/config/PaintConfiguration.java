package qualatra.config;

/**
 * Sizes, in pixels, that graph elements draw with. GraphView sets the density, the text size, the
 * dash effect and the stroke width; setStrokeWidth derives the other line and point sizes from it.
 */
public class PaintConfiguration {
    public float density = 1f;
    public float textSize = 15f;
    /** The platform dash effect for dashed curves (an android.graphics.PathEffect). */
    public Object pathEffect;
    public float strokeWidth = 2f;
    public float thinStrokeWidth = 1f;
    public float thickStrokeWidth = 3f;
    public float lineWidth = 1f;
    public float outlineWidth = 2f;
    public float pointRadius = 4f;
    public float pointSize = 4f;
    public float highlightUnit = 1f;
    public float labelGap = 2f;

    /** Sets the curve stroke width; grid lines take half of it, points twice it. */
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        lineWidth = width / 2f;
        outlineWidth = width;
        pointRadius = width * 2f;
        pointSize = width * 2f;
        highlightUnit = width / 2f;
        labelGap = width;
    }

    public Object getDashPattern() {
        return pathEffect;
    }

    /** Radius of the marker that follows the finger while tracing. */
    public float getTraceRadius() {
        return pointRadius * 1.5f;
    }
}
