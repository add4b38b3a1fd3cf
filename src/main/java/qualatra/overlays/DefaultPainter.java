/*
 * While tracing, this overlay draws a vertical and a horizontal line through the finger across the
 * whole view. It reports the world x and y under the finger.
 */
package qualatra.overlays;

import qualatra.graphics.Canvas2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * Cross hairs through the finger while tracing, with the x and y under it reported.
 */
public class DefaultPainter extends TracePainter {

    public DefaultPainter(int color) {
        super(color);
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        if (!isTracing(mode, pointer)) return;
        applyStroke(context);
        float sx = pointer.getX();
        float sy = pointer.getY();
        // The lines use screen coordinates directly; only the reported values are converted to
        // world units.
        canvas.drawLine(sx, 0, sx, context.getHeight(), paint);
        canvas.drawLine(0, sy, context.getWidth(), sy, paint);
        context.showValue("x", pointerX(context, pointer), DIGITS, getColor());
        context.showValue("y", pointerY(context, pointer), DIGITS, getColor());
    }
}
