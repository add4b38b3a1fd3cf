/*
 * Draws a horizontal box plot of weighted values: the box spans the data-space band from bottomY
 * to topY, and values run along x. Quartiles, median, extremes, whiskers and fences all come from
 * one DataSummary built in the constructor from values and frequencies. draw clears the labels
 * queued in the base class and then draws either the plain box or, when tracing is enabled in
 * TRACING mode, the readout near the traced x. It then draws the queued labels. State is read and
 * written as a boxplot XML element whose value and freq attributes hold semicolon-separated lists
 * of equal length.
 */
package qualatra.graph4;

import qualatra.calc.settings.Tuple;
import qualatra.graph5.DataSummary;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.TextMetrics;
import qualatra.plot2.MarkerShape;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import qualatra.util5.ArrayUtils;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Box plot element.
 */
public class BoxPlot extends BaseGraphElement implements BoundsProvider {

    public final double bottomY;
    public final double topY;
    public final DataSummary statistics;
    /**
     * In the array constructors this is a copy of the caller's array; frequencies is stored as
     * given.
     */
    public final double[] values;
    public boolean drawOutliers = false;
    /**
     * Holds one weight per value, index for index; writeAttributes reads it alongside values, so
     * it must be at least as long.
     */
    public double[] frequencies;
    public Paint2 boxPaint;
    public Paint2 outlierPaint;
    public Paint2 textPaint;
    /**
     * Reused by drawBoxPlot, which rewinds it at the start of each call.
     */
    public final Path2 path = qualatra.graphics.Graphics.createPath();

    /**
     * Requires the topY, bottomY, color, value and freq attributes. A number that fails to parse
     * throws NumberFormatException, and value and freq lists of different lengths throw
     * IllegalStateException. For example, value "1.0;2.5" and freq "1.0;3.0" give values {1.0,
     * 2.5} with weights {1.0, 3.0}.
     */
    public BoxPlot(Element e) {
        super(e);
        topY = Double.parseDouble(e.getAttribute("topY"));
        bottomY = Double.parseDouble(e.getAttribute("bottomY"));
        this.initPaints(Integer.parseInt(e.getAttribute("color")));
        {
            String value = e.getAttribute("value");
            String freq = e.getAttribute("freq");
            String[] split = value.split(";");
            String[] frqs = freq.split(";");
            if (frqs.length == split.length && frqs.length != 0) {
                values = new double[split.length];
                frequencies = new double[split.length];
                for (int k = 0; k < values.length; ++k) {
                    values[k] = Double.parseDouble(split[k]);
                    frequencies[k] = Double.parseDouble(frqs[k]);
                }
            } else {
                throw new IllegalStateException();
            }
        }
        statistics = new DataSummary(values, frequencies);
        if (e.hasAttribute("drawOutliers")) {
            this.drawOutliers = Boolean.parseBoolean(e.getAttribute("drawOutliers"));
        }
    }

    /**
     * Unweighted form: delegates with a frequencies array that ArrayUtils.filled builds from 1.0
     * and the value count.
     */
    public BoxPlot(double[] values, int color, double topY, double bottomY) {
        this(values, ArrayUtils.filled(1.0d, values.length), color, topY, bottomY);
    }

    public BoxPlot(double[] values, double[] frequencies, int color, double topY, double bottomY) {
        this.values = values.clone();
        this.topY = topY;
        this.bottomY = bottomY;
        this.frequencies = frequencies;
        statistics = new DataSummary(values, frequencies);
        this.initPaints(color);
    }

    /**
     * Splits the band from bottomY to topY into six slots after a 15% gap at each end and returns
     * the top and bottom y of slot i, covering the upper two thirds of that slot. With topY 10 and
     * bottomY 4, the gap is 0.9 and the slot height 0.7, so slot 0 runs from 9.1 down to about
     * 8.63.
     */
    public static Tuple<Double, Double> boxEdges(double topY, double bottomY, int i) {
        double dieWidth = (topY - bottomY);
        double gap = 0.15 * dieWidth;
        double h = (dieWidth - gap - gap) / 6;
        double upY = topY - (gap + i * h);
        double bottom = topY - (gap + (i + 1) * h - h / 3);
        return new Tuple<>(upY, bottom);
    }

    /**
     * boxPaint strokes the box and carries the element colour that getColor reports; outlierPaint
     * fills in the same colour; textPaint keeps the colour its factory gives it.
     */
    private void initPaints(int color) {
        this.boxPaint = qualatra.graphics.Graphics.createPaint();
        boxPaint.setColor(color);
        boxPaint.setStyle(Paint2.PaintStyle.STROKE);

        this.outlierPaint = Graphics.createPaintWithColor(1);
        outlierPaint.setColor(color);
        outlierPaint.setStyle(Paint2.PaintStyle.FILL);

        this.textPaint = Graphics.createPaintWithColor(1);
    }

    @Override
    public void writeAttributes(Element e) {
        super.writeAttributes(e);
        StringBuilder sbV = new StringBuilder();
        StringBuilder sbF = new StringBuilder();
        // Values and frequencies are joined in step, with ';' between entries and none after the
        // last, matching the split in the Element constructor.
        for (int i = 0; i < values.length; ++i) {
            sbV.append(values[i]);
            sbF.append(frequencies[i]);
            if (i != values.length - 1) {
                sbV.append(";");
                sbF.append(";");
            }
        }
        e.setAttribute("value", sbV.toString());
        e.setAttribute("freq", sbF.toString());
        e.setAttribute("color", String.valueOf(getColor()));
        e.setAttribute("topY", String.valueOf(topY));
        e.setAttribute("bottomY", String.valueOf(bottomY));
        // drawOutliers is written only when true, since the reader defaults it to false.
        if (drawOutliers) {
            e.setAttribute("drawOutliers", String.valueOf(drawOutliers));
        }
    }

    /**
     * The whisker line from Q1 ends at the maximum and the one from Q3 at the minimum, so each
     * crosses the box. When outliers are shown they end at the lower and upper whiskers instead.
     */
    public final void drawBoxPlot(DrawContext context, Canvas2 canvas) {
        double lowerQuartile = statistics.getLowerQuartile();
        double median = statistics.getMedian();
        double upperQuartile = statistics.getUpperQuartile();

        double q1WhiskerEnd = statistics.getMax();
        double q3WhiskerEnd = statistics.getMin();
        Tuple fences = statistics.getFences();
        if (drawOutliers) {
            q1WhiskerEnd = statistics.getLowerWhisker();
            q3WhiskerEnd = statistics.getUpperWhisker();
        }
        // Any non-finite statistic (NaN or infinite) ends the call before anything is drawn, so no
        // partial box appears.
        if (!MathUtils.isFinite(q1WhiskerEnd)) return;
        if (!MathUtils.isFinite(q3WhiskerEnd)) return;
        if (!MathUtils.isFinite(lowerQuartile)) return;
        if (!MathUtils.isFinite(median)) return;
        if (!MathUtils.isFinite(upperQuartile)) return;

        int q1WhiskerPx = context.toScreenX(q1WhiskerEnd);
        int q3WhiskerPx = context.toScreenX(q3WhiskerEnd);
        int topYx = context.toScreenY(topY);
        int lqx = context.toScreenX(lowerQuartile);
        int uq = context.toScreenX(upperQuartile);
        // Whiskers and caps sit at the screen y of the band's middle.
        int medYPx = context.toScreenY((topY + bottomY) / 2);
        int bottomYPx = context.toScreenY(bottomY);
        int medianXPx = context.toScreenX(median);

        // The box runs from Q1 to Q3 across the full band height.
        canvas.drawRect(lqx, bottomYPx, uq, topYx, boxPaint);

        path.rewind();
        path.moveTo(medianXPx, bottomYPx);
        path.lineTo(medianXPx, topYx);
        path.moveTo(q1WhiskerPx, medYPx);
        path.lineTo(lqx, medYPx);
        path.moveTo(uq, medYPx);
        path.lineTo(q3WhiskerPx, medYPx);
        // Caps extend one sixth of the box's pixel height each way from the middle, so a 60 pixel
        // tall box gets caps from 10 above to 10 below.
        float smallY = (bottomYPx - topYx) / 6f;
        path.moveTo(q1WhiskerPx, medYPx - smallY);
        path.lineTo(q1WhiskerPx, medYPx + smallY);
        path.moveTo(q3WhiskerPx, medYPx - smallY);
        path.lineTo(q3WhiskerPx, medYPx + smallY);
        canvas.drawPath(path, boxPaint);

        // Values beyond either fence get a PLUS marker of half-size pointSize at the band's
        // middle, drawn with boxPaint; drawPointMarker drops markers whose pixel falls outside the
        // drawing area.
        if (drawOutliers) {
            float pointPaintC = context.getPaintConfiguration().pointSize;
            for (double value : values) {
                if (value < (double) fences.first || value > (double) fences.second) {
                    // Draw small outlier
                    drawPointMarker(canvas,
                            pointPaintC, context.toScreenX(value), medYPx,
                            context.getWidth(), context.getHeight(), boxPaint, MarkerShape.PLUS);
                }
            }
        }

    }

    /**
     * Only runs in TRACING mode with a non-null arg. The x of arg is taken as the traced screen x.
     */
    public final void drawTracing(DrawContext context, Canvas2 canvas, DrawMode m, TextMetrics arg) {
        if (m == DrawMode.TRACING && arg != null) {
            textPaint.setTextSize(context.getPaintConfiguration().textSize);
            double lowerQuartile = statistics.getLowerQuartile();
            double median = statistics.getMedian();
            double upperQuartile = statistics.getUpperQuartile();
            double maxVal = statistics.getMax();
            double minVal = statistics.getMin();
            Tuple fences = statistics.getFences();
            double lowerWisker = statistics.getLowerWhisker();
            double upperWisker = statistics.getUpperWhisker();

            int maxPx = context.toScreenX(maxVal);
            int minPx = context.toScreenX(minVal);
            int lqx = context.toScreenX(lowerQuartile);
            int uq = context.toScreenX(upperQuartile);
            int medYPx = context.toScreenY((topY + bottomY) / 2);
            int medianXPx = context.toScreenX(median);
            int lowerWisker_px = context.toScreenX(lowerWisker);
            int upperWisker_px = context.toScreenX(upperWisker);

            float t = arg.getX();
            // While t lies between the pixels of the max and min values, a trace point is drawn at
            // the band's middle and the summary values are passed to showValue.
            if (maxPx <= t && t <= minPx) {
                // Draw tracing x point
                drawPointIfVisible(context, canvas, t, medYPx,
                        context.getPaintConfiguration().getTraceRadius(),
                        this.outlierPaint);
                context.showValue("minX", maxVal, 6, this.getColor());
                context.showValue("maxX", minVal, 6, this.getColor());
                context.showValue("Q1", lowerQuartile, 6, this.getColor());
                context.showValue("median", median, 6, this.getColor());
                context.showValue("Q3", upperQuartile, 6, this.getColor());
            }

            float pointPaintC = context.getPaintConfiguration().getTraceRadius();

            // Candidates are matched against the trace radius in a fixed order: Q1, Q3, the max
            // and min values, the median, the two whiskers, then outliers. Only the first match
            // gets a label.
            String format = null;
            Double point = null;
            if (Math.abs(lqx - t) < pointPaintC) {
                point = lowerQuartile;
                format = "Q1=";
            } else if (Math.abs(uq - t) < pointPaintC) {
                point = upperQuartile;
                format = "Q3=";
            } else if (Math.abs(maxPx - t) < pointPaintC) {
                point = maxVal;
                format = "minX=";
            } else if (Math.abs(minPx - t) < pointPaintC) {
                point = minVal;
                format = "maxX=";
            } else if (Math.abs(medianXPx - t) < pointPaintC) {
                point = median;
                format = "median=";
            } else if (Math.abs(lowerWisker_px - t) < pointPaintC) {
                point = lowerWisker;
                format = "x=";
            } else if (Math.abs(upperWisker_px - t) < pointPaintC) {
                point = upperWisker;
                format = "x=";
            } else {
                // Outliers are scanned only when no summary value matched; non-finite values are
                // skipped, and the first value beyond a fence that lies within the radius wins.
                for (double v : values) {
                    if (!MathUtils.isFinite(v)) continue;
                    if (v < (double) fences.first || v > (double) fences.second) {
                        int xPoint = context.toScreenX(v);
                        if (Math.abs(xPoint - t) <= pointPaintC) {
                            point = v;
                            format = "x=";
                            break;
                        }
                    }
                }
            }
            if (format != null) {
                // The label is queued above the point with a gap of four trace radii (20 pixels
                // for radius 5), and drawTexts draws it after this method returns.
                float x_t = context.toScreenX(point);
                if (Math.abs(x_t - t) <= pointPaintC) {
                    addText(x_t, medYPx,
                            format + formatValue(point),
                            4 * pointPaintC, textPaint);
                }
            }
        }
    }

    public double getBottomY() {
        return bottomY;
    }

    public double[] getFrequencies() {
        return frequencies;
    }

    public double getTopY() {
        return topY;
    }

    public double[] getValues() {
        return values;
    }

    @Override
    public int getColor() {
        return boxPaint.getColor();
    }

    public boolean isTracing() {
        return false;
    }

    /**
     * If set to true outliers (or fliers) will be displayed.
     */
    public void setDrawOutliers(boolean p) {
        this.drawOutliers = p;
    }

    @Override
    public Bounds fitBounds(Bounds bounds) {
        // Fewer than two values give null. Otherwise x gets a margin of 10% of the value spread on
        // each side while y is kept from the given bounds, so values from 2 to 12 give x from 1 to
        // 13. When all values are equal the margin is zero and the x range collapses to one point.
        if (values.length < 2) {
            return null;
        }
        double minValue = ArrayUtils.min(this.values);
        double maxValue = ArrayUtils.max(this.values);
        double delta = Math.abs(maxValue - minValue) * 0.10;
        return new Bounds(minValue - delta,
                maxValue + delta,
                bounds.getMinY(),
                bounds.getMaxY());
    }

    @Override
    public String getName() {
        String n = super.getName();
        // A null or empty name is reported as "Box plot".
        if (n == null || n.isEmpty()) return "Box plot";
        return n;
    }

    @Override
    public Paint2 getPaint() {
        return boxPaint;
    }

    @Override
    public void appendXml(Document doc, Element parent) {
        // Writes the attributes into a new boxplot element, the form the Element constructor reads
        // back.
        Element e = doc.createElement("boxplot");
        writeAttributes(e);
        parent.appendChild(e);
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode m, TextMetrics arg) {
        // Nothing is drawn when the element is inactive, when the drawing area has no size, or
        // when there are no values.
        if (!this.isActive()) return;
        if (context.getWidth() <= 0 || context.getHeight() <= 0) return;
        if (values.length == 0) return;
        // Stroke widths follow the current paint configuration on every call, so a changed line
        // width or point size applies at the next draw.
        boxPaint.setStrokeWidth(context.getPaintConfiguration().lineWidth);
        outlierPaint.setStrokeWidth(context.getPaintConfiguration().pointSize);
        // An exception from any step, including label drawing, is caught below, and whatever was
        // drawn before it stays on the canvas.
        try {
            // Labels from the previous pass are cleared first so they are not drawn again.
            clearTexts();
            // The tracing readout needs both isTracing and TRACING mode; otherwise the plain box
            // plot is drawn.
            if (this.isTracing() && m == DrawMode.TRACING) {
                drawTracing(context, canvas, m, arg);
            } else {
                drawBoxPlot(context, canvas);
            }
            drawTexts(context, canvas);
        } catch (Exception e) {
            // Drawing errors are ignored
        }
    }

    @Override
    public String toString() {
        return "class_YNLLjbIXPEjzIgvGfSQOOALitOkfWg{" +
                "values=" + Arrays.toString(values) +
                ", frequencies=" + Arrays.toString(frequencies) +
                (drawOutliers ? ", drawOutliers=true" : "") +
                ", color=#" + Integer.toHexString(getColor()) +
                ", active=" + isActive() +
                ", topY=" + topY +
                ", bottomY=" + bottomY +
                '}';
    }
}
