/*
 * Draws a polar curve r(t) by evaluating the parsed expression at angles from startPolar to
 * endPolar in steps of stepPolar, converting each radius to Cartesian and then screen coordinates,
 * and building one path for the curve and one for marker circles. setExpression also prepares the
 * derivative of r and the derivatives of r·sin t and r·cos t, and every evaluation helper sets the
 * shared parser's t variable before evaluating. While drawing, a change in the sign of the radius
 * slope triggers a bisection test, so the line is broken at a jump instead of being joined across
 * it. Settings are saved to and restored from a polar XML element.
 */
package qualatra.graph4;

import qualatra.formula.Expression;
import qualatra.graph5.GraphExpressionParser;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.TextMetrics;
import org.hipparchus.util.FastMath;
import qualatra.style.ConnectionState;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PolarPlot extends BaseGraphElement {
    /**
     * Derivative with respect to t of r·cos t, built in setExpression; sineFunction holds the same
     * for r·sin t.
     */
    public Expression cosineFunction;
    public Expression derivative;
    /**
     * The defaults cover one full turn, 0 to 2π, in steps of 2π/500, which gives 500 samples.
     */
    public double endPolar = 6.283185307179586d;
    public Expression function;
    public boolean markExtrema = false;
    public boolean markRoots = false;
    public boolean markSignChanges = false;
    public Paint2 linePaint;
    public final Path2 points = Graphics.createPath();
    public final Path2 secondaryPoints = Graphics.createPath();
    public Paint2 secondaryPaint;
    public double startPolar = 0.0d;
    public Expression sineFunction;
    public double stepPolar = 0.012566370614359173d;
    public String expression;
    public final GraphExpressionParser variable = GraphExpressionParser.INSTANCE;

    // Bisects the interval to decide whether a slope change is a jump rather than a turning point.
    private boolean isDiscontinuous(double start, double end, double threshold, int depth) {
        double middle = (start + end) / 2.0d;
        double middleValue = evaluate(middle);
        double startValue = evaluate(start);
        double endValue = evaluate(end);
        // Any non-finite value, or a start or end value at least threshold away from the middle
        // value, counts as a jump. draw passes the visible y range as threshold, so a jump must
        // span at least that height.
        if (!MathUtils.isNaNOrInfinite(middleValue) && !MathUtils.isNaNOrInfinite(startValue) && !MathUtils.isNaNOrInfinite(endValue) && !(Math.abs(startValue - middleValue) >= threshold) && !(Math.abs(endValue - middleValue) >= threshold)) {
            // Refinement stops with a continuous answer once depth reaches the limit from
            // 2^threshold.
            if (depth >= FastMath.pow(2.0d, threshold)) {
                // With threshold 10, for example, this limit is depth 1024.
                return false;
            }
            // Both halves are searched only when the two half-slopes differ in sign, and the
            // second only if the first finds no jump; a monotone interval counts as continuous.
            if (Math.signum(middleValue - startValue) != Math.signum(endValue - middleValue)) {
                return isDiscontinuous(start, middle, threshold, depth + 1) || isDiscontinuous(middle, end, threshold, depth + 1);
            }
            return false;
        }
        return true;
    }

    /**
     * Gives dx/dt of the curve at the angle and, like the other evaluators, leaves t set to that
     * angle in the shared parser.
     */
    public double cosineAt(double angle) {
        this.variable.getVariableT().setValue(angle);
        return this.cosineFunction.evaluate();
    }

    public double derivativeAt(double angle) {
        this.variable.getVariableT().setValue(angle);
        return this.derivative.evaluate();
    }

    public double evaluate(double angle) {
        this.variable.getVariableT().setValue(angle);
        return this.function.evaluate();
    }

    public double getEndPolar() {
        return this.endPolar;
    }

    public String getExpression() {
        return this.expression;
    }

    public double getStartPolar() {
        return this.startPolar;
    }

    public double getStepPolar() {
        return this.stepPolar;
    }

    public double sineAt(double angle) {
        this.variable.getVariableT().setValue(angle);
        return this.sineFunction.evaluate();
    }

    public int toScreenX(DrawContext drawContext, double angle, double radius) {
        return drawContext.toScreenX(toCartesianX(angle, radius));
    }

    public int toScreenY(DrawContext drawContext, double angle, double radius) {
        return drawContext.toScreenY(toCartesianY(angle, radius));
    }

    /**
     * Example: start 6.28, end 0 and step -0.1 are stored as start 0, end 6.28 and step 0.1. The
     * setters below store values as given, without this ordering.
     */
    public PolarPlot(String expression, int color, double start, double end, double step) throws Exception {
        initPaints(color);
        this.startPolar = Math.min(start, end);
        this.endPolar = Math.max(start, end);
        this.stepPolar = Math.abs(step);
        setExpression(expression);
    }

    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);
        element.setAttribute("function", this.expression);
        element.setAttribute("color", String.valueOf(getColor()));
        element.setAttribute("startPolar", String.valueOf(this.startPolar));
        element.setAttribute("endPolar", String.valueOf(this.endPolar));
        element.setAttribute("stepPolar", String.valueOf(this.stepPolar));
    }

    public double toCartesianX(double angle, double radius) {
        return radius * Math.cos(angle);
    }

    public double toCartesianY(double angle, double radius) {
        return radius * Math.sin(angle);
    }

    public void setEndPolar(double endPolar) {
        this.endPolar = endPolar;
    }

    public void setExpression(String expression) throws Exception {
        // Parenthesising keeps the product whole: 1+t becomes (1+t)*sin(t), not 1+t*sin(t).
        // function is replaced before the later steps, so an exception from any of them leaves the
        // fields partly updated.
        Expression parsed = this.variable.parseExpression(expression);
        this.function = parsed;
        this.derivative = parsed.differentiate(this.variable.getVariableT());
        this.expression = expression;
        this.sineFunction = this.variable.parseExpression("(" + expression + ")*sin(t)").differentiate(this.variable.getVariableT());
        this.cosineFunction = this.variable.parseExpression("(" + expression + ")*cos(t)").differentiate(this.variable.getVariableT());
    }

    public void setStartPolar(double startPolar) {
        this.startPolar = startPolar;
    }

    public void setStepPolar(double stepPolar) {
        this.stepPolar = stepPolar;
    }

    @Override
    public int getColor() {
        return this.linePaint.getColor();
    }

    @Override
    public void setColor(int color) {
        this.linePaint.setColor(color);
    }

    @Override
    public String getName() {
        String name = super.getName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        return "r(t)=" + this.expression;
    }

    @Override
    public Paint2 getPaint() {
        return this.linePaint;
    }

    @Override
    public void appendXml(Document document, Element element) {
        if (this.expression == null) {
            return;
        }
        Element createElement = document.createElement("polar");
        writeAttributes(createElement);
        element.appendChild(createElement);
    }

    @Override
    public void draw(DrawContext drawContext, Canvas2 canvas, DrawMode drawMode, TextMetrics textMetrics) {
        if (!isActive()) {
            return;
        }
        int width = drawContext.getWidth();
        int height = drawContext.getHeight();
        // A zero-width view returns before the paths are cleared, so nothing is drawn.
        if (width <= 0) {
            return;
        }
        this.linePaint.setStrokeWidth(drawContext.getPaintConfiguration().strokeWidth);
        this.secondaryPaint.setStrokeWidth(drawContext.getPaintConfiguration().pointSize);
        this.points.rewind();
        this.secondaryPoints.rewind();
        // Truncated to an int, e.g. a stroke width of 3 gives 1.
        int halfStroke = (int) (drawContext.getPaintConfiguration().strokeWidth / 2.0f);
        double rangeY = drawContext.getMaxY() - drawContext.getMinY();
        // Reordered here because the setters accept start and end in either order.
        double min = Math.min(this.startPolar, this.endPolar);
        double max = Math.max(this.startPolar, this.endPolar);
        double step;
        if (drawMode.isPreview()) {
            // Preview takes at most about width/3 samples: for 2π over 600 pixels the step is at
            // least 2π/200, about 0.0314, above the default 0.0126.
            step = Math.max(Math.abs(this.stepPolar), (max - min) / (width / 3.0d));
        } else {
            step = Math.abs(this.stepPolar);
        }
        double range = max - min;
        // count is the truncated number of steps; above 10000 the step is widened to range/10000,
        // e.g. range 2π with step 0.0001 counts 62831 and is cut to 10000 steps.
        long count = (long) (range / step);
        if (count > 10000L) {
            step = range / 10000.0d;
            drawContext.onFrameInfo("\u26a0 Maximum point exceeded " + count, ">", 10000.0d, 0, -65536);
        } else if (count == 0L) {
            // A zero count means the step exceeds the range; the loop still draws the sample at
            // the start angle. A zero step over an empty range (0/0 counts 0) could not leave it,
            // so the step is made to pass the end at once.
            drawContext.onMessage("\u26a0 Step>End-Start");
            step = Double.POSITIVE_INFINITY;
        }
        boolean first = true;
        Double previousSlope = null;
        Double previousAngle = null;
        Double previousRadius = null;
        Double olderRadius = null;
        Double previousX = null;
        Double previousY = null;
        // min itself is the running angle. With an infinite step it becomes infinite after one
        // sample, which ends the loop when max is finite.
        while (min <= max) {
            try {
                double radius = evaluate(min);
                // A non-finite radius adds no point and clears the slope and marker history, so
                // those tests restart from the next finite sample.
                if (MathUtils.isNaNOrInfinite(radius)) {
                    previousSlope = null;
                    previousRadius = null;
                    olderRadius = null;
                    previousX = null;
                    previousY = null;
                } else {
                    boolean crossesXAxis = false;
                    boolean discontinuous;
                    if (previousRadius != null) {
                        double slope = radius - previousRadius;
                        // The bisection test runs only when the radius slope flips sign between
                        // consecutive steps and an earlier angle is known.
                        if (previousSlope != null && Math.signum(slope) != Math.signum(previousSlope.doubleValue()) && previousAngle != null
                                && isDiscontinuous(previousAngle, min, rangeY, 0)) {
                            discontinuous = true;
                            // Clearing previousRadius means null is shifted into olderRadius
                            // below, so sign-change markers are skipped for this sample and the
                            // next.
                            previousRadius = null;
                        } else {
                            discontinuous = false;
                        }
                        previousSlope = slope;
                    } else {
                        discontinuous = false;
                    }
                    double cartesianX = toCartesianX(min, radius);
                    double cartesianY = toCartesianY(min, radius);
                    int screenX = drawContext.toScreenX(cartesianX);
                    int screenY = drawContext.toScreenY(cartesianY);
                    // A jump or the first point starts a new subpath with moveTo, and later
                    // connected points extend it with lineTo; other styles pass every sample to
                    // drawHorizontalSegment with the half stroke and the view size.
                    if (!first && !discontinuous) {
                        if (this.pointsStyle == ConnectionState.CONNECTED) {
                            this.points.lineTo(screenX, screenY);
                        } else {
                            drawHorizontalSegment(this.points, halfStroke, screenX, screenY, width, height);
                        }
                    } else {
                        if (this.pointsStyle == ConnectionState.CONNECTED) {
                            this.points.moveTo(screenX, screenY);
                        } else {
                            drawHorizontalSegment(this.points, halfStroke, screenX, screenY, width, height);
                        }
                        first = false;
                    }
                    // Markers are computed only in full draws, never in preview.
                    if (!drawMode.isPreview()) {
                        // Marks the previous point when the radius rose and then fell or the
                        // reverse, e.g. radii 1, 2, 1 give slope signs +1 and -1, so a circle goes
                        // at the sample with radius 2.
                        if (this.markSignChanges && olderRadius != null && previousRadius != null && Math.signum(previousRadius.doubleValue() - olderRadius.doubleValue()) != Math.signum(radius - previousRadius.doubleValue()) && previousX != null && previousY != null) {
                            this.secondaryPoints.addCircle(drawContext.toScreenX(previousX), drawContext.toScreenY(previousY), drawContext.getPaintConfiguration().pointSize, Path2.Direction.CW);
                        }
                        // markExtrema flags a change in the sign of Cartesian y; markRoots, tested
                        // only when that flag is clear, flags a change in the sign of x. Either
                        // marker is drawn only while its screen y lies within 20 pixels of the
                        // view.
                        if (this.markExtrema && previousY != null && Math.signum(previousY.doubleValue()) != Math.signum(cartesianY)) {
                            crossesXAxis = true;
                        }
                        if ((this.markRoots && !crossesXAxis && previousX != null && Math.signum(previousX.doubleValue()) != Math.signum(cartesianX) || crossesXAxis)
                                && screenY > -20 && screenY <= drawContext.getHeight() + 20) {
                            this.secondaryPoints.addCircle(screenX, screenY, drawContext.getPaintConfiguration().pointSize, Path2.Direction.CW);
                        }
                    }
                    previousAngle = min;
                    previousY = cartesianY;
                    previousX = cartesianX;
                    olderRadius = previousRadius;
                    previousRadius = radius;
                }
                min += step;
            } catch (Exception e) {
                // Any exception while evaluating ends sampling, but the paths built so far are
                // still drawn below.
                break;
            }
        }
        canvas.drawPath(this.points, this.linePaint);
        canvas.drawPath(this.secondaryPoints, this.secondaryPaint);
    }

    @Override
    public String toString() {
        return "class_IA_UfAXcBFThLpGRXThPqQBBPiOBmp{variable=" + this.variable.getVariableT() + ", startPolar=" + this.startPolar + ", endPolar=" + this.endPolar + ", stepPolar=" + this.stepPolar + ", functionString='" + this.expression + "', function=" + this.function + ", derivative=" + this.derivative + '}';
    }

    private void initPaints(int color) {
        Paint2 createPaint = Graphics.createPaint();
        this.linePaint = createPaint;
        createPaint.setStyle(Paint2.PaintStyle.STROKE);
        this.linePaint.setColor(color);
        // The fill paint starts as a copy of the line paint and so has its color at creation;
        // setColor later changes only the line paint.
        Paint2 copyPaint = Graphics.copyPaint(this.linePaint);
        this.secondaryPaint = copyPaint;
        copyPaint.setStyle(Paint2.PaintStyle.FILL);
    }

    /**
     * Leaves function and expression null; appendXml then writes nothing, and setExpression must
     * run before drawing.
     */
    public PolarPlot(int color) {
        initPaints(color);
    }

    public PolarPlot(Element element) throws Exception {
        super(element);
        initPaints(Integer.parseInt(element.getAttribute("color")));
        this.startPolar = Double.parseDouble(element.getAttribute("startPolar"));
        this.endPolar = Double.parseDouble(element.getAttribute("endPolar"));
        if (element.hasAttribute("stepPolar")) {
            this.stepPolar = Double.parseDouble(element.getAttribute("stepPolar"));
        } else {
            // Without a stepPolar attribute the step is a 500th of the range, e.g. 0 to 2π gives
            // about 0.0126. Unlike the other constructor, start and end are stored unordered, and
            // draw reorders them.
            this.stepPolar = Math.abs((this.endPolar - this.startPolar) / 500.0d);
        }
        setExpression(element.getAttribute("function"));
    }
}
