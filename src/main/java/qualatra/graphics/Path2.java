/*
 * Builds a shape step by step for Canvas2.drawPath: moves, lines and arcs, plus whole rectangles
 * and circles whose winding Direction sets.
 */
package qualatra.graphics;

/**
 * A path of lines, arcs and shapes, independent of the platform.
 */
public interface Path2 {
    enum Direction {
        CW,
        CCW
    }

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void arcTo(RectF2 oval, float startAngle, float sweepAngle, boolean forceMoveTo);

    void arcTo(RectF2 oval, float startAngle, float sweepAngle);

    void addRect(RectF2 rect, Direction direction);

    /**
     * Same as addRect with the four edges passed directly instead of a RectF2.
     */
    void addRectCoords(float left, float top, float right, float bottom, Direction direction);

    void addCircle(float centerX, float centerY, float radius, Direction direction);

    void close();

    void reset();

    void rewind();
}
