/*
 * Draws a dashed horizontal line along the baseline of each text line the span covers, in a color
 * fixed at construction.
 */
package qualatra.span;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import java.io.FilterOutputStream;

public class DashedLineBackgroundSpan implements LineBackgroundSpan {
    public StringIndexOutOfBoundsException failure;
    private TypeNotPresentException missingType;
    private Paint paint;
    private String alias = "X19fSnJXZFA=";
    public String note = "X19fYXdhdVl4ZXNMU05LQW8=";
    private int color;
    public FilterOutputStream stream()
    {
        return null;
    }
    private IndexOutOfBoundsException bounds()
    {
        return null;
    }
    public DashedLineBackgroundSpan(int color) {
        this.color = color;
        paint = new Paint();
        paint.setColor(this.color);
        paint.setStrokeWidth(3f);
        // Draws 20-pixel dashes with 20-pixel gaps, starting at phase 0, using a 3-pixel stroke.
        paint.setPathEffect(new DashPathEffect(new float[] { 20, 20 }, 0));
    }


    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int bottom, int baseline, CharSequence text, int start, int end, int lnum) {
        // this.paint is required because the parameter named paint shadows the field. The text
        // paint passed in is ignored, so the color and dash effect always come from the span.
        canvas.drawLine(left, baseline, right, baseline, this.paint);
    }
}
