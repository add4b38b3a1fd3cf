/*
 * Implements Canvas2 by forwarding each call to one Android Canvas. Paint, path and rectangle
 * arguments go through NativeConverters, which unwraps PaintWrapper and PathWrapper and copies
 * rectangles, so a Paint2 or Path2 not backed by those wrappers makes the draw call throw
 * CalcException. save, translate, scale, rotate and restore act on the canvas's own matrix and
 * clip stack, so each restore must follow a matching save, or Android throws.
 */
package qualatra.canvas;

import android.graphics.Canvas;

import qualatra.graphics.Bitmap2;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.Rect2;
import qualatra.graphics.RectF2;

import java.io.FilterWriter;
import java.io.IOException;

public class CanvasRenderer implements Canvas2 {
    public FilterWriter writer;
    public final Canvas canvas;
    protected StringBuffer buffer;
    protected IOException error;

    public CanvasRenderer(Canvas canvas) {
        // Every method dereferences this canvas with no null check, so it must be non-null.
        this.canvas = canvas;
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public void drawRect(float x1, float y1, float x2, float y2, Paint2 paint) {
        canvas.drawRect(x1, y1, x2, y2, NativeConverters.toPaint(paint));
    }

    @Override
    public void drawArc(float x1, float y1, float x2, float y2, float startAngle, float sweepAngle, boolean useCenter, Paint2 paint) {
        // Angles are in degrees, with 0 at the three o'clock position and positive sweep going
        // clockwise; useCenter true closes the arc through the oval's center into a wedge.
        canvas.drawArc(x1, y1, x2, y2, startAngle, sweepAngle, useCenter, NativeConverters.toPaint(paint));
    }

    @Override
    public void translate(float x, float y) {
        canvas.translate(x, y);
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void drawArc(RectF2 rectF, float startAngle, float sweepAngle, boolean useCenter, Paint2 paint) {
        // toRectF allocates a new RectF on every call, so each drawArc here creates one
        // short-lived object.
        canvas.drawArc(NativeConverters.toRectF(rectF), startAngle, sweepAngle, useCenter, NativeConverters.toPaint(paint));
    }

    @Override
    public void drawColor(int color) {
        canvas.drawColor(color);
    }

    @Override
    public void drawRoundRect(RectF2 rectF, float rx, float ry, Paint2 paint) {
        canvas.drawRoundRect(NativeConverters.toRectF(rectF), rx, ry, NativeConverters.toPaint(paint));
    }

    @Override
    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public void drawPoint(float x, float y, Paint2 paint) {
        canvas.drawPoint(x, y, NativeConverters.toPaint(paint));
    }

    @Override
    public void drawBitmap(Bitmap2 bitmap2, float x, float y, Paint2 paint) {
        // Only a BitmapSurface carries an Android bitmap; any other Bitmap2, and null, fails the
        // check and nothing is drawn.
        if (bitmap2 instanceof BitmapSurface) {
            BitmapSurface surface = (BitmapSurface) bitmap2;
            canvas.drawBitmap(surface.bitmap, x, y, NativeConverters.toPaint(paint));
        }
    }

    @Override
    public void drawRectInt(Rect2 rect, Paint2 paint) {
        // toRect copies the Rect2 edges into a new integer Rect before drawing.
        canvas.drawRect(NativeConverters.toRect(rect), NativeConverters.toPaint(paint));
    }

    @Override
    public void drawCircle(float x1, float y1, float x2, Paint2 paint) {
        // x2 lands in the radius slot of Canvas.drawCircle, while x1 and y1 are the center.
        canvas.drawCircle(x1, y1, x2, NativeConverters.toPaint(paint));
    }

    @Override
    public void drawRoundRect(float x1, float y1, float x2, float y2, float x3, float y3, Paint2 paint) {
        // The first four values are the rectangle edges and x3, y3 are passed as the corner radii
        // rx and ry.
        canvas.drawRoundRect(x1, y1, x2, y2, x3, y3, NativeConverters.toPaint(paint));
    }

    @Override
    public void drawText(String text, float x, float y, Paint2 paint) {
        canvas.drawText(text, x, y, NativeConverters.toPaint(paint));
    }

    @Override
    public void drawLine(float x1, float a1, float x2, float a2, Paint2 paint) {
        // a1 and a2 are passed as the y coordinates of the start and end points.
        canvas.drawLine(x1, a1, x2, a2, NativeConverters.toPaint(paint));
    }

    @Override
    public void drawRect(RectF2 rectF, Paint2 paint) {
        canvas.drawRect(NativeConverters.toRectF(rectF), NativeConverters.toPaint(paint));
    }

    @Override
    public void drawTextRange(String text, int start, int end, float x, float y, Paint2 paint) {
        // start is inclusive and end exclusive, so text "12345" with start 1 and end 3 draws "23".
        canvas.drawText(text, start, end, x, y, NativeConverters.toPaint(paint));
    }

    @Override
    public void scale(float sx, float sy, float px, float py) {
        // Scales about the pivot (px, py) instead of the origin: with sx 2 and px 10, x 10 stays
        // at 10 and x 15 moves to 10 + 5 * 2 = 20.
        canvas.scale(sx, sy, px, py);
    }

    @Override
    public void drawPath(Path2 path, Paint2 paint) {
        // toPath hands over the wrapper's own Path object, not a copy.
        canvas.drawPath(NativeConverters.toPath(path), NativeConverters.toPaint(paint));
    }
}
