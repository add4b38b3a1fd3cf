package qualatra.graphics;

/**
 * A bitmap, independent of the platform.
 */
public interface Bitmap2 {
    enum PixelFormat {
        ARGB_8888,
        RGB_565
    }

    int getWidth();

    int getHeight();

    void recycle();

    void eraseColor(int color);
}
