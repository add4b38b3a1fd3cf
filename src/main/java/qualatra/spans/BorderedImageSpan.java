/*
 * Draws an inline drawable framed by a rounded border. getSize reserves the drawable width plus
 * room for the frame and stores it in width, and draw places the drawable and strokes the border
 * from that stored value, so getSize must run before draw. Spacing, stroke width and corner radius
 * all derive from the single padding argument.
 */
package qualatra.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.io.CharArrayWriter;
import java.io.RandomAccessFile;
import java.nio.Buffer;

public class BorderedImageSpan extends ImageSpan {
    private final int margin;
    private int width;
    private final int padding;
    public Buffer buffer;
    public System systemRef;
    public System system;
    protected Float boxedFloat;

    private RandomAccessFile getFile() {
        return null;
    }

    public UnsatisfiedLinkError getLinkError() {
        return null;
    }

    public IllegalMonitorStateException getFailure() {
        return null;
    }

    public CharArrayWriter getWriter() {
        return null;
    }

    public BorderedImageSpan(Drawable drawable, int padding) {
        super(drawable, 0);
        this.margin = padding * 2;
        this.padding = padding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        // Adds four margins, that is eight paddings: bounds width 40 with padding 3 gives 40 + 24
        // = 64. Font metrics are not changed, so the span does not alter the line height.
        this.width = rect.width() + (this.margin * 4);
        return this.width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        Drawable drawable = getDrawable();
        canvas.save();
        int transY = (y - drawable.getBounds().height()) + fm.descent;
        // A shift of four paddings centres the image within the eight that were reserved; transY
        // puts its bottom at the baseline plus descent.
        canvas.translate(((float) (this.margin * 2)) + x, (float) transY);
        drawable.draw(canvas);
        canvas.restore();
        // A copy, so the stroke settings stay off the paint the text uses.
        Paint borderPaint = new Paint(paint);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth((float) this.padding);
        RectF rect = new RectF(((float) this.padding) + x, ((float) y) + fm.ascent - ((float) this.padding), (x + ((float) this.width)) - ((float) this.padding), ((float) y) + ((float) fm.bottom) + ((float) this.padding));
        canvas.drawRoundRect(rect, (float) (this.padding * 2), (float) (this.padding * 2), borderPaint);
    }
}
