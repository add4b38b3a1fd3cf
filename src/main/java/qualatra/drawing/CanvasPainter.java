/*
 * Implements DrawingContext on an Android Canvas with one anti-aliased Paint whose style, color,
 * stroke width and text settings are changed just before each draw call. setCanvas must run before
 * any transform or drawing call, since canvas and transform start null. translate, scale, save and
 * restore go through the AffineTransform bound to that canvas, while both rotate methods call the
 * canvas directly.
 */
package qualatra.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import ru.noties.jlatexmath.awt.geom.Line2D;
import ru.noties.jlatexmath.awt.geom.RoundRectangle2D;
import ru.noties.jlatexmath.awt.geom.Rectangle2D;
import ru.noties.jlatexmath.awt.geom.AffineTransform;
import qualatra.messages.strings.ErrorMessages;

public class CanvasPainter implements DrawingContext {
    public final Paint paint;
    /**
     * Scratch bounds refilled by each arc and round-rectangle call.
     */
    public final RectF rect = new RectF();
    public Canvas canvas;
    public Stroke stroke;
    public TextStyle font;
    public ArgbColor color;
    public AffineTransform transform;

    public CanvasPainter() {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeJoin(Paint.Join.MITER);
    }

    @Override
    public void translate(double sx, double sy) {
        transform.translate((float) sx, (float) sy);
    }

    @Override
    public void scale(double x, double y) {
        transform.scale((float) x, (float) y);
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
        this.transform = AffineTransform.create(canvas);
    }

    @Override
    public AffineTransform save() {
        // The saved state also becomes the current transform; pass it back to restore.
        return this.transform = this.transform.save();
    }

    @Override
    public void restore(AffineTransform saveState) {
        // A saved state belongs to the canvas it was taken from, so restoring one taken before a
        // later setCanvas throws.
        if (this.canvas != saveState.getCanvas())
            throw new IllegalStateException(ErrorMessages.ten);
        transform = saveState.restore();
    }

    @Override
    public void drawRect(Rectangle2D.Float r) {
        paint.setStyle(Paint.Style.STROKE);
        // Rectangle2D.Float holds an origin and a size, but Canvas wants edges. For example, left 10 and
        // width 30 give right 40.
        canvas.drawRect(r.x, r.y, r.x + r.w, r.y + r.h, paint);
    }

    @Override
    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        paint.setStyle(Paint.Style.STROKE);
        // Origin and size become the oval's edges, e.g. x 5 and width 20 give left 5 and right 25;
        // useCenter false draws the bare arc.
        rect.set(x, y, x + width, y + height);
        canvas.drawArc(rect, startAngle, arcAngle, false, paint);
    }

    @Override
    public void drawLine(Line2D.Float line) {
        paint.setStyle(Paint.Style.STROKE);

        float fx1 = (float) line.x1;
        float fy1 = (float) line.y1;
        float fx2 = (float) line.x2;
        float fy2 = (float) line.y2;
        canvas.drawLine(fx1, fy1, fx2, fy2, paint);
    }

    @Override
    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        paint.setStyle(Paint.Style.FILL);
        rect.set(x, y, x + width, y + height);
        // With FILL and useCenter false, the filled area is bounded by the arc and its chord
        // rather than a pie wedge.
        canvas.drawArc(rect, startAngle, arcAngle, false, paint);
    }

    @Override
    public void fillRect(Rectangle2D.Float r) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(r.x, r.y, r.x + r.w, r.y + r.h, paint);
    }

    @Override
    public void setHint(RenderingHints.Key2 key, Object antialiasingOn) {
    }

    @Override
    public void setColor(ArgbColor color) {
        this.color = color;
        paint.setColor(color.getArgb());
    }

    @Override
    public ArgbColor getColor() {
        // Before any setColor, the Paint's current color is wrapped once and cached, so later
        // calls return that same object.
        return this.color == null ? this.color = new ArgbColor(paint.getColor()) : color;
    }

    @Override
    public void setStroke(Stroke s) {
        this.stroke = s;
        paint.setStrokeWidth(s.getWidth());
    }

    @Override
    public void drawRoundRect(RoundRectangle2D.Float r) {
        paint.setStyle(Paint.Style.STROKE);
        rect.set(r.x, r.y, r.x + r.width, r.y + r.height);
        // arcwidth and archeight are passed as the x and y corner radii.
        canvas.drawRoundRect(rect, r.arcwidth, r.archeight, paint);
    }

    @Override
    public void rotateAround(double radians, double centerX, double centerY) {
        canvas.rotate(((float) Math.toDegrees(radians)), (float) centerX, (float) centerY);
    }

    @Override
    public void rotate(double radians) {
        canvas.rotate((float) Math.toDegrees(radians));
    }

    @Override
    public void setFont(TextStyle font) {
        this.font = font;
    }

    @Override
    public RenderingHints getRenderingHints() {
        return null;
    }

    @Override
    public void setRenderingHints(RenderingHints hints) {
    }

    @Override
    public TextStyle getFont() {
        return font;
    }

    @Override
    public void drawText(char[] _text, int x, int y, int lim, int ldx) {
        // Without a font, the Paint keeps its previous typeface and size.
        if (font != null) {
            paint.setTypeface(font.getTypeface());
            paint.setTextSize(font.getSize());
        }
        // Arguments go positionally to Canvas.drawText(char[], index, count, x, y, Paint), so the
        // second and third parameters act as start index and character count, and the last two as
        // the baseline position.
        canvas.drawText(_text, x, y, lim, ldx, paint);
    }

    @Override
    public Stroke getStroke() {
        // Without a prior setStroke, builds and caches a BasicStroke from the Paint's current
        // stroke width and miter limit.
        return stroke == null ? (stroke = new BasicStroke(paint.getStrokeWidth(), 0, 0,
                paint.getStrokeMiter())) : stroke;
    }
}
