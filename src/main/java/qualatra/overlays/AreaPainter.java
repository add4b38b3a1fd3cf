/*
 * While the graph is traced, this overlay remembers the world x where the trace began and, on each
 * later frame, shades the region between the function and y = 0 from that x to the finger's
 * current x. It also reports both bounds and the Simpson's-rule integral over them. Any frame
 * drawn outside tracing forgets the start, so the next touch begins a new region.
 */
package qualatra.overlays;

import qualatra.graph4.BaseGraphElement;
import qualatra.graph4.CartesianFunction;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * The area between a function and the x axis, from where the trace started to where the finger
 * is, shaded, with its signed size (the definite integral) reported.
 */
public class AreaPainter extends BaseGraphElement implements AreaObject {
    /**
     * Must stay even, because Simpson's weights run 1, 4, 2, …, 4, 1 only when the last interior
     * index (STEPS − 1) is odd. It is also the number of segments of the shaded outline.
     */
    private static final int STEPS = 200;

    private final CartesianFunction function;
    private final Paint2 paint = Graphics.createPaintWithColor(1);
    private final Path2 path = Graphics.createPath();
    /**
     * World x where the current trace began; null between traces.
     */
    private Double startX;

    public AreaPainter(CartesianFunction function) {
        this.function = function;
        paint.setColor(function.getColor());
        paint.setStyle(Paint2.PaintStyle.FILL);
        setSelectable(false);
    }

    /** Simpson's rule over [a, b] with an even number of steps; undefined points give NaN. */
    public double integrate(double a, double b) {
        // Example: for x² with a = 0 and b = 2, h = 0.01 and the result is 8/3 up to rounding,
        // because Simpson's rule is exact for cubics. With a == b, h is 0 and the result is 0.
        double h = (b - a) / STEPS;
        double sum = function.valueAt(a) + function.valueAt(b);
        for (int i = 1; i < STEPS; i++) {
            sum += (i % 2 == 0 ? 2 : 4) * function.valueAt(a + i * h);
        }
        return sum * h / 3;
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        // Clearing the start here makes the next trace anchor at its own first finger position.
        if (mode != DrawMode.TRACING || pointer == null) {
            startX = null;
            return;
        }
        double x = context.toWorldX(pointer.getX());
        if (startX == null) startX = x;
        double a = Math.min(startX, x);
        double b = Math.max(startX, x);
        // A zero-width region has nothing to shade or integrate.
        if (a == b) return;
        path.reset();
        // Screen y of the x axis, where the outline starts and ends.
        float zero = context.toScreenY(0);
        path.moveTo(context.toScreenX(a), zero);
        for (int i = 0; i <= STEPS; i++) {
            double px = a + (b - a) * i / STEPS;
            double py = function.valueAt(px);
            // Undefined points are skipped, so the outline joins their defined neighbours
            // directly.
            if (!Double.isFinite(py)) continue;
            path.lineTo(context.toScreenX(px), context.toScreenY(py));
        }
        path.lineTo(context.toScreenX(b), zero);
        path.close();
        // The fill is drawn translucent, then opacity is restored because the paint is shared
        // through getPaint.
        paint.setAlpha(90);
        canvas.drawPath(path, paint);
        paint.setAlpha(255);
        context.showValue("a", a, TracePainter.DIGITS, getColor());
        context.showValue("b", b, TracePainter.DIGITS, getColor());
        context.showValue("\u222b", integrate(a, b), TracePainter.DIGITS, getColor());
    }

    @Override
    public Paint2 getPaint() {
        return paint;
    }

    @Override
    public int getColor() {
        return function.getColor();
    }
}
