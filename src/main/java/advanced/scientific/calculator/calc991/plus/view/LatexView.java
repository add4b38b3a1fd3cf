/*
 * Renders a LaTeX string as a JLatexMathDrawable and fits it inside the view. setLatex builds the
 * drawable from the current textSize, textColor and backgroundDrawable, then requests layout.
 * onMeasure computes the measured size, a down-scale and alignment offsets and stores them in
 * scale, offsetX and offsetY, which onDraw applies before drawing. Those fields are written only
 * while measuring, so drawing depends on a measure pass having followed the latest drawable
 * change.
 */
package advanced.scientific.calculator.calc991.plus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import qualatra.util2.UiHelper;
import qualatra.util2.Logger;
import qualatra.attrs.AttrIds;

import ru.noties.jlatexmath.JLatexMathDrawable;

public class LatexView extends View {

    private static final String TAG = "class_uVdp_OAzMzQn_UAwXmxMhNmGPGdKWM";

    public String latex;

    public JLatexMathDrawable latexDrawable;

    public float textSize;

    public int textColor;

    public Drawable backgroundDrawable;

    /**
     * 0 puts the formula at the start edge, 1 centers it, and any other value puts it at the end
     * edge (see alignOffset).
     */
    public int verticalAlign;
    
    public int horizontalAlign;

    public float scale;
    public float offsetX;
    public float offsetY;

    public String latexTag = "X19fb3RLSkxjTk1O";

    public LatexView(Context context) {
        super(context);
        Context appCtx = context.getApplicationContext();
        ru.noties.jlatexmath.JLatexMathAndroid.init(appCtx);

        applyAttributes(context, null);
    }

    public LatexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context appCtx = context.getApplicationContext();
        ru.noties.jlatexmath.JLatexMathAndroid.init(appCtx);

        applyAttributes(context, attrs);
    }

    /**
     * Returns the share of leftover space placed before the content; for a leftover of 80 this
     * gives 0, 40 or 80 for align 0, 1 or any other value.
     */
    private static float alignOffset(int align, float padding) {
        float result;
        switch (align) {
        case 0:
            result = 0F;
            break;
        case 1:
            result = padding / 2F;
            break;
        default:
            result = padding;
        }
        return result;
    }

    private void applyAttributes(Context context, AttributeSet attrs) {

        // Index 0 is the text size (default 16sp), 1 the color (default theme primary text color),
        // 2 and 3 horizontal and vertical alignment, and 4 an initial LaTeX string. Size and color
        // are set first so the first drawable is built with them.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.attrSet213);

        try {
            setTextSizePx(a.getDimensionPixelSize(0, UiHelper.spToPx(context, 16)));
            setTextColor(a.getColor(1, UiHelper.getThemeColorAttr(context, android.R.attr.textColorPrimary)));
            setAlignment(a.getInteger(3, 0), a.getInteger(2, 0));

            String latex = a.getString(4);
            if (latex != null) {
                setLatex(latex);
            }

        } finally {
            a.recycle();
        }
    }

    public LatexView setAlignment(int vertical, int horizontal) {
        this.verticalAlign = vertical;
        this.horizontalAlign = horizontal;
        return this;
    }

    /**
     * Only stores the color; the current drawable keeps its old color until setLatex builds a new
     * one.
     */
    public LatexView setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /**
     * Unlike setTextSize(float), this does not rebuild the drawable, so the size takes effect on
     * the next setLatex.
     */
    public LatexView setTextSizePx(int textSizePx) {
        this.textSize = textSizePx;
        return this;
    }

    public JLatexMathDrawable getDrawable() {
        return latexDrawable;
    }

    public String getLatex() {
        return latex;
    }

    public String getText() {
        return latex;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (latexDrawable == null) {
            return;
        }

        int sc = canvas.save();
        try {

            // Translating before scaling places the scaled drawable at the padded, aligned corner;
            // offsets of 0 or less are skipped.
            if (offsetX > 0F) {
                canvas.translate(offsetX, 0F);
            }

            if (offsetY > 0F) {
                canvas.translate(0F, offsetY);
            }

            if (scale > 0F && Float.compare(scale, 1F) != 0) {
                canvas.scale(scale, scale);
            }

            latexDrawable.draw(canvas);

        } finally {
            canvas.restoreToCount(sc);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (latexDrawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int w = latexDrawable.getIntrinsicWidth();
        int h = latexDrawable.getIntrinsicHeight();

        int paddingHorizontal = getPaddingLeft();
        int paddingVertical = getPaddingTop();

        int wFinal = widthSize;
        int hFinal = heightSize;

        // Non-exact modes wrap to the drawable plus padding, capped by the spec size under
        // AT_MOST.
        if (MeasureSpec.EXACTLY != widthMode) {
            wFinal = w + paddingHorizontal + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                wFinal = Math.min(wFinal, widthSize);
            }
        }

        if (MeasureSpec.EXACTLY != heightMode) {
            hFinal = h + paddingVertical + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                hFinal = Math.min(hFinal, heightSize);
            }
        }

        int maxW = wFinal - paddingHorizontal - getPaddingRight();
        int maxH = hFinal - paddingVertical - getPaddingBottom();

        float scale = 1F;

        // Example: a 200x50 drawable with no padding, AT_MOST width 150 and UNSPECIFIED height
        // gives maxW 150 and maxH 50. That makes scaleW 0.75, scaleH 1 and scale 0.75, so the
        // drawable becomes 150x38 after rounding and the height is re-wrapped to 38.
        if (w >= maxW || h >= maxH) {
            float scaleW = (float) maxW / w;
            float scaleH = (float) maxH / h;
            scale = Math.min(scaleW, scaleH);
        }

        w = (int) (w * scale + .5F);
        h = (int) (h * scale + .5F);

        if (MeasureSpec.EXACTLY != widthMode) {
            wFinal = w + paddingHorizontal + getPaddingRight();
        }

        if (MeasureSpec.EXACTLY != heightMode) {
            hFinal = h + paddingVertical + getPaddingBottom();
        }

        // Leftover space inside the padding goes to alignment. For example, exact width 300,
        // padding 10 on each side and a scaled width of 200 leave 80, so centering gives offsetX
        // 10 + 40 = 50.
        float paddingExtraX = alignOffset(horizontalAlign, wFinal - paddingHorizontal - getPaddingRight() - w);
        float paddingExtraY = alignOffset(verticalAlign, hFinal - paddingVertical - getPaddingBottom() - h);

        // store info
        this.scale = scale;
        this.offsetX = paddingHorizontal + paddingExtraX;
        this.offsetY = paddingVertical + paddingExtraY;

        setMeasuredDimension(wFinal, hFinal);
    }

    public void setLatex(String latex) {
        this.latex = latex;

        try {

            // A null latex makes normalizeLatex throw, which lands in the catch and clears the
            // drawable.
            JLatexMathDrawable latexDrawable = JLatexMathDrawable.builder(normalizeLatex(latex))
                    .textSize(textSize)
                    .color(textColor)
                    .background(backgroundDrawable)
                    .build();

            setLatexDrawable(latexDrawable);

        } catch (Exception e) {
            // Any parse or build failure is logged and leaves no drawable, so the view measures as
            // a plain View and draws nothing.
            Logger.errorThrowable(TAG, e);
            setLatexDrawable(null);
        }
    }

    public void setLatexDrawable(JLatexMathDrawable drawable) {

        latexDrawable = drawable;

        // A new drawable changes the intrinsic size, so measured size, scale and offsets must be
        // recomputed.
        requestLayout();
    }

    public void setText(String latex) {
        setLatex(latex);
    }

    public void setTextSize(float s) {
        this.textSize = s;
        setLatex(getLatex());
    }

    /**
     * Collapses each run of CR and LF characters into one space; a carriage return and two line
     * feeds between x and y become a single space.
     */
    public static String normalizeLatex(String text) {
        return text.replaceAll("[\r\n]+", " ");
    }
}
