/*
 * Plots a parametric curve (x(t), y(t)) for t from startT to endT, stepping by stepT. Both
 * expressions are parsed with one shared parser instance and differentiated with respect to t when
 * set; every evaluation first writes t into that parser's variable and then evaluates, so xAt, yAt
 * and the derivative methods all go through that shared state. draw builds a path from the sampled
 * screen points, breaking it where a sample is not finite, and optionally collects marker circles
 * where a coordinate or a derivative changes sign. writeAttributes and the Element constructor
 * store and restore the expressions, color and t range.
 */
package qualatra.graph4;

import qualatra.style.ConnectionState;
import qualatra.formula.Expression;
import qualatra.graph5.GraphExpressionParser;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ParametricSeries extends BaseGraphElement implements GraphElement {
    /**
     * The same static instance for every series, so its t variable is shared: each evaluation must
     * set t immediately before it.
     */
    public final GraphExpressionParser variable = GraphExpressionParser.INSTANCE;
    public Expression xFunction;
    public Expression xDerivative;
    public Expression yDerivative;
    public Expression yFunction;
    public final Paint2 linePaint;
    public Paint2 highlightPaint;
    public final Path2 curvePath;// curve path
    public final Path2 markerPath;// highlight path

    public String xExpression, yExpression;

    public double startT = -20, endT = 20;// start and end values of independent variable `t`
    public double stepT = 0.08;// step with which to draw the curve, specified in model units

    /**
     * Marker options read by draw outside tracing: sign changes of y, of x, and of either
     * derivative.
     */
    public boolean markYCrossings = false;
    public boolean markXCrossings = false;
    public boolean markExtrema = false;

    /**
     * Leaves both expressions null, so draw draws nothing and appendXml writes nothing until both
     * are set.
     */
    public ParametricSeries(int color) {
        super();

        linePaint = Graphics.createPaintWithColor(1);
        curvePath = Graphics.createPath();
        markerPath = Graphics.createPath();
        initPaints(color);
    }

    /**
     * The highlight paint copies the line paint, color included, and then fills, so marker circles
     * come out solid.
     */
    private void initPaints(int color) {
        linePaint.setStyle(Paint2.PaintStyle.STROKE);
        linePaint.setColor(color);
        highlightPaint = Graphics.copyPaint(linePaint);
        highlightPaint.setStyle(Paint2.PaintStyle.FILL);
    }

    /**
     * Orders the range and takes the absolute step, so start 5, end -5, step -0.1 is stored as -5
     * to 5 by 0.1; parse errors from either expression propagate.
     */
    public ParametricSeries(int color, String x, String y, double startT, double endT, double stepT) throws Exception {
        super();
        linePaint = Graphics.createPaintWithColor(1);
        curvePath = Graphics.createPath();
        markerPath = Graphics.createPath();
        initPaints(color);
        this.startT = Math.min(startT, endT);
        this.endT = Math.max(startT, endT);
        this.stepT = Math.abs(stepT);
        setXExpression(x);
        setYExpression(y);
    }

    /**
     * Reads the start from "starT" when that attribute is present, otherwise from "startT"; color
     * and endT must be present and numeric.
     */
    public ParametricSeries(Element el) throws Exception {
        super(el);
        linePaint = Graphics.createPaintWithColor(1);
        curvePath = Graphics.createPath();
        markerPath = Graphics.createPath();
        int color = Integer.parseInt(el.getAttribute("color"));
        initPaints(color);
        if (el.hasAttribute("starT")) {
            startT = Double.parseDouble(el.getAttribute("starT"));
        } else {
            startT = Double.parseDouble(el.getAttribute("startT"));
        }
        endT = Double.parseDouble(el.getAttribute("endT"));
        if (el.hasAttribute("stepT")) {
            stepT = Double.parseDouble(el.getAttribute("stepT"));
        } else {
            stepT = Math.abs((endT - stepT) / 10000d);
        }
        String x = el.getAttribute("functionX");
        final String y = el.getAttribute("functionY");
        setXExpression(x);
        setYExpression(y);
    }

    @Override
    public void writeAttributes(Element el) {
        super.writeAttributes(el);
        el.setAttribute("functionX", xExpression);
        el.setAttribute("functionY", yExpression);
        el.setAttribute("variable", variable.getVariableT().getName());
        el.setAttribute("color", String.valueOf(getColor()));
        el.setAttribute("startT", String.valueOf(startT));
        el.setAttribute("endT", String.valueOf(endT));
        el.setAttribute("stepT", String.valueOf(stepT));
    }

    /**
     * Sets the shared t and evaluates the derivative of the x expression; yDerivativeAt does the
     * same for y.
     */
    public double xDerivativeAt(double p) {
        variable.getVariableT().setValue(p);
        return xDerivative.evaluate();
    }

    public double yDerivativeAt(double p) {
        variable.getVariableT().setValue(p);
        return yDerivative.evaluate();
    }

    public double getEndT() {
        return endT;
    }

    public String getXExpression() {
        return xExpression;
    }

    public String getYExpression() {
        return yExpression;
    }

    public double getStartT() {
        return startT;
    }

    public double getStepT() {
        return stepT;
    }

    /**
     * Evaluating xFunction without setting t first would use whatever t was set last, by this or
     * any other series.
     */
    public double xAt(double t) {
        variable.getVariableT().setValue(t);
        return xFunction.evaluate();
    }

    public double yAt(double t) {
        variable.getVariableT().setValue(t);
        return yFunction.evaluate();
    }

    /**
     * Stores the value as given; draw orders start and end itself, so a reversed range still
     * draws.
     */
    public void setEndT(double endT) {
        this.endT = endT;
    }

    /**
     * Parses first, so a parse error leaves the previous expression, string and derivative in
     * place.
     */
    public void setXExpression(String x) throws Exception {
        this.xFunction = variable.parseExpression(x);
        this.xExpression = x;
        xDerivative = this.xFunction.differentiate(variable.getVariableT());
    }

    public void setYExpression(String y) throws Exception {
        this.yFunction = variable.parseExpression(y);
        this.yExpression = y;
        yDerivative = this.yFunction.differentiate(variable.getVariableT());
    }

    public void setStartT(double startT) {
        this.startT = startT;
    }

    /**
     * Stores the absolute value, as the range constructor does.
     */
    public void setStepT(double stepT) {
        this.stepT = Math.abs(stepT);
    }

    @Override
    public int getColor() {
        return linePaint.getColor();
    }

    @Override
    public void setColor(int color) {
        linePaint.setColor(color);
    }

    @Override
    public String getName() {
        final String name = super.getName();
        if (name == null || name.isEmpty()) {
            return "x(t);y(t):" + xExpression + ";" + yExpression;
        }
        return name;
    }

    @Override
    public String toString() {
        return "class_ckaufKPDNHBmbFxH_vMvhCGevTyQQS" +
                "{" +
                "variable=" + variable.getVariableT() +
                ", functionYString='" + yExpression + '\'' +
                ", functionXString='" + xExpression + '\'' +
                ", paramX=" + xFunction +
                ", paramY=" + yFunction +
                ", startT=" + startT +
                ", endT=" + endT +
                ", stepT=" + stepT +
                '}';
    }

    @Override
    public Paint2 getPaint() {
        return linePaint;
    }

    @Override
    public void appendXml(Document doc, Element parent2) {
        // Series whose expressions were never set are not written.
        if (xExpression == null || yExpression == null) {
            return;
        }
        final Element el = doc.createElement("parametric");
        writeAttributes(el);
        parent2.appendChild(el);
    }

    @Override
    public void draw(DrawContext dc, Canvas2 canvas, DrawMode mode, TextMetrics textMetrics) {
        if (!isActive()) {
            return;
        }
        linePaint.setStrokeWidth(dc.getPaintConfiguration().strokeWidth);
        highlightPaint.setStrokeWidth(dc.getPaintConfiguration().strokeWidth * 3);
        final int w = dc.getWidth();
        final int h = dc.getHeight();
        if (xFunction == null || yFunction == null || w <= 0) {
            return;
        }
        curvePath.rewind();
        markerPath.rewind();
        // Half the stroke width, handed to drawHorizontalSegment for points that are not
        // connected.
        final float x0 = dc.getPaintConfiguration().strokeWidth / 2f;
        double step;
        double start = Math.min(startT, endT), stop = Math.max(startT, endT);

        // While tracing, the step grows to give about w/3 samples: the default range -20 to 20 on
        // 600 px gives 40 / 200 = 0.2, which replaces a stepT of 0.08.
        if (mode.isTracing()) {
            step = Math.max(Math.abs(stepT), (stop - start) / ((double) w / 3d));// use the step if it is larger
        } else {
            step = Math.abs(stepT);
        }
        final double diff = stop - start;

        // Caps the work at 10,000 steps: a range of 40 with a step of 0.001 counts 40,000, so the
        // step becomes 0.004 and a warning reports the count.
        final long pointCount = (long) (diff / step);
        if (pointCount > 10000) {
            step = diff / 10_000d;
            dc.onFrameInfo("⚠ Maximum point exceeded " + pointCount, ">", 10_000d, 0, -65536);
        } else if (pointCount == 0) {
            dc.onMessage("⚠ Step>End-Start");
            // Only the start sample is in range. A zero step over an empty range (0/0 counts 0)
            // could not leave it, so the step is made to pass the end at once.
            step = Double.POSITIVE_INFINITY;
        }

        boolean isMove = true;// true if needs to move to new location without drawing, false if needs to connect with an existing point
        // Previous derivative values and coordinates, compared by sign to place markers; null
        // means there is no previous finite sample to compare with.
        Double lastXD = null;
        Double lastYD = null;
        Double lastX = null;
        Double lastY = null;

        // start doubles as the running t; it passes stop after the last step, which ends the loop.
        while (start <= stop) {
            try {
                final double x = xAt(start);
                final double y = yAt(start);
                if (!MathUtils.isNaNOrInfinite(x) && !MathUtils.isNaNOrInfinite(y)) {
                    final int px = dc.toScreenX(x);
                    final int py = dc.toScreenY(y);
                    // determine next point is move/point
                    if (isMove) {
                        isMove = false;
                        // Connected style starts a subpath with moveTo and joins later points with
                        // lineTo; other styles add each point through drawHorizontalSegment.
                        if (pointsStyle == ConnectionState.CONNECTED) {
                            curvePath.moveTo(px, py);
                        } else {
                            drawHorizontalSegment(curvePath, x0, px, py, w, h);
                        }
                    } else if (pointsStyle == ConnectionState.CONNECTED) {
                        curvePath.lineTo(px, py);
                    } else {
                        drawHorizontalSegment(curvePath, x0, px, py, w, h);
                    }

                    // Each check runs only if an earlier one found nothing, so a sample gets at
                    // most one circle.
                    if (!mode.isTracing()) {
                        boolean hl = false;
                        if (markExtrema) {
                            // t is set again here because the derivatives read the shared
                            // variable.
                            variable.getVariableT().setValue(start);
                            final double dxValue = xDerivative.evaluate();// used for detecting local min/max
                            final double dyValue = yDerivative.evaluate();// used for detecting local min/max
                            // For a circle x = cos t, y = sin t, dy/dt = cos t changes sign
                            // between the samples around t = π/2, the top of the circle, so that
                            // point is marked.
                            if (lastXD != null) {
                                hl = Math.signum(lastXD) != Math.signum(dxValue);
                            }
                            if (!hl && lastYD != null) {
                                hl = Math.signum(lastYD) != Math.signum(dyValue);
                            }
                            lastXD = dxValue;
                            lastYD = dyValue;
                        }

                        // Crossing of the x axis: y changes sign between consecutive samples.
                        if (markYCrossings && !hl) {
                            if (lastY != null) {
                                hl = Math.signum(lastY) != Math.signum(y);
                            }
                        }

                        // Crossing of the y axis: x changes sign between consecutive samples.
                        if (markXCrossings && !hl) {
                            if (lastX != null) {
                                hl = Math.signum(lastX) != Math.signum(x);
                            }
                        }

                        if (hl) {
                            // Allows a 20 px margin above and below the view; x is not checked.
                            if (py > -20 && py <= dc.getHeight() + 20) {// only draw if inside
                                markerPath.addCircle(px, py, dc.getPaintConfiguration().pointRadius, Path2.Direction.CW);
                            }
                        }
                    }
                    lastX = x;
                    lastY = y;
                } else {
                    // A non-finite sample ends the current run: the next finite point starts a new
                    // subpath, and no sign change is compared across the gap.
                    isMove = true;
                    lastXD = lastX = lastY = lastYD = null;
                }

                start += step;
            } catch (Exception e) {
                break;// exit on errors
            }
        }
        // Both paths are drawn even after an early exit, so the part sampled before an error still
        // shows, with the markers on top of the curve.
        canvas.drawPath(curvePath, linePaint);
        canvas.drawPath(markerPath, highlightPaint);
    }
}
