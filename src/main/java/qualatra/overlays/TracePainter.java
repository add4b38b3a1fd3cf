package qualatra.overlays;

import qualatra.graph4.BaseGraphElement;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * Base of the overlays that label what lies under the finger while the graph is traced. The
 * pointer reports the finger's screen x and y.
 */
public abstract class TracePainter extends BaseGraphElement implements LabelObject {
    public static final int DIGITS = 6;

    protected final Paint2 paint = Graphics.createPaintWithColor(1);
    private int color;

    protected TracePainter(int color) {
        this.color = color;
        paint.setColor(color);
        setSelectable(false);
    }

    /** True while a finger traces the graph and its position is known. */
    protected static boolean isTracing(DrawMode mode, TextMetrics pointer) {
        return mode == DrawMode.TRACING && pointer != null;
    }

    protected static double pointerX(DrawContext context, TextMetrics pointer) {
        return context.toWorldX(pointer.getX());
    }

    protected static double pointerY(DrawContext context, TextMetrics pointer) {
        return context.toWorldY(pointer.getY());
    }

    protected void applyStroke(DrawContext context) {
        paint.setStrokeWidth(context.getPaintConfiguration().lineWidth);
        paint.setStyle(Paint2.PaintStyle.FILL);
    }

    /** Marks a world point with a dot if it lies on the screen. */
    protected void markPoint(DrawContext context, qualatra.graphics.Canvas2 canvas, double x, double y) {
        if (!Double.isFinite(x) || !Double.isFinite(y)) return;
        drawPointIfVisible(context, canvas, context.toScreenX(x), context.toScreenY(y),
                context.getPaintConfiguration().getTraceRadius(), paint);
    }

    @Override
    public void startTrace(TextMetrics pointer) {
        notifyOwner();
    }

    @Override
    public void clearTrace() {
        notifyOwner();
    }

    @Override
    public Paint2 getPaint() {
        return paint;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        super.setColor(color);
    }
}
