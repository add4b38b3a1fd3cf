/*
 * Shades the region between two Cartesian functions over the x interval from startX to stopX. draw
 * evaluates both functions at evenly spaced screen columns inside that interval and adds one thin
 * rectangle per column, spanning the two curves, to a single reused path that is filled once. The
 * fill color comes from the second function. appendXml writes the interval as attributes and each
 * function as a func1 or func2 child, and the Element constructor reads them back from there.
 */
package qualatra.graph4;

import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ShadingSeries extends BaseGraphElement {
    /**
     * Rewound at the start of each draw and refilled, so one path object serves every frame.
     */
    public Path2 rectBatch = Graphics.factory.createPath();
    public String encodedNameT = "X19fcUNzbXR1YQ==";
    public String encodedNameU = "X19fb1dOZU9TZ3RHT3Vp";
    public String encodedNameV = "X19faFlfRG1Md21OVA==";
    /**
     * The two edges of the band; either may lie above the other at a given x, since draw takes the
     * min and max per column.
     */
    public CartesianFunction firstFunction;
    public CartesianFunction secondFunction;
    public double startX;
    public double stopX;

    public Paint2 fillPaint;
    public Paint2 borderPaint;

    /**
     * Shades between the constant function 0 and the given function, that is, between the curve
     * and the x axis.
     */
    public ShadingSeries(CartesianFunction secondFunction, double startX, double stopX) throws Exception {
        this(new CartesianFunction("0", -65536), secondFunction, startX, stopX);
    }

    /**
     * Orders the interval so that startX is at most stopX.
     */
    public ShadingSeries(CartesianFunction A, CartesianFunction B, double startX, double stopX) {
        super();
        this.startX = Math.min(startX, stopX);
        this.stopX = Math.max(startX, stopX);
        firstFunction = A;
        secondFunction = B;
        initPaints();
    }

    /**
     * Each function is read from the first func1 or func2 element under el; unlike the other
     * constructor, the interval is kept as written.
     */
    public ShadingSeries(Element el) throws Exception {
        super(el);
        startX = Double.parseDouble(el.getAttribute("startX"));
        stopX = Double.parseDouble(el.getAttribute("stopX"));
        NodeList lst = el.getElementsByTagName("func1");
        firstFunction = new CartesianFunction((Element) lst.item(0));
        lst = el.getElementsByTagName("func2");
        secondFunction = new CartesianFunction((Element) lst.item(0));
        initPaints();
    }

    @Override
    public void writeAttributes(Element el) {
        super.writeAttributes(el);
        el.setAttribute("startX", String.valueOf(startX));
        el.setAttribute("stopX", String.valueOf(stopX));
    }

    public CartesianFunction getFirstFunction() {
        return firstFunction;
    }

    public CartesianFunction getSecondFunction() {
        return secondFunction;
    }

    public double getStartX() {
        return startX;
    }

    public double getStopX() {
        return stopX;
    }

    @Override
    public String toString() {
        return "class_lFRQZYgwrpGXLrrWCEqGbTeSeSkblN" +
                "{" +
                "func1=" + firstFunction +
                ", func2=" + secondFunction +
                ", startX=" + startX +
                ", stopX=" + stopX +
                '}';
    }

    /**
     * Copies the second function's color into a new fill paint; getColor reads it from there.
     */
    public final void initPaints() {
        fillPaint = Graphics.createPaint();
        fillPaint.setColor(secondFunction.getColor());
        fillPaint.setStyle(Paint2.PaintStyle.FILL);
        borderPaint = Graphics.copyPaint(fillPaint);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(-16777216);
    }

    @Override
    public int getColor() {
        return fillPaint.getColor();
    }

    @Override
    public String getName() {
        return "Shading";
    }

    @Override
    public Paint2 getPaint() {
        return fillPaint;
    }

    @Override
    public void appendXml(Document doc, Element parent2) {
        // The func1 and func2 children go under the cartesian_shading element, under the names the
        // Element constructor searches for.
        super.appendXml(doc, parent2);
        final Element el = doc.createElement("cartesian_shading");
        writeAttributes(el);
        parent2.appendChild(el);
        // func 1
        Element el2 = doc.createElement("func1");
        el.appendChild(el2);
        firstFunction.writeAttributes(el2);
        // func2
        el2 = doc.createElement("func2");
        el.appendChild(el2);
        secondFunction.writeAttributes(el2);
    }

    @Override
    public void draw(DrawContext dc, Canvas2 canvas, DrawMode mode, TextMetrics textMetrics) {
        if (!isActive()) {
            return;
        }
        fillPaint.setTextSize(dc.getPaintConfiguration().textSize);
        fillPaint.setStrokeWidth(dc.getPaintConfiguration().strokeWidth);
        borderPaint.setTextSize(dc.getPaintConfiguration().textSize);
        borderPaint.setStrokeWidth(dc.getPaintConfiguration().strokeWidth);
        final int w = dc.getWidth();
        final int h = dc.getHeight();
        if (w <= 0) {
            return;
        }
        // Columns are spaced by the stroke width truncated to an int, at least 1. A stroke of 3.5 gives one
        // column every 3 px, each with half-width (int) 1.75 = 1, so 2 px wide.
        final int maxI = Math.max(1, (int) dc.getPaintConfiguration().strokeWidth);
        rectBatch.rewind();
        // Columns are clamped to 0..w; if the interval ends left of the view the draw stops, and
        // if it starts right of it i0 exceeds i1 and the loop does not run.
        final int xMin = dc.toScreenX(startX);
        final int xMax = dc.toScreenX(stopX);

        int i0 = Math.max(xMin, 0);
        int i1 = Math.min(xMax, w);
        if (i1 < 0) {
            return;
        }

        for (int i = i0; i <= i1; ) {
            try {
                final double x1 = dc.toWorldX(i);
                // Both functions are evaluated at the column's world x; a column where either one
                // is not finite is skipped.
                final double y1 = firstFunction.evaluateFunction(x1);
                final double y2 = secondFunction.evaluateFunction(x1);
                if (MathUtils.isFinite(y1) && MathUtils.isFinite(y2)) {
                    final int py1 = dc.toScreenY(y1);
                    final int py2 = dc.toScreenY(y2);
                    int min = Math.min(py1, py2);
                    int max = Math.max(py1, py2);
                    // Clamps the span to 0..h; if both screen y values are negative, the clamped
                    // max stays below zero and the column is skipped. Example: py1 = -30 and py2 =
                    // 40 on a 300 px view give a rectangle from 0 to 40.
                    min = Math.max(min, 0);
                    max = Math.min(max, h);
                    if (max >= 0) {
                        final int width = Math.max(1, (int) (dc.getPaintConfiguration().strokeWidth / 2f));
                        rectBatch.addRectCoords(i - width, min, i + width, max, Path2.Direction.CW);
                    }
                }
                i += maxI;
            } catch (Exception e) {
                break;// exit on error
            }
        }
        // One fill for all columns; after an early exit, the columns added so far are still
        // filled.
        canvas.drawPath(rectBatch, fillPaint);
    }
}
