package qualatra.geometry;

/**
 * A screen area given by its top-left corner and its size (not the far corner).
 */
public class RectBounds {
    public int left, top, width, height;

    public RectBounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
