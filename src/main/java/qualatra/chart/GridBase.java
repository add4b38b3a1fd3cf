package qualatra.chart;

import qualatra.config.PaintConfiguration;
import org.matheclipse.core.expression.F;
import qualatra.graph4.BaseGraphElement;
import qualatra.graph4.GraphElement;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import qualatra.document.DocumentState;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A base class for graph elements that draw a grid on the coordinate system
 */
public abstract class GridBase extends BaseGraphElement implements GraphElement {

    public final boolean showRadialLines, showAxes, showLabels;
    public final DecimalFormat scientificFormat2 = new DecimalFormat("0.###E0"); // Format 1000 as 1E3, 0.001 as 1E-3
    public final DecimalFormat decimalFormat = new DecimalFormat("0.####");     // For small numbers like 0.0001
    public final DecimalFormat plainFormat = new DecimalFormat("###.###");      // For numbers like 100.001
    /**
     * Only this format fixes US symbols. The other three use the default locale's separators.
     */
    public final DecimalFormat exponentFormat = new DecimalFormat("000.#E0", DecimalFormatSymbols.getInstance(Locale.US)); // For very large numbers
    /** Supported nice step multipliers used by the grid auto-scaling algorithm. */
    public final double[] niceSteps = {1, 2, 2.5, 5, 10, 20, 25, 50, 100};
    public String tagText = "X19fUl93b0NWZg==";
    public String keyText = "X19fdGZVUExCUWk=";
    public String noteText = "X19fZlhKT0ZDQ0hXWWM=";
    /** The axes paint. */
    public Paint2 gridPaint;
    /** The grid lines paint. */
    public Paint2 strokePaint;
    /** The paint used for drawing labels. */
    public Paint2 labelPaint;
    /** Height of a text line computed from {@link Paint2#getFontMetrics()}. */
    public float textHeight;
    /** Width of a space character computed from {@link Paint2#measureText(String)}. */
    public float spaceWidth;

    public GridBase(boolean showRadialLines, boolean showAxes, boolean showLabels) {
        this.showRadialLines = showRadialLines;
        this.showAxes = showAxes;
        this.showLabels = showLabels;

        // Initialize paint objects (gray)
        gridPaint = Graphics.createPaintWithColor(1);
        // Starting color only. draw replaces it with the theme's axis color.
        gridPaint.setColor(-7829368);
        gridPaint.setStyle(Paint2.PaintStyle.STROKE);


        strokePaint = Graphics.copyPaint(gridPaint);
        // Alpha 100 of 255 keeps grid lines fainter than the axes.
        strokePaint.setAlpha(100);
        strokePaint.setStyle(Paint2.PaintStyle.STROKE);

        labelPaint = Graphics.createPaintWithColor(1);
        labelPaint.setColor(-7829368);
    }

    /**
     * @return The color associated with this graph element
     */
    @Override
    public int getColor() {
        // Returns a constant 0 rather than any paint color.
        return 0;
    }

    /**
     * Get the Paint object used by this graph element.
     *
     * @return The Paint object used by this graph element
     */
    @Override
    public Paint2 getPaint() {
        // This is the axis paint, not the grid-line or label paint.
        return gridPaint;
    }

    /**
     * Updates the paints from the drawing context before the grid is drawn.
     *
     * @param context   The drawing context.
     * @param canvas    The canvas to draw on.
     * @param drawMode  The drawing mode.
     * @param metrics   Text metrics for label layout.
     */
    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode drawMode, TextMetrics metrics) {
        // Axes are drawn twice the configured line width of grid lines.
        gridPaint.setStrokeWidth(context.getPaintConfiguration().lineWidth * 2);
        strokePaint.setStrokeWidth(context.getPaintConfiguration().lineWidth);
        labelPaint.setTextSize(context.getPaintConfiguration().textSize);

        Paint2.Bounds bounds = labelPaint.getFontMetrics();
        // This is the full line height, which subclasses add to the label y to get the baseline.
        textHeight = bounds.bottom - bounds.top;
        spaceWidth = labelPaint.measureText(" ");

        // Get current theme
        final DocumentState theme = context.getTheme();

        // Update colors based on current theme
        labelPaint.setColor(theme.getLabelColor());
        gridPaint.setColor(theme.getAxisColor());
        strokePaint.setColor(theme.getGridColor());
        // Reapplied after the color change so grid lines keep alpha 100 whatever the theme color
        // is.
        strokePaint.setAlpha(100);
    }

    /**
     * Draws the axes on the provided canvas.
     *
     * @param context   The drawing context.
     * @param canvas    The canvas to draw on.
     */
    public void drawGrid(DrawContext context, Canvas2 canvas) {
        // Draw axes through the origin
        int w = context.getWidth(), h = context.getHeight();
        // Both axes pass through screen position of 0, even when that lies off screen.
        if (showAxes) {
            int xZero = context.toScreenX(0);
            int yZero = context.toScreenY(0);

            canvas.drawLine(xZero, 0, xZero, h, gridPaint);
            canvas.drawLine(0, yZero, w, yZero, gridPaint);
        }

    }

    /**
     * Computes an appropriate grid step for the visible range based on
     * the available size and the configured density.
     *
     * @param conf  paint configuration
     * @param max   highest visible value
     * @param min   lowest visible value
     * @param width available size in pixels
     * @return the computed grid step
     */
    public double computeStep(PaintConfiguration conf, double max, double min, int width) {
        // This is the target label count for the width. For example, 1080 px at density 3 gives
        // 1080 / 360 = 3.
        float numberOfLabels = width / (conf.density * 120.0F);

        double range = max - min;
        // Power of ten two orders below the range
        double exponent = Math.pow(10, Math.round(Math.log10(range) - 2));
        // The search starts at multiplier 2, so the smallest step returned is 2 * exponent.
        int index = 1;

        // Find the nearest available step size
        while (index + 1 < niceSteps.length) {
            // Move to the next larger multiplier while it would still give more intervals than the
            // label count. For example, range 20, exponent 0.1, 3 labels: 50 gives 4 > 3, 100
            // gives 2, so the loop stops at 50.
            if (range / (niceSteps[index + 1] * exponent) > numberOfLabels) {
                index++;
            } else {
                break;
            }
        }
        // At most 100 * exponent when every multiplier still gives too many intervals. The example
        // above returns 5.
        return niceSteps[index] * exponent;
    }

    /**
     * Formats a numeric value for display as a grid label.
     * Uses specialized formatting for different value ranges.
     *
     * @param value the value to format
     * @param step  the step size, used to determine appropriate precision
     * @return formatted string representation of the value
     */
    public String formatValue(double value, double step) {
        // Use "0" for zero values
        if (F.isZero(value)) return "0";

        // Choose format based on the step size
        double absStep = Math.abs(step);
        // The format depends on the step, not the value, so all labels on an axis share one
        // format. For example, with step 5, 1250 uses ###.###.
        if (absStep <= 0.001) {
            return scientificFormat2.format(value); // Use scientific notation for very small steps
        } else if (absStep <= 1) {
            return decimalFormat.format(value);    // Use decimal format for small steps
        } else if (absStep <= 1000) {
            return plainFormat.format(value);      // Use plain format for medium numbers
        } else {
            return exponentFormat.format(value);   // Use exponential format for very large numbers
        }
    }
}
