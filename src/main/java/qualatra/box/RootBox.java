/*
 * Lays the radicand out as a ContainerBox row and pads it on all sides by amounts scaled to the
 * text size and stroke width. After the children are drawn, it draws the radical sign and its bar
 * over them as four line segments.
 */
package qualatra.box;

import java.util.List;

import qualatra.graphics.Canvas2;
import qualatra.graphics.Paint2;
import qualatra.render.MathContext2;
import qualatra.render.MathContext2.ElementKind;

/**
 * A square root: the radicand in a row, with room on the left for the radical sign and above it
 * for the bar that covers the radicand.
 */
public class RootBox extends ContainerBox {
    private Paint2 signPaint;

    public RootBox(MathContext2 context, List<? extends Box> children) {
        super(context, children);
    }

    private float stroke() {
        // Never thinner than one pixel.
        return Math.max(1f, context.getStrokeWidth(getStartOffset()));
    }

    @Override
    public void updateLayout() {
        // The base layout runs first, then these paddings are applied.
        super.updateLayout();
        int s = Math.round(stroke());
        // For text size 40 and stroke 2 the values are 24, 6, 4 and 2.
        applyPadding(Math.round(textSize() * 0.6f), 3 * s, 2 * s, s);
    }

    @Override
    public void initPaint() {
        super.initPaint();
        signPaint = context.getPaintFactory().getPaint(ElementKind.NORMAL);
        signPaint.setStrokeWidth(stroke());
    }

    @Override
    public void draw(Canvas2 canvas) {
        super.draw(canvas);
        // The paint exists only after initPaint, so the sign is skipped until then.
        if (signPaint == null) return;
        float s = stroke();
        // The sign's points are fractions of the left padding's width.
        float hook = getPaddingLeft();
        float h = getHeight();
        float top = s / 2f;
        // A short tick up to the right, a long stroke down to the bottom, and a rise to the top.
        canvas.drawLine(hook * 0.05f, h * 0.62f, hook * 0.3f, h * 0.52f, signPaint);
        canvas.drawLine(hook * 0.3f, h * 0.52f, hook * 0.55f, h - s, signPaint);
        canvas.drawLine(hook * 0.55f, h - s, hook * 0.9f, top, signPaint);
        // The bar runs from the sign's top to the right edge. It sits half a stroke down so its
        // whole width stays inside the box.
        canvas.drawLine(hook * 0.9f, top, getWidth() - s, top, signPaint);
    }
}
