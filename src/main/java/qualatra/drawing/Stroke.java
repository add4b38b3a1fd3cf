/*
 * Line style reduced to one value, the width CanvasPainter applies.
 */
package qualatra.drawing;

public interface Stroke {
    float getWidth();
}
