package qualatra.graphics;

/**
 * A rectangle with float edges, independent of the platform.
 */
public class RectF2 {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public RectF2() {
    }

    public RectF2(float left, float top, float right, float bottom) {
        set(left, top, right, bottom);
    }

    public void set(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }

    /** True when (x, y) lies inside; the left and top edges count as inside, the others don't. */
    public boolean contains(float x, float y) {
        return left < right && top < bottom && x >= left && x < right && y >= top && y < bottom;
    }

    @Override
    public String toString() {
        return "RectF2(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
