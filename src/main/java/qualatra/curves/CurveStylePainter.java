package qualatra.curves;

import qualatra.graphics.Canvas2;
import qualatra.graphics.TextMetrics;
import qualatra.overlays.TracePainter;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * For polar graphs: while tracing, the ray from the origin to the finger, with the finger's
 * polar coordinates r and θ reported.
 */
public class CurveStylePainter extends TracePainter {

    public CurveStylePainter(int color) {
        super(color);
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        if (!isTracing(mode, pointer)) return;
        applyStroke(context);
        canvas.drawLine(context.toScreenX(0), context.toScreenY(0), pointer.getX(), pointer.getY(), paint);
        double x = pointerX(context, pointer);
        double y = pointerY(context, pointer);
        context.showValue("r", Math.hypot(x, y), DIGITS, getColor());
        context.showValue("\u03b8", Math.atan2(y, x), DIGITS, getColor());
    }
}
