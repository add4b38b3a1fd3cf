/*
 * Immutable Stroke holding a line width and a miter limit; CanvasPainter applies the width to its
 * Paint and builds one of these to report the Paint's current stroke.
 */
package qualatra.drawing;

public class BasicStroke implements Stroke {
    public final float width;
    public final float miterLimit;

    /**
     * Defaults the miter limit to 10.
     */
    public BasicStroke(float width, int cap, int join) {
        this(width, cap, join, 10f);
    }

    public BasicStroke(float width, int cap, int join, float miterLimit) {
        this.width = width;
        this.miterLimit = miterLimit;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return "BasicStroke{" +
                "width=" + width +
                ", miterLimit=" + miterLimit +
                '}';
    }
}
