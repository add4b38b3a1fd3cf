/*
 * Models a series of points stored as parallel x and y arrays, drawn as circle markers plus an
 * optional polyline, and stored as a points XML element holding semicolon-separated value lists.
 * plotStart and plotStep pick which indices are drawn: from plotStart, every plotStep-th index.
 * appendXml and the static drawing both skip the series when the arrays differ in length. The
 * class also derives plot bounds with margins, a least-squares line and the extreme values. When
 * isDynamic answers true, draw instead labels the points whose screen x lies near the tracing
 * position given by screenTextMetrics.
 */
package qualatra.plot2;

import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import qualatra.error.PlotDataException;
import qualatra.fitting.LinearFit;
import qualatra.graph4.BaseGraphElement;
import qualatra.graph4.Bounds;
import qualatra.graph4.BoundsProvider;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.ProcessLauncher;
import qualatra.graphics.TextMetrics;
import qualatra.util5.ArrayUtils;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PointSeries extends BaseGraphElement implements BoundsProvider {
    /**
     * When true, draw joins the plotted points in index order with a line.
     */
    public boolean connected;
    /**
     * linePath and markerPath are reset and rebuilt on every static draw, so they hold only the
     * last frame's geometry.
     */
    public final Path2 linePath;
    public final Paint2 lineStyle;
    public final Paint2 markerStyle;
    public final Path2 markerPath;
    public String xPrefix;
    public String yPrefix;
    /**
     * xValues[i] and yValues[i] form point i, and most methods assume equal lengths; the array
     * constructor stores the given arrays directly, so later changes to them show up here.
     */
    public final double[] xValues;
    public final double[] yValues;
    /**
     * The setters clamp plotStart to at least 0 and plotStep to at least 1, but the XML
     * constructor and direct field writes do not; draw then plots nothing when either value is out
     * of range.
     */
    public int plotStart = 0;
    public int plotStep = 1;
    public final Paint2 labelPaint = Graphics.createMutablePaint();
    public final Paint2 labelBorderPaint = Graphics.createPaintWithColor(1);
    public boolean showPoints = true;

    @Override
    public Bounds fitBounds(Bounds bounds) {
        // Fewer than two points gives no bounds; otherwise each side gets a margin of 10% of the x
        // span and 17% of the y span.
        if (this.xValues.length < 2) {
            return null;
        }
        return getBoundingRect(0.1d, 0.17d);
    }

    /**
     * Returning false keeps draw on its static path; a subclass answering true switches draw to
     * the tracing labels.
     */
    public boolean isDynamic() {
        return false;
    }

    @Override
    public Paint2 getPaint() {
        return this.markerStyle;
    }

    private void initPaints(int color) {
        this.markerStyle.setStyle(Paint2.PaintStyle.FILL);
        this.markerStyle.setColor(color);
        this.lineStyle.setStyle(Paint2.PaintStyle.STROKE);
        this.lineStyle.setColor(color);
        this.labelPaint.setTypeface(ProcessLauncher.INSTANCE);
        this.labelBorderPaint.setStyle(Paint2.PaintStyle.STROKE);
        this.labelBorderPaint.setColor(color);
    }

    /**
     * Least-squares line through all points: with n points, slope = (n*Sxy - Sx*Sy)/(n*Sxx - Sx^2)
     * and intercept = (Sy - slope*Sx)/n. Example: (0,1), (1,3) and (2,5) give Sx=3, Sy=9, Sxx=5,
     * Sxy=13, det=6, slope 2 and intercept 1.
     */
    public LinearFit calculateFit() {
        if (getPointCount() < 2) {
            return null;
        }
        double Sx = ArrayUtils.sum(this.xValues);
        double Sy = ArrayUtils.sum(this.yValues);
        double Sxx = 0.0d;
        double Sxy = 0.0d;
        for (double value : this.xValues) {
            Sxx += value * value;
        }
        // n comes from xValues, so yValues must be at least as long.
        int n = this.xValues.length;
        for (int i3 = 0; i3 < n; i3++) {
            Sxy += this.xValues[i3] * this.yValues[i3];
        }
        double m = n;
        double det = (m * Sxx) - (Sx * Sx);
        // det is zero when all x values are equal, e.g. (1,2) and (1,5), which lie on a vertical
        // line with no finite slope, so no fit is returned.
        if (det == 0.0d) {
            return null;
        }
        double slope = ((m * Sxy) - (Sx * Sy)) / det;
        double intercept = (Sy - (slope * Sx)) / m;
        return new LinearFit(slope, intercept, getColor());
    }

    /**
     * Builds (xp=x;yp=y), leaving out a prefix and its = when that prefix is null or empty; with
     * prefixes t and v this reads (t=…;v=…), without them (…;…).
     */
    public final String formatPoint(double x, double y) {
        String sx = formatValue(x);
        String sy = formatValue(y);
        StringBuilder sb = new StringBuilder(20);
        sb.append("(");
        if (this.xPrefix != null && !this.xPrefix.isEmpty()) {
            sb.append(this.xPrefix).append("=");
        }
        sb.append(sx).append(";");
        if (this.yPrefix != null && !this.yPrefix.isEmpty()) {
            sb.append(this.yPrefix).append("=");
        }
        sb.append(sy).append(")");
        return sb.toString();
    }

    public int getPointCount() {
        return this.xValues.length;
    }

    public Bounds getBoundingRect(double widthMargin, double heightMargin) {
        // Margins are fractions of the span and must lie in [0, 1], otherwise null is returned.
        if (widthMargin < 0.0d || heightMargin < 0.0d || widthMargin > 1.0d || heightMargin > 1.0d) {
            return null;
        }
        Double xMax = getMaxX();
        Double xMin = getMinX();
        Double yMax = getMaxY();
        Double yMin = getMinY();
        if (xMax == null || xMin == null || yMax == null || yMin == null) {
            return null;
        }
        // Example: x in [0, 10] and y in [-2, 2] with margins 0.1 and 0.17 give marginX 1 and
        // marginY 0.68, so the bounds are x -1..11 and y -2.68..2.68. A single point has zero span
        // and therefore zero margins.
        double marginX = Math.abs(xMax.doubleValue() - xMin.doubleValue()) * widthMargin;
        double marginY = Math.abs(yMax.doubleValue() - yMin.doubleValue()) * heightMargin;
        return new Bounds(xMin.doubleValue() - marginX, xMax.doubleValue() + marginX, yMin.doubleValue() - marginY, yMax.doubleValue() + marginY);
    }

    /**
     * Clamped read used by callers and toString; the field itself may hold an out-of-range value.
     */
    public int getPlotStart() {
        return Math.max(this.plotStart, 0);
    }

    public int getPlotStep() {
        return Math.max(this.plotStep, 1);
    }

    /**
     * Builds a new PlotPoint on each call from that index and the series colour, so changes to it
     * do not reach the arrays.
     */
    public PlotPoint getPoint(int index) {
        if (index < 0 || index >= this.xValues.length) {
            return null;
        }
        return new PlotPoint(this.xValues[index], this.yValues[index], getColor());
    }

    public String getXPrefix() {
        return this.xPrefix;
    }

    public double[] getXValues() {
        return this.xValues;
    }

    public String getYPrefix() {
        return this.yPrefix;
    }

    public double[] getYValues() {
        return this.yValues;
    }

    public Double getMaxX() {
        if (this.xValues.length == 0) {
            return null;
        }
        // Seeded with the first element, as are the other three extremes. Math.max returns NaN if
        // either argument is NaN, so a single NaN value makes the result NaN.
        Double max = Double.valueOf(this.xValues[0]);
        for (double x : this.xValues) {
            max = Double.valueOf(Math.max(x, max.doubleValue()));
        }
        return max;
    }

    public Double getMaxY() {
        if (this.yValues.length == 0) {
            return null;
        }
        Double max = Double.valueOf(this.yValues[0]);
        for (double y : this.yValues) {
            max = Double.valueOf(Math.max(y, max.doubleValue()));
        }
        return max;
    }

    public Double getMinX() {
        if (this.xValues.length == 0) {
            return null;
        }
        Double min = Double.valueOf(this.xValues[0]);
        for (double x : this.xValues) {
            min = Double.valueOf(Math.min(x, min.doubleValue()));
        }
        return min;
    }

    public Double getMinY() {
        if (this.yValues.length == 0) {
            return null;
        }
        Double min = Double.valueOf(this.yValues[0]);
        for (double y : this.yValues) {
            min = Double.valueOf(Math.min(y, min.doubleValue()));
        }
        return min;
    }

    public int size() {
        return this.xValues.length;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setPlotStart(int value) {
        this.plotStart = Math.max(value, 0);
    }

    public void setPlotStep(int value) {
        this.plotStep = Math.max(value, 1);
    }

    public void setXPrefix(String prefix) {
        this.xPrefix = prefix;
    }

    public void setYPrefix(String prefix) {
        this.yPrefix = prefix;
    }

    /**
     * Rebuilds the series from the XML form produced by writeAttributes.
     */
    public PointSeries(Element element) {
        super(element);
        this.xPrefix = null;
        this.yPrefix = null;
        // The paints and paths are created before initPaints, which styles them.
        Paint2 createPaintWithColor = Graphics.createPaintWithColor(1);
        this.markerStyle = createPaintWithColor;
        Paint2 createPaintWithColor2 = Graphics.createPaintWithColor(1);
        this.lineStyle = createPaintWithColor2;
        this.markerPath = Graphics.createPath();
        this.linePath = Graphics.createPath();
        this.connected = false;
        this.showPoints = true;
        initPaints(Integer.parseInt(element.getAttribute("color")));
        // Boolean.parseBoolean gives false for anything but true in any letter case, so a missing
        // connected attribute means unconnected, while a missing showPoints keeps its default of
        // true.
        this.connected = Boolean.parseBoolean(element.getAttribute("connected"));
        if (element.hasAttribute("showPoints")) {
            this.showPoints = Boolean.parseBoolean(element.getAttribute("showPoints"));
        }
        String XLine = element.getAttribute("xValues");
        String YLine = element.getAttribute("yValues");
        // An empty list is special-cased because split on an empty string yields one empty element
        // that parseDouble would reject; "1;2.5" gives two values.
        String[] XValues = XLine.isEmpty() ? new String[0] : XLine.split(";");
        String[] YValues = YLine.isEmpty() ? new String[0] : YLine.split(";");
        // Unequal counts throw PlotDataException, and a value that is not a number throws
        // NumberFormatException from parseDouble.
        if (XValues.length != YValues.length) {
            throw new PlotDataException("Invalid graph points data");
        }
        int n = XValues.length;
        this.xValues = new double[n];
        this.yValues = new double[n];
        for (int i = 0; i < n; i++) {
            this.xValues[i] = Double.parseDouble(XValues[i]);
            this.yValues[i] = Double.parseDouble(YValues[i]);
        }
        if (element.hasAttribute("xPrefix")) {
            this.xPrefix = element.getAttribute("xPrefix");
        }
        if (element.hasAttribute("yPrefix")) {
            this.yPrefix = element.getAttribute("yPrefix");
        }
        // plotStart and plotStep are read unclamped; draw guards against out-of-range values.
        if (element.hasAttribute("plotStart")) {
            this.plotStart = Integer.parseInt(element.getAttribute("plotStart"));
        }
        if (element.hasAttribute("plotStep")) {
            this.plotStep = Integer.parseInt(element.getAttribute("plotStep"));
        }
    }

    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);
        StringBuilder xStr = new StringBuilder();
        // Values are joined with ; and no trailing separator. StringBuilder.append(double) uses
        // Double.toString, whose text parseDouble reads back to the same value.
        for (int i = 0; i < this.xValues.length; i++) {
            xStr.append(this.xValues[i]);
            if (i != this.xValues.length - 1) {
                xStr.append(";");
            }
        }
        StringBuilder yStr = new StringBuilder();
        for (int i2 = 0; i2 < this.yValues.length; i2++) {
            yStr.append(this.yValues[i2]);
            if (i2 != this.yValues.length - 1) {
                yStr.append(";");
            }
        }
        element.setAttribute("xValues", xStr.toString());
        element.setAttribute("yValues", yStr.toString());
        element.setAttribute("connected", String.valueOf(this.connected));
        element.setAttribute("color", String.valueOf(getColor()));
        // Prefixes are written only when set, so a null prefix stays null after reloading, while
        // an empty one is kept.
        if (this.xPrefix != null) {
            element.setAttribute("xPrefix", this.xPrefix);
        }
        if (this.yPrefix != null) {
            element.setAttribute("yPrefix", this.yPrefix);
        }
        // The raw fields are written here, not the clamped getters.
        element.setAttribute("plotStart", String.valueOf(this.plotStart));
        element.setAttribute("plotStep", String.valueOf(this.plotStep));
        element.setAttribute("showPoints", String.valueOf(this.showPoints));
    }

    /**
     * No length check is made here; mismatched arrays make appendXml and the static draw skip the
     * series.
     */
    public PointSeries(double[] x, double[] y, int color) {
        this.xPrefix = null;
        this.yPrefix = null;
        this.markerStyle = Graphics.createPaintWithColor(1);
        this.lineStyle = Graphics.createPaintWithColor(1);
        this.markerPath = Graphics.createPath();
        this.linePath = Graphics.createPath();
        this.connected = false;
        this.showPoints = true;
        initPaints(color);
        this.xValues = x;
        this.yValues = y;
    }

    @Override
    public int getColor() {
        return this.markerStyle.getColor();
    }

    @Override
    public void setColor(int color) {
        this.lineStyle.setColor(color);
        this.markerStyle.setColor(color);
        notifyOwner();
    }

    @Override
    public void appendXml(Document document, Element root) {
        if (this.xValues.length != this.yValues.length) {
            return;
        }
        Element element = document.createElement("points");
        writeAttributes(element);
        root.appendChild(element);
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics screenTextMetrics) {
        float markerSize;
        if (!isActive()) {
            return;
        }
        // Stroke width and text size are taken from the paint configuration on every call, so
        // changes there take effect on the next draw.
        this.lineStyle.setStrokeWidth(context.getPaintConfiguration().strokeWidth);
        this.labelPaint.setTextSize(context.getPaintConfiguration().textSize);
        this.labelBorderPaint.setStrokeWidth(context.getPaintConfiguration().strokeWidth);
        // The marker radius is 1.5 times the stroke width, e.g. 3 for a stroke width of 2.
        float markerSize2 = context.getPaintConfiguration().strokeWidth * 1.5f;
        if (isDynamic()) {
            // Tracing labels appear only in TRACING mode and only when a tracing position is
            // supplied.
            if (mode != DrawMode.TRACING) {
                return;
            }
            if (screenTextMetrics == null) {
                return;
            }
            // Earlier labels are cleared first, so only points near the current position end up
            // labelled.
            clearTexts();
            this.labelPaint.setColor(context.getTheme().getTraceColor());
            if (this.xValues.length != this.yValues.length || this.plotStart < 0 || this.plotStep < 1) {
                markerSize = markerSize2;
            } else {
                int i = this.plotStart;
                while (true) {
                    markerSize = markerSize2;
                    if (i >= this.xValues.length) {
                        break;
                    }
                    int px = context.toScreenX(this.xValues[i]);
                    int py = context.toScreenY(this.yValues[i]);
                    // A plotted point is labelled when its screen x lies within markerSize pixels
                    // of the tracing x: with markerSize 3 and tracing x 102, px 100 is labelled
                    // and px 106 is not.
                    if (Math.abs(px - screenTextMetrics.getX()) > markerSize) {
                        markerSize2 = markerSize;
                    } else {
                        String label = formatPoint(this.xValues[i], this.yValues[i]);
                        // The highlight ring's radius adds 1.5 times the border paint's text size
                        // to the marker size, and the label sits a further three label gaps beyond
                        // that.
                        float radius = (this.labelBorderPaint.getTextSize() * 1.5f) + markerSize;
                        float textDistanceFromPoint = radius + (context.getPaintConfiguration().labelGap * 3.0f);
                        addText(px, py, label, textDistanceFromPoint, this.labelPaint);
                        drawPointIfVisible(context, canvas, px, py, radius, this.labelBorderPaint);
                        markerSize2 = markerSize;
                    }
                    i += this.plotStep;
                }
            }
            // Runs after the loop whether or not any point matched.
            drawTexts(context, canvas);
            return;
        }
        if (this.xValues.length != this.yValues.length) {
            return;
        }
        this.markerPath.reset();
        this.linePath.reset();
        // From plotStart, every plotStep-th index is drawn: plotStart 1 and plotStep 2 over six
        // points give indices 1, 3 and 5.
        if (this.plotStart >= 0 && this.plotStep >= 1) {
            boolean isFirstPoint = true;
            int i2 = this.plotStart;
            while (i2 < this.xValues.length) {
                int px2 = context.toScreenX(this.xValues[i2]);
                int py2 = context.toScreenY(this.yValues[i2]);
                if (this.connected) {
                    // The first plotted point starts the line with moveTo, and each later one
                    // extends it with lineTo.
                    if (isFirstPoint) {
                        this.linePath.moveTo(px2, py2);
                        isFirstPoint = false;
                    } else {
                        this.linePath.lineTo(px2, py2);
                    }
                }
                if (this.showPoints) {
                    this.markerPath.addCircle(px2, py2, markerSize2, Path2.Direction.CW);
                }
                i2 += this.plotStep;
            }
        }
        // The line is drawn before the markers, so the markers are painted over it.
        canvas.drawPath(this.linePath, this.lineStyle);
        canvas.drawPath(this.markerPath, this.markerStyle);
    }

    @Override
    public String toString() {
        // Uses the clamped getters and prints the colour in hex; each prefix appears only when it
        // is non-null.
        return "class_PWtBQuxxxM_NYfLo_RvVEakdAoVrMs{xValues=" + Arrays.toString(this.xValues) + ", yValues=" + Arrays.toString(this.yValues) + ", connected=" + this.connected + ", color=#" + Integer.toHexString(getColor()) + ", active=" + isActive() + ", plotStart=" + getPlotStart() + ", plotStep=" + getPlotStep() + (this.xPrefix != null ? ", xPrefix=" + getXPrefix() : "") + (this.yPrefix != null ? ", yPrefix=" + getYPrefix() : "") + "}";
    }
}
