/*
 * Forwards each call to the factory field, so drawing code can make bitmaps, canvases, paints and
 * paths without naming platform classes.
 */
package qualatra.graphics;

/**
 * Static access to the graphics factory in use. The application (and ExpressionDisplayView) set
 * factory to the Android one at start.
 */
public class Graphics {
    /**
     * Must be set before any other method here runs; while it is null, each call throws
     * NullPointerException.
     */
    public static GraphicsFactory factory;

    public static Bitmap2 createBitmap(int width, int height, Bitmap2.PixelFormat format) {
        return factory.createBitmap(width, height, format);
    }

    public static Canvas2 createCanvas(Bitmap2 bitmap) {
        return factory.createCanvas(bitmap);
    }

    /**
     * Returns Object, the type Paint2.setPathEffect takes, so no platform type appears here.
     */
    public static Object createPathEffect(float[] intervals) {
        return factory.createPathEffect(intervals);
    }

    public static Paint2 createPaint() {
        return factory.createPaint();
    }

    public static Paint2 createPaintWithColor(int flags) {
        return factory.createPaintWithColor(flags);
    }

    public static Paint2 copyPaint(Paint2 paint) {
        return factory.copyPaint(paint);
    }

    public static Path2 createPath() {
        return factory.createPath();
    }

    public static MutablePaint createMutablePaint() {
        return factory.createMutablePaint();
    }

    public static MutablePaint copyMutablePaint(MutablePaint paint) {
        return factory.copyMutablePaint(paint);
    }

    public static float adjustFloat(float dp) {
        return factory.adjustFloat(dp);
    }
}
