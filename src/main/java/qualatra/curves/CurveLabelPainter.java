package qualatra.curves;

import qualatra.graph4.PolarPlot;
import qualatra.graphics.Canvas2;
import qualatra.graphics.TextMetrics;
import qualatra.overlays.TracePainter;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * While tracing a polar curve: its point in the finger's direction, with θ, r, x and y reported.
 */
public class CurveLabelPainter extends TracePainter {
    private final PolarPlot plot;

    public CurveLabelPainter(PolarPlot plot) {
        super(plot.getColor());
        this.plot = plot;
    }

    /** The finger's angle, turned by whole turns into the plot's range where possible. */
    public static double angleInRange(double angle, double start, double end) {
        double turn = 2 * Math.PI;
        while (angle < start && angle + turn <= end) angle += turn;
        while (angle > end && angle - turn >= start) angle -= turn;
        return angle;
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        if (!isTracing(mode, pointer)) return;
        double angle = angleInRange(Math.atan2(pointerY(context, pointer), pointerX(context, pointer)),
                plot.getStartPolar(), plot.getEndPolar());
        double r = plot.evaluate(angle);
        if (!Double.isFinite(r)) return;
        double x = plot.toCartesianX(angle, r);
        double y = plot.toCartesianY(angle, r);
        applyStroke(context);
        markPoint(context, canvas, x, y);
        context.showValue("\u03b8", angle, DIGITS, getColor());
        context.showValue("r", r, DIGITS, getColor());
        context.showValue("x", x, DIGITS, getColor());
        context.showValue("y", y, DIGITS, getColor());
    }
}
