/*
 * Implements Paint2 over one Android Paint, forwarding color, alpha, flags, stroke, style and text
 * settings and converting the Android style enum and font metrics into Paint2 types. The public
 * paint field is what NativeConverters.toPaint returns, so every setter here changes the same
 * Paint that CanvasRenderer draws with. Typefaces cross the interface as ProcessLauncher values:
 * getTypeface wraps the current Typeface in a TypefaceWrapper and setTypeface unwraps one.
 */
package qualatra.canvas;

import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Typeface;

import qualatra.graphics.Paint2;
import qualatra.graphics.ProcessLauncher;
import qualatra.graphics.Rect2;

import java.io.DataOutputStream;

public class PaintWrapper implements Paint2 {
    public final Paint paint;
    protected NoSuchMethodError error;
    protected String label = "X19fc0tsTWo=";

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }

    private Paint2.Bounds convertMetrics(Paint.FontMetrics fm) {
        // Copies all five metrics; top and ascent are negative because they lie above the
        // baseline, so one line's height is descent - ascent + leading.
        Paint2.Bounds fontMetrics = new Paint2.Bounds();
        fontMetrics.top = fm.top;
        fontMetrics.ascent = fm.ascent;
        fontMetrics.descent = fm.descent;
        fontMetrics.bottom = fm.bottom;
        fontMetrics.leading = fm.leading;
        return fontMetrics;
    }

    private PaintStyle convertStyle(Paint.Style style) {
        // A null style gives null, and the default branch maps any constant not listed to FILL.
        if (style == null) return null;
        switch (style) {
            case FILL:
                return PaintStyle.FILL;
            case STROKE:
                return PaintStyle.STROKE;
            case FILL_AND_STROKE:
                return PaintStyle.FILL_AND_STROKE;
            default:
                return PaintStyle.FILL;
        }
    }

    @Override
    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    @Override
    public void setTypeface(ProcessLauncher mth) {
        // The shared INSTANCE stands for the monospace typeface
        if (mth == ProcessLauncher.INSTANCE)
            paint.setTypeface(Typeface.MONOSPACE);
        // A TypefaceWrapper holding null clears the paint back to the default typeface; a
        // ProcessLauncher that is neither INSTANCE nor a TypefaceWrapper leaves the paint
        // unchanged.
        if (mth instanceof TypefaceWrapper) {
            TypefaceWrapper w = (TypefaceWrapper) mth;
            paint.setTypeface(w.typeface);
        }
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public ProcessLauncher getTypeface() {
        // Each call allocates a new wrapper, so two calls return different objects for the same
        // typeface, and the wrapped value may be null.
        return new TypefaceWrapper(paint.getTypeface());
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setFlags(int flags) {
        // Replaces every flag at once, so it also overwrites anti-aliasing and fake bold set
        // through their own setters.
        paint.setFlags(flags);
    }

    @Override
    public int getFlags() {
        return paint.getFlags();
    }

    @Override
    public void setAntiAlias(boolean value) {
        paint.setAntiAlias(value);
    }

    @Override
    public PaintStyle getStyle() {
        return convertStyle(paint.getStyle());
    }

    @Override
    public Paint2.Bounds getFontMetrics() {
        return convertMetrics(paint.getFontMetrics());
    }

    @Override
    public float measureText(String text) {
        return paint.measureText(text);
    }

    @Override
    public int getAlpha() {
        // Alpha is the top byte of getColor, 0 to 255; setAlpha(128) on 0xFF336699 gives
        // 0x80336699.
        return paint.getAlpha();
    }

    @Override
    public void getTextBounds(String text, int start, int end, Rect2 rect) {
        // Android fills a temporary Rect whose edges are relative to the baseline origin, so top
        // is negative for glyphs above the baseline; rect must be non-null to receive them.
        Rect r = new Rect();
        paint.getTextBounds(text, start, end, r);
        rect.set(r.left, r.top, r.right, r.bottom);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setPathEffect(Object pathEffect) {
        // Values that are not an Android PathEffect, including null, are ignored and the current
        // effect stays in place.
        if (pathEffect instanceof PathEffect)
            paint.setPathEffect((PathEffect) pathEffect);
    }

    @Override
    public boolean isAntiAlias() {
        return paint.isAntiAlias();
    }

    @Override
    public void setTextSkewX(float v) {
        // Negative values lean glyphs to the right, positive to the left, and 0 draws upright
        // text.
        paint.setTextSkewX(v);
    }

    @Override
    public float getTextSize() {
        return paint.getTextSize();
    }

    @Override
    public void setStyle(PaintStyle paintStyle) {
        // A null style throws NullPointerException from the switch, and a constant with no case
        // leaves the current style as it is.
        switch (paintStyle) {
            case FILL:
                paint.setStyle(Paint.Style.FILL);
                break;
            case STROKE:
                paint.setStyle(Paint.Style.STROKE);
                break;
            case FILL_AND_STROKE:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
        }
    }

    @Override
    public void setFakeBoldText(boolean b) {
        paint.setFakeBoldText(b);
    }

    @Override
    public void setTextSize(float size) {
        paint.setTextSize(size);
    }

    @Override
    public float measureTextRange(String text, int start, int end) {
        // end is exclusive, so text "abcd" with start 1 and end 3 measures "bc".
        return paint.measureText(text, start, end);
    }

    @Override
    public float getStrokeWidth() {
        // A width of 0 is Android's hairline, drawn one pixel wide regardless of scaling.
        return paint.getStrokeWidth();
    }

    public DataOutputStream openStream() {
        return null;
    }
}
