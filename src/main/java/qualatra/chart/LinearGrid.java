/*
 * Draws a Cartesian grid. After the base class refreshes the paints, it walks the multiples of a
 * computed step across the visible x range, drawing vertical lines with labels along the x axis.
 * It then repeats this for y, drawing horizontal lines labelled beside the y axis, and finally
 * draws the axes. With both radial lines and axes off, only the paint refresh happens.
 */
package qualatra.chart;

import org.matheclipse.core.expression.F;
import qualatra.graphics.Canvas2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * A graph element that draws a linear grid on the coordinate system
 */
public class LinearGrid extends GridBase {
    public String linearTagText = "X19fSXVEeVc=";
    public String linearKeyText = "X19fd3RfblhqZ09Ja18=";

    public LinearGrid(boolean showRadialLines, boolean showAxes, boolean showLabels) {
        super(showRadialLines, showAxes, showLabels);
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode drawMode, TextMetrics metrics) {
        // Must run first: it sets the stroke widths, theme colours, textHeight and spaceWidth used
        // below.
        super.draw(context, canvas, drawMode, metrics);

        if (!showRadialLines && !showAxes) return;

        int w = context.getWidth(), h = context.getHeight();
        double minX = context.getMinX(), maxX = context.getMaxX();
        double minY = context.getMinY(), maxY = context.getMaxY();
        double step = computeStep(context.getPaintConfiguration(), maxX, minX, context.getWidth());

        // Draw vertical lines and their labels
        double currentX = Math.ceil(minX / step) * step;
        // currentX starts at the smallest multiple of step not below minX. For example, minX -3.7
        // with step 0.5 gives ceil(-7.4) * 0.5 = -3.5.
        while (currentX <= maxX) {
            int xPixel = context.toScreenX(currentX);

            if (showRadialLines) canvas.drawLine(xPixel, 0, xPixel, h, strokePaint);
            if (showLabels) {
                int y = context.toScreenY(0);
                // The label is placed under the x axis and clamped between 0 and h - textHeight,
                // so it stays visible when the axis is off screen. For example, with h 500,
                // textHeight 20 and the axis at 600, the label top is 480 and the text is drawn at
                // 500.
                float labelY = Math.max(0.0F, Math.min(y, h - textHeight));
                canvas.drawText(formatValue(currentX, step), xPixel, labelY + textHeight, labelPaint);
            }

            currentX += step;
        }

        // Draw horizontal lines and their labels
        step = computeStep(context.getPaintConfiguration(),maxY, minY, context.getHeight());
        double currentY = Math.ceil(minY / step) * step;
        while (currentY <= maxY) {
            // y = 0 gets no grid line or label in this pass; the horizontal axis, if shown, is
            // drawn at the end.
            if (!F.isZero(currentY)) {
                int yPixel = context.toScreenY(currentY);

                if (showRadialLines) {
                    canvas.drawLine(0, yPixel, w, yPixel, strokePaint);
                }
                if (showLabels) {
                    int x = context.toScreenX(0);
                    String label = formatValue(currentY, step);
                    float labelWidth = labelPaint.measureText(label);
                    // Puts the label one space right of the y axis, clamped to fit on screen. For
                    // example, with w 400, a label 30 wide and the axis at 390, labelX is min(394,
                    // 370) = 370.
                    float labelX = Math.max(spaceWidth, Math.min(x + spaceWidth, w - labelWidth));
                    canvas.drawText(label, labelX, yPixel, labelPaint);
                }
            }
            currentY += step;
        }

        // The axes are drawn last, over the grid lines.
        super.drawGrid(context, canvas);
    }
}
