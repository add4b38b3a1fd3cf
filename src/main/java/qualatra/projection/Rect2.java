/*
 * Immutable integer rectangle given by its position and size.
 */
package qualatra.projection;

public class Rect2 {
    public final int x, y, width, height;

    public Rect2(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
