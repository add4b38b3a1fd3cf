/*
 * Declares every drawing call the renderers make: transform state through save, restore, scale,
 * translate and rotate, then fills, shapes, paths, bitmaps and text. Shapes come either as four
 * edge coordinates or as a RectF2 or Rect2, and each draw takes the Paint2 that sets its colour
 * and style.
 */
package qualatra.graphics;

/**
 * A surface to draw on, independent of the platform. canvas.CanvasRenderer draws on an Android
 * Canvas; render2.NullCanvas draws nothing.
 */
public interface Canvas2 {
    void save();

    void restore();

    void scale(float sx, float sy);

    void translate(float x, float y);

    void rotate(float degrees);

    /**
     * Scales about the pivot (px, py) instead of the origin, so that point stays in place.
     */
    void scale(float sx, float sy, float px, float py);

    void drawColor(int color);

    void drawRect(float left, float top, float right, float bottom, Paint2 paint);

    void drawRectInt(Rect2 rect, Paint2 paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, Paint2 paint);

    void drawArc(RectF2 oval, float startAngle, float sweepAngle, boolean useCenter, Paint2 paint);

    void drawRoundRect(RectF2 rect, float rx, float ry, Paint2 paint);

    void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint2 paint);

    void drawRect(RectF2 rect, Paint2 paint);

    void drawPoint(float x, float y, Paint2 paint);

    void drawCircle(float centerX, float centerY, float radius, Paint2 paint);

    void drawLine(float startX, float startY, float stopX, float stopY, Paint2 paint);

    void drawPath(Path2 path, Paint2 paint);

    void drawBitmap(Bitmap2 bitmap, float x, float y, Paint2 paint);

    void drawText(String text, float x, float y, Paint2 paint);

    /**
     * Draws only the characters of text from start to end, so callers need no substring.
     */
    void drawTextRange(String text, int start, int end, float x, float y, Paint2 paint);
}
