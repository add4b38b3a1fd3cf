/*
 * Holds integer edges that callers read and write directly; width and height are plain
 * differences, so they turn negative when right < left or bottom < top.
 */
package qualatra.graphics;

/**
 * A rectangle with integer edges, independent of the platform.
 */
public class Rect2 {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Rect2() {
    }

    public Rect2(int left, int top, int right, int bottom) {
        set(left, top, right, bottom);
    }

    public void set(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    @Override
    public String toString() {
        // For example, edges 1, 2, 5, 6 print as Rect2(1, 2 - 5, 6).
        return "Rect2(" + left + ", " + top + " - " + right + ", " + bottom + ")";
    }
}
