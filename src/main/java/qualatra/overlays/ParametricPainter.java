/*
 * The slider sets t through onValueChanged, which stores it and asks the owner to redraw. draw
 * then marks the curve's point at t, whatever the draw mode, and draws the tangent line there when
 * its slope is finite. It reports t, x, y and dy/dx.
 */
package qualatra.overlays;

import qualatra.graph4.BaseGraphElement;
import qualatra.graph4.ParametricSeries;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * The point of a parametric curve at the slider's t, with its tangent, and t, x, y and dy/dx
 * reported.
 */
public class ParametricPainter extends BaseGraphElement implements GraphListener {
    private final ParametricSeries curve;
    private final Paint2 paint = Graphics.createPaintWithColor(1);
    private double t;

    public ParametricPainter(ParametricSeries curve) {
        this.curve = curve;
        // Until the slider moves, t sits at the middle of the curve's range; for t from 0 to 4
        // that is 2.
        this.t = (curve.getStartT() + curve.getEndT()) / 2;
        paint.setColor(curve.getColor());
        setSelectable(false);
    }

    @Override
    public void onValueChanged(double value) {
        t = value;
        notifyOwner();
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        double x = curve.xAt(t);
        double y = curve.yAt(t);
        // Nothing is drawn or reported while the point is undefined.
        if (!Double.isFinite(x) || !Double.isFinite(y)) return;
        paint.setStrokeWidth(context.getPaintConfiguration().lineWidth);
        // The chain rule gives dy/dx = y′(t) / x′(t). Where x′(t) is 0, the slope is infinite or
        // NaN, so the line is skipped but the value is still reported.
        double slope = curve.yDerivativeAt(t) / curve.xDerivativeAt(t);
        if (Double.isFinite(slope)) {
            // The intercept y − slope·x puts the line through the marked point.
            drawClippedLine(context, canvas, slope, y - slope * x, paint);
        }
        drawPointIfVisible(context, canvas, context.toScreenX(x), context.toScreenY(y),
                context.getPaintConfiguration().getTraceRadius(), paint);
        context.showValue("t", t, TracePainter.DIGITS, getColor());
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
        return curve.getColor();
    }
}
