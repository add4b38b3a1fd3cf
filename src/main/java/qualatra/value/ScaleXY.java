/*
 * Holds a mutable pair of horizontal and vertical scale factors.
 */
package qualatra.value;

/**
 * A simple object to hold a scaleX and a scaleY variable.
 */
public class ScaleXY {

    public float scaleX;
    public float scaleY;

    /**
     * Defaults to 1 on both axes, which means no scaling.
     */
    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float scaleXValue, float scaleYValue) {
        scaleX = scaleXValue;
        scaleY = scaleYValue;
    }

    /**
     * Compares with exact float equality, so 1.0 and 0.99999994 differ.
     */
    public boolean isEqualTo(float scaleXValue, float scaleYValue) {
        return (this.scaleX == scaleXValue && this.scaleY == scaleYValue);
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        // Formats as scaleX, then 'x', then scaleY, for example 2.0x0.5.
        return getScaleX() + "x" + getScaleY();
    }
}
