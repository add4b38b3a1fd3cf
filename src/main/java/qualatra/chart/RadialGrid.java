package qualatra.chart;

import qualatra.graphics.Canvas2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * A graph element that draws a radial grid with concentric circles and radial lines
 * centered at origin (0,0).
 */
public class RadialGrid extends GridBase {
    public String radialTagText = "X19feXdqSlJhZ3BoSHY=";
    public String radialKeyText = "X19feVFMdHJw";
    public String radialNoteText = "X19fR2FTaE5zVFdQ";

    public RadialGrid(boolean showRadialLines, boolean showAxes, boolean showLabels) {
        super(showRadialLines, showAxes, showLabels);
    }

    /**
     * Draws the grid on the provided canvas.
     *
     * @param context   The drawing context.
     * @param canvas    The canvas to draw on.
     * @param drawMode  The drawing mode.
     * @param metrics   Text metrics for label layout.
     */
    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode drawMode, TextMetrics metrics) {
        super.draw(context, canvas, drawMode, metrics);

        // When both flags are off, nothing is drawn and no axes either, even if showLabels is set.
        if (!showRadialLines && !showAxes) return;

        int w = context.getWidth(), h = context.getHeight();
        double minX = context.getMinX(), maxX = context.getMaxX();
        double minY = context.getMinY(), maxY = context.getMaxY();
        // Circle spacing comes from the x range and pixel width alone, with no y step.
        double step = computeStep(context.getPaintConfiguration(), maxX, minX, context.getWidth());

        // Radii are scaled by horizontal pixels per unit only.
        float pixelPerUnit = (float) (w / (maxX - minX));

        // The circle range spans both axes, from the smallest visible bound to the largest. For
        // example, x -5..10 and y -8..4 give -8..10.
        double radiusX = Math.min(minX, minY);
        double radiusY = Math.max(maxX, maxY);

        // This is the first multiple of step at or above the lower bound. For example, -8 with
        // step 2.5 gives ceil(-3.2) * 2.5 = -7.5.
        double startRadius = Math.ceil(radiusX / step) * step;

        int centerY = context.toScreenY(0);
        int centerX = context.toScreenX(0);

        // Draw concentric circles and their labels
        for (double radius = startRadius; radius <= radiusY; radius += step) {
            if (showRadialLines) {
                // Negative radii use their magnitude, so r and -r can both draw the same circle.
                canvas.drawCircle(centerX, centerY, (float) Math.abs(radius) * pixelPerUnit, strokePaint);
            }
            if (showLabels) {
                int labelX = context.toScreenX(radius);
                // The label follows the x axis but is clamped to 0..h - textHeight so the text
                // stays on screen.
                float labelY = Math.max(0, Math.min(centerY, h - textHeight));
                canvas.drawText(formatValue(Math.abs(radius), step), labelX, labelY + textHeight, labelPaint);
            }
        }

        // Draw radial lines
        if (showRadialLines) {
            radiusX = Math.sqrt(w * w + h * h);
            canvas.save();
            canvas.translate(centerX, centerY);

            for (double angle = 0; angle < 2 * Math.PI; angle += Math.PI / 6) {
                canvas.save();
                canvas.rotate((float) Math.toDegrees(angle));
                canvas.drawLine(0, 0, (float) radiusX, 0, strokePaint);
                canvas.restore();
            }
            canvas.restore();
        }

        // The axes are drawn after the circles.
        super.drawGrid(context, canvas);
    }
}
