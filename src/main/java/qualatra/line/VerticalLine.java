/*
 * Draws the vertical line x = c as a graph element. The element keeps its own stroke paint, and
 * its colour is read from and written to that paint. On each draw it maps x to a screen column and
 * draws from the top to the bottom of the graph area.
 */
package qualatra.line;

import qualatra.graph4.BaseGraphElement;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * The line x = c, drawn across the whole height of the graph.
 */
public class VerticalLine extends BaseGraphElement {
    public final double x;
    public final Paint2 paint;

    public VerticalLine(double x, int color) {
        this.x = x;
        paint = Graphics.createPaint();
        paint.setStyle(Paint2.PaintStyle.STROKE);
        paint.setColor(color);
    }

    @Override
    public Paint2 getPaint() {
        return paint;
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
        // The owner is notified only after the paint already holds the new colour.
        notifyOwner();
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
        // An inactive line, or a graph whose width is not yet positive, draws nothing.
        if (!isActive() || context.getWidth() <= 0) {
            return;
        }
        // The stroke width is read from the context on every draw, so a change to the paint
        // configuration shows at the next redraw.
        paint.setStrokeWidth(context.getPaintConfiguration().strokeWidth);
        int px = context.toScreenX(x);
        canvas.drawLine(px, 0, px, context.getHeight(), paint);
    }
}
