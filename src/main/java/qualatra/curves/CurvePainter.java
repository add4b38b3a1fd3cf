package qualatra.curves;

import qualatra.graph4.BaseGraphElement;
import qualatra.graph4.PolarPlot;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.overlays.GraphListener;
import qualatra.overlays.TracePainter;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * The point of a polar curve at the slider's angle, with its tangent, and θ, r, x, y and dy/dx
 * reported.
 */
public class CurvePainter extends BaseGraphElement implements GraphListener {
    private final PolarPlot plot;
    private final Paint2 paint = Graphics.createPaintWithColor(1);
    private double angle;

    public CurvePainter(PolarPlot plot) {
        this.plot = plot;
        this.angle = (plot.getStartPolar() + plot.getEndPolar()) / 2;
        paint.setColor(plot.getColor());
        setSelectable(false);
    }

    @Override
    public void onValueChanged(double value) {
        angle = value;
        notifyOwner();
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        double r = plot.evaluate(angle);
        if (!Double.isFinite(r)) return;
        double x = plot.toCartesianX(angle, r);
        double y = plot.toCartesianY(angle, r);
        double dr = plot.derivativeAt(angle);
        // dy/dx of x = r cos θ, y = r sin θ.
        double slope = (dr * Math.sin(angle) + r * Math.cos(angle)) / (dr * Math.cos(angle) - r * Math.sin(angle));
        paint.setStrokeWidth(context.getPaintConfiguration().lineWidth);
        if (Double.isFinite(slope)) {
            drawClippedLine(context, canvas, slope, y - slope * x, paint);
        }
        drawPointIfVisible(context, canvas, context.toScreenX(x), context.toScreenY(y),
                context.getPaintConfiguration().getTraceRadius(), paint);
        context.showValue("\u03b8", angle, TracePainter.DIGITS, getColor());
        context.showValue("r", r, TracePainter.DIGITS, getColor());
        context.showValue("x", x, TracePainter.DIGITS, getColor());
        context.showValue("y", y, TracePainter.DIGITS, getColor());
        context.showValue("dy/dx", slope, TracePainter.DIGITS, getColor());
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
