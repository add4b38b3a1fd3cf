/*
 * Gathers the settings a draw call reads (colour and alpha, flags and anti-aliasing, fill or
 * stroke style, stroke width and path effect, typeface, text size, skew and fake bold), plus the
 * text measuring the layout code needs.
 */
package qualatra.graphics;

/**
 * A paint: colour, style, stroke and text settings, independent of the platform.
 */
public interface Paint2 {
    enum PaintStyle {
        FILL,
        STROKE,
        FILL_AND_STROKE
    }

    /** Font metrics relative to the baseline; top and ascent are negative. */
    class Bounds {
        public float top;
        public float ascent;
        public float descent;
        public float bottom;
        public float leading;
    }

    void setColor(int color);

    int getColor();

    void setAlpha(int alpha);

    int getAlpha();

    void setFlags(int flags);

    int getFlags();

    void setAntiAlias(boolean antiAlias);

    boolean isAntiAlias();

    void setStyle(PaintStyle style);

    PaintStyle getStyle();

    void setStrokeWidth(float width);

    float getStrokeWidth();

    /**
     * Takes the Object that Graphics.createPathEffect returns.
     */
    void setPathEffect(Object pathEffect);

    void setTypeface(ProcessLauncher typeface);

    ProcessLauncher getTypeface();

    void setTextSize(float size);

    float getTextSize();

    void setTextSkewX(float skewX);

    void setFakeBoldText(boolean fakeBold);

    Bounds getFontMetrics();

    float measureText(String text);

    float measureTextRange(String text, int start, int end);

    /**
     * Fills the given Rect2 rather than returning a new one, so callers can reuse one rectangle.
     */
    void getTextBounds(String text, int start, int end, Rect2 bounds);
}
