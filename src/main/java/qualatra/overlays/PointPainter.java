package qualatra.overlays;

import java.util.Arrays;

import qualatra.graph4.BoxPlot;
import qualatra.graphics.Canvas2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * While tracing a box plot: the five-number summary of its values, with the value nearest the
 * finger's x marked on the box's middle line.
 */
public class PointPainter extends TracePainter {
    private final BoxPlot boxPlot;

    public PointPainter(BoxPlot boxPlot) {
        super(boxPlot.getColor());
        this.boxPlot = boxPlot;
    }

    /** The median of the sorted values from index from (inclusive) to to (exclusive). */
    private static double median(double[] sorted, int from, int to) {
        int n = to - from;
        int mid = from + n / 2;
        return n % 2 == 1 ? sorted[mid] : (sorted[mid - 1] + sorted[mid]) / 2;
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        double[] sorted = boxPlot.getValues().clone();
        if (!isTracing(mode, pointer) || sorted.length == 0) return;
        Arrays.sort(sorted);
        int n = sorted.length;
        double x = pointerX(context, pointer);
        double nearest = sorted[0];
        for (double v : sorted) {
            if (Math.abs(v - x) < Math.abs(nearest - x)) nearest = v;
        }
        applyStroke(context);
        markPoint(context, canvas, nearest, (boxPlot.getTopY() + boxPlot.getBottomY()) / 2);
        context.showValue("minX", sorted[0], DIGITS, getColor());
        context.showValue("Q1", n > 1 ? median(sorted, 0, n / 2) : sorted[0], DIGITS, getColor());
        context.showValue("Med", median(sorted, 0, n), DIGITS, getColor());
        context.showValue("Q3", n > 1 ? median(sorted, (n + 1) / 2, n) : sorted[0], DIGITS, getColor());
        context.showValue("maxX", sorted[n - 1], DIGITS, getColor());
    }
}
