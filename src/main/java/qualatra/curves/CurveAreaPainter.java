package qualatra.curves;

import qualatra.graph4.BaseGraphElement;
import qualatra.graph4.PolarPlot;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.TextMetrics;
import qualatra.overlays.AreaObject;
import qualatra.overlays.TracePainter;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * The sector a polar curve sweeps from the angle where the trace started to the finger's angle,
 * shaded, with its area (½∫r²dθ) reported.
 */
public class CurveAreaPainter extends BaseGraphElement implements AreaObject {
    private static final int STEPS = 200;

    private final PolarPlot plot;
    private final Paint2 paint = Graphics.createPaintWithColor(1);
    private final Path2 path = Graphics.createPath();
    private Double startAngle;

    public CurveAreaPainter(PolarPlot plot) {
        this.plot = plot;
        paint.setColor(plot.getColor());
        paint.setStyle(Paint2.PaintStyle.FILL);
        setSelectable(false);
    }

    /** ½∫r²dθ over [a, b] by Simpson's rule. */
    public double sectorArea(double a, double b) {
        double h = (b - a) / STEPS;
        double sum = square(plot.evaluate(a)) + square(plot.evaluate(b));
        for (int i = 1; i < STEPS; i++) {
            sum += (i % 2 == 0 ? 2 : 4) * square(plot.evaluate(a + i * h));
        }
        return sum * h / 6;
    }

    private static double square(double r) {
        return r * r;
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        if (mode != DrawMode.TRACING || pointer == null) {
            startAngle = null;
            return;
        }
        double angle = CurveLabelPainter.angleInRange(
                Math.atan2(context.toWorldY(pointer.getY()), context.toWorldX(pointer.getX())),
                plot.getStartPolar(), plot.getEndPolar());
        if (startAngle == null) startAngle = angle;
        double a = Math.min(startAngle, angle);
        double b = Math.max(startAngle, angle);
        if (a == b) return;
        path.reset();
        path.moveTo(context.toScreenX(0), context.toScreenY(0));
        for (int i = 0; i <= STEPS; i++) {
            double t = a + (b - a) * i / STEPS;
            double r = plot.evaluate(t);
            if (!Double.isFinite(r)) continue;
            path.lineTo(context.toScreenX(plot.toCartesianX(t, r)), context.toScreenY(plot.toCartesianY(t, r)));
        }
        path.close();
        paint.setAlpha(90);
        canvas.drawPath(path, paint);
        paint.setAlpha(255);
        context.showValue("\u03b81", a, TracePainter.DIGITS, getColor());
        context.showValue("\u03b82", b, TracePainter.DIGITS, getColor());
        context.showValue("A", sectorArea(a, b), TracePainter.DIGITS, getColor());
    }

    @Override
    public Paint2 getPaint() {
        return paint;
    }

    @Override
    public int getColor() {
        return plot.getColor();
    }
}
