/*
 * Finds and marks the points where two Cartesian functions meet, by building their difference as a
 * new function and searching it for roots. draw samples the difference across the visible x range
 * through collectRoots, which brackets each sign change and refines it with findRoot and a Newton
 * solver, storing the results in crossings. Each root is drawn as a dot in the first function's
 * color inside a ring in the second's, with an "(x;y)" label. Nothing is drawn while tracing, or
 * unless this series and both source functions are active.
 */
package qualatra.graph4;

import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.validation.InvalidFunctionException;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import qualatra.solver.NewtonSolver;
import qualatra.util2.Logger;

import java.util.ArrayList;
import java.util.List;

public class IntersectionSeries extends BaseGraphElement {

    /**
     * Built once from the two functions' strings and colored like the first function, which is
     * also the color this series reports.
     */
    public final CartesianFunction differenceFunction;
    public final CartesianFunction firstFunction;
    public final CartesianFunction secondFunction;

    /**
     * Reused across draws: cleared at the start of each draw and refilled with the roots found in
     * the visible range.
     */
    public final ArrayList<Double> crossings = new ArrayList<>();
    public NewtonSolver solver = new NewtonSolver(1e-6);

    public final Paint2 curvePaint;
    public final Paint2 labelPaint;
    public String encodedNameT = "X19fWWhyb2xZX2xYVmhN";

    /**
     * The second function is wrapped in parentheses so its whole expression is subtracted: x^2 and
     * x+1 give x^2-(x+1). A difference with no derivative is refused here, since the Newton solver
     * needs one.
     */
    public IntersectionSeries(CartesianFunction p1, CartesianFunction p2) throws Exception {
        super();
        curvePaint = Graphics.createPaint();
        curvePaint.setStyle(Paint2.PaintStyle.FILL);
        labelPaint = Graphics.copyPaint(curvePaint);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(-16777216);
        String diff = p1.getFunctionString() + "-(" + p2.getFunctionString() + ")";
        differenceFunction = new CartesianFunction(diff, p1.getColor());
        if (differenceFunction.getDerivative() == null) {
            throw new InvalidFunctionException(diff, "x");
        }
        this.firstFunction = p1;
        this.secondFunction = p2;
    }

    /**
     * Returns null when no derivative exists or when the solver throws, so callers treat a failed
     * search like no root.
     */
    public Double findRoot(double min, double max) {
        if (differenceFunction.getDerivative() == null) {
            return null;
        }
        Double root = null;
        try {
            root = solver.solve(50, differenceFunction, min, max, max);
        } catch (Exception e) {
        }

        return root;
    }

    /**
     * Walks x from minX in steps of unit, taking at most maxItems samples. Each pair of
     * consecutive finite samples with differing signs brackets a root, which is passed to findRoot
     * from the earlier x to the later one. A NaN or infinite sample clears the previous one, so no
     * bracket is formed across it.
     */
    public final void collectRoots(List<Double> roots, double minX, double maxX, double unit, int maxItems) {
        Double lastPresent = null;
        Double lastX = null;
        int count = 0;
        for (double x1 = minX; x1 <= maxX; x1 += unit) {
            count++;
            if (count > maxItems) {
                break;
            }

            final double y1 = differenceFunction.evaluateFunction(x1);
            if (MathUtils.isNaNOrInfinite(y1)) {
                lastPresent = lastX = null;
            } else {
                if (lastPresent != null) {
                    if (Math.signum(lastPresent) != Math.signum(y1)) {
                        try {
                            Double root = findRoot(lastX, x1);
                            if (root != null) {
                                roots.add(root);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                lastPresent = y1;
                lastX = x1;
            }
        }
    }

    @Override
    public int getColor() {
        return differenceFunction.getColor();
    }

    @Override
    public Paint2 getPaint() {
        return curvePaint;
    }

    @Override
    public void draw(DrawContext dc, Canvas2 canvas, DrawMode mode, TextMetrics textMetrics) {
        // Nothing is searched while tracing or when the view has no width.
        if (mode.isTracing() || dc.getWidth() <= 0) {
            return;
        }
        if (!isActive() || !firstFunction.isActive() || !secondFunction.isActive()) {
            return;
        }
        curvePaint.setTextSize(dc.getPaintConfiguration().textSize);
        labelPaint.setTextSize(dc.getPaintConfiguration().textSize);
        crossings.clear();
        crossings.ensureCapacity(dc.getWidth());


        clearTexts();

        // sample the difference function every 4 pixels and look for sign changes
        final double xStep = (dc.getMaxX() - dc.getMinX()) / dc.getWidth() * 4;
        try {
            // maxItems is the view width, above the roughly width/4 samples this step needs: a
            // range of 10 over 500 px gives a step of 0.08 and about 126 samples.
            collectRoots(crossings, dc.getMinX(), dc.getMaxX(), xStep, dc.getWidth());
        } catch (Exception e) {
            Logger.debugThrowable("class_rShyGnQoLKYLSERULEIcNvzLdIIQMK", e);
        }

        labelPaint.setColor(dc.getTheme().getTextColor());
        for (int i = 0; i < crossings.size(); i++) {
            try {
                final double x = crossings.get(i);
                // The point's height is taken from the first function at the root.
                final double y = firstFunction.evaluateFunction(x);
                if (MathUtils.isFinite(y)) {
                    final int px = dc.toScreenX(x);
                    final int py = dc.toScreenY(y);
                    {
                        // A filled dot in the first function's color, then a ring in the second's
                        // color with radius pointRadius plus three highlight units and a stroke
                        // two units wide, so both colors show.
                        curvePaint.setColor(firstFunction.getColor());
                        curvePaint.setStyle(Paint2.PaintStyle.FILL);
                        drawPointIfVisible(dc, canvas, px, py, dc.getPaintConfiguration().pointRadius, curvePaint);

                        curvePaint.setColor(secondFunction.getColor());
                        curvePaint.setStyle(Paint2.PaintStyle.STROKE);
                        curvePaint.setStrokeWidth(dc.getPaintConfiguration().highlightUnit * 2f);
                        drawPointIfVisible(dc, canvas, px, py, dc.getPaintConfiguration().pointRadius + dc.getPaintConfiguration().highlightUnit * 3f,
                                curvePaint);

                        String text = "(" + formatValue(x) + ";" + formatValue(y) + ")";
                        // The label offset allowed is the ring's radius, as an int.
                        final int maxDiff = (int) (dc.getPaintConfiguration().pointRadius + dc.getPaintConfiguration().highlightUnit * 3f);
                        addText(px, py, text, maxDiff, labelPaint);
                    }
                }
            } catch (Exception e) {
                // ignore any single point problem
            }
        }

        drawTexts(dc, canvas);
    }

    @Override
    public String toString() {
        return "class_rShyGnQoLKYLSERULEIcNvzLdIIQMK" +
                "{" +
                "func1=" + firstFunction +
                ", func2=" + secondFunction +
                '}';
    }
}
