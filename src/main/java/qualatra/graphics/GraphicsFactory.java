package qualatra.graphics;

/**
 * Makes the platform's bitmaps, canvases, paints and paths. Graphics.factory holds the one in use.
 */
public abstract class GraphicsFactory {
    public abstract Bitmap2 createBitmap(int width, int height, Bitmap2.PixelFormat format);

    public abstract Canvas2 createCanvas(Bitmap2 bitmap);

    public abstract Object createPathEffect(float[] intervals);

    public abstract Paint2 createPaint();

    public abstract Paint2 createPaintWithColor(int flags);

    public abstract Paint2 copyPaint(Paint2 paint);

    public abstract Path2 createPath();

    public abstract MutablePaint createMutablePaint();

    public abstract MutablePaint copyMutablePaint(MutablePaint paint);

    /** Converts a length in dp to pixels; the factory without a screen keeps it as it is. */
    public float adjustFloat(float dp) {
        return dp;
    }
}
