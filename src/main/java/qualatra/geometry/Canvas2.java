package qualatra.geometry;

/**
 * A drawing surface that outlines rectangles given by corner and size.
 */
public interface Canvas2 {
    void drawRect(int x, int y, int width, int height);
}
