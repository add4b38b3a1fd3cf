/*
 * While tracing, this overlay evaluates the function at the finger's world x and marks that point.
 * It draws the tangent line there when the derivative is finite and reports x, y and the slope.
 */
package qualatra.overlays;

import qualatra.graph4.CartesianFunction;
import qualatra.graphics.Canvas2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * While tracing: the point of the function above the finger, its tangent there, and x, y and the
 * slope reported.
 */
public class TangentPainter extends TracePainter {
    private final CartesianFunction function;

    public TangentPainter(CartesianFunction function) {
        super(function.getColor());
        this.function = function;
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        if (!isTracing(mode, pointer)) return;
        applyStroke(context);
        double x = pointerX(context, pointer);
        double y = function.valueAt(x);
        // Where the function is undefined, nothing is drawn or reported.
        if (!Double.isFinite(y)) return;
        double slope = function.firstDerivativeAt(x);
        if (Double.isFinite(slope)) {
            // Example: for x² at x = 1, the slope is 2 and the intercept is 1 − 2 = −1, so the
            // line y = 2x − 1 touches the curve at (1, 1).
            drawClippedLine(context, canvas, slope, y - slope * x, paint);
        }
        markPoint(context, canvas, x, y);
        context.showValue("x", x, DIGITS, getColor());
        context.showValue("y", y, DIGITS, getColor());
        context.showValue("dy/dx", slope, DIGITS, getColor());
    }
}
