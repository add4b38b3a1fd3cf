/*
 * Graph element for a fitted straight line. It stores the slope and intercept, gives y for any x,
 * and draws itself through drawClippedLine in its own paint. It is never selectable.
 */
package qualatra.fitting;

import qualatra.graph4.BaseGraphElement;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * The least-squares line y = slope·x + intercept of a point series, drawn across the window.
 */
public class LinearFit extends BaseGraphElement {
    private final double slope;
    private final double intercept;
    /**
     * Created with color 1; the constructor then sets the caller's color.
     */
    private final Paint2 paint = Graphics.createPaintWithColor(1);

    public LinearFit(double slope, double intercept, int color) {
        this.slope = slope;
        this.intercept = intercept;
        paint.setColor(color);
        setSelectable(false);
        // The label is plain concatenation; for example, slope 2.0 and intercept 0.5 give
        // "y=2.0x+0.5".
        setName("y=" + slope + "x+" + intercept);
    }

    public double getSlope() {
        return slope;
    }

    public double getIntercept() {
        return intercept;
    }

    public double valueAt(double x) {
        return slope * x + intercept;
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        // The stroke width is read from the context on every draw, so a settings change takes
        // effect at the next redraw.
        paint.setStrokeWidth(context.getPaintConfiguration().strokeWidth);
        drawClippedLine(context, canvas, slope, intercept, paint);
    }

    @Override
    public Paint2 getPaint() {
        return paint;
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }
}
