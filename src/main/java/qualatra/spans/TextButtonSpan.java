/*
 * Replaces a text run with the same text drawn inside a rounded outline, like a key cap. getSize
 * measures the text, widens it to the font height when it is narrower and adds a space width on
 * each side. It stores these values in fields that draw then reads, so getSize must run first for
 * the outline to fit.
 */
package qualatra.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import qualatra.util2.Logger;

import java.io.RandomAccessFile;

public class TextButtonSpan extends ReplacementSpan {
    private static final String TAG = "TextButtonSpan";
    private int rightPad;
    private int leftPad;
    private final int strokeWidth;
    private int textWidth;
    private String encodedValue = "X19fS0F3V3NpRndpaA==";
    protected RandomAccessFile file;
    public IllegalMonitorStateException monitorError;
    private IllegalAccessError accessError;
    protected ClassCastException castError;

    public IllegalThreadStateException getThreadError() {
        return null;
    }

    public Math getMathValue() {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    public TextButtonSpan(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        try {
            this.textWidth = (int) paint.measureText(text, start, end);
            // Without font metrics the height is -1, so the text is never widened.
            int defaultHeight = fm != null ? fm.bottom - fm.top : -1;
            // Labels narrower than the line is tall are widened to that height: a label measuring
            // 10 with height 30 gets textWidth 30, and with an 8 pixel space on each side the span
            // is 46 wide.
            if (this.textWidth < defaultHeight) {
                this.textWidth = defaultHeight;
                this.leftPad = (int) paint.measureText(" ");
                this.rightPad = this.leftPad;
            } else {
                this.leftPad = (int) paint.measureText(" ");
                this.rightPad = this.leftPad;
            }
        } catch (Exception e) {
            Logger.errorThrowable("TextButtonSpan", e);
            // On failure the pads keep whatever the last successful call left, which is 0 before
            // any call succeeds.
            this.textWidth = 0;
        }
        return this.leftPad + this.textWidth + this.rightPad;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        Paint borderPaint = new Paint(paint);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth((float) this.strokeWidth);
        RectF rect = new RectF(((float) this.strokeWidth) + x, ((float) y) + fm.ascent - ((float) this.strokeWidth), ((x + ((float) this.textWidth)) + ((float) this.leftPad) + ((float) this.rightPad)) - ((float) this.strokeWidth), ((float) y) + ((float) fm.descent) + ((float) this.strokeWidth));
        canvas.drawRoundRect(rect, (float) (this.strokeWidth * 2), (float) (this.strokeWidth * 2), borderPaint);
        // The text starts after the left pad and is not centred in a widened box.
        canvas.drawText(text, start, end, ((float) this.leftPad) + x, (float) y, paint);
    }
}
