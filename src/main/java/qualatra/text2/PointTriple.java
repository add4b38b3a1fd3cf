/*
 * Holds three PointF values. The setters change the stored points in place, so references taken
 * through the getters see the new coordinates.
 */
package qualatra.text2;

import android.graphics.PointF;

public class PointTriple {

    public final PointF first;
    public final PointF second;
    public final PointF third;

    public PointTriple() {
        first = new PointF();
        second = new PointF();
        third = new PointF();
    }

    /**
     * Stores the given points without copying, so the setters also change the caller's PointF
     * objects.
     */
    public PointTriple(PointF first, PointF second, PointF third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public PointF getFirst() {
        return first;
    }

    public PointF getSecond() {
        return second;
    }

    public PointF getThird() {
        return third;
    }

    public void setFirst(float x, float y) {
        first.set(x, y);
    }
    public void setSecond(float x, float y) {
        second.set(x, y);
    }
    public void setThird(float x, float y) {
        third.set(x, y);
    }
}
