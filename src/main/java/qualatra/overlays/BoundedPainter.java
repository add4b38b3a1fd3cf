/*
 * While a point series is traced, this overlay finds the point closest to the finger in screen
 * pixels, marks it, and reports its x and y. It draws nothing when the series has no x values or
 * when no point can be chosen.
 */
package qualatra.overlays;

import qualatra.graphics.Canvas2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import qualatra.plot2.PointSeries;

/**
 * While tracing a point series: the point nearest the finger on screen, marked, with its x and
 * y reported.
 */
public class BoundedPainter extends TracePainter {
    private final PointSeries series;

    public BoundedPainter(PointSeries series) {
        super(series.getColor());
        this.series = series;
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        double[] xs = series.getXValues();
        double[] ys = series.getYValues();
        if (!isTracing(mode, pointer) || xs.length == 0) return;
        int best = -1;
        double bestDistance = Double.MAX_VALUE;
        // The loop stops at the shorter of the two arrays, so an unpaired x is never read.
        for (int i = 0; i < xs.length && i < ys.length; i++) {
            double dx = context.toScreenX(xs[i]) - pointer.getX();
            double dy = context.toScreenY(ys[i]) - pointer.getY();
            // Squared pixel distance ranks points the same way as true distance, with no square
            // root. On a tie the earlier index wins.
            double distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        // Still −1 when ys is empty or every distance is NaN, since comparisons with NaN are
        // false.
        if (best < 0) return;
        applyStroke(context);
        markPoint(context, canvas, xs[best], ys[best]);
        context.showValue("x", xs[best], DIGITS, getColor());
        context.showValue("y", ys[best], DIGITS, getColor());
    }
}
