/*
 * Auto-fitting key label that also acts as a MultiButtonView, forwarding commands, mode, label and
 * the enabled check to the MultiButtonViewImpl created in initAttributes. initAttributes reads
 * styled attributes for font, outline, icon, pressed padding shift and special-symbol drawing. It
 * also records the base text size and top padding that setTextSizeScale and refreshDrawableState
 * work from. With special symbols on, onDraw swaps a few exact texts for canvas-drawn shapes sized
 * from a reference string's bounds.
 */
package advanced.scientific.calculator.calc991.plus.view.calcbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.button.MultiButtonViewImpl;
import qualatra.util2.UiHelper;
import qualatra.util2.Logger;
import qualatra.attrs.AttrIds;
import qualatra.settings3.CalculatorSettings;
import qualatra.label.ButtonLabel;
import qualatra.fonts.FontLoader;
import qualatra.graphics.ColorHelper;
import qualatra.text.HtmlUtils;

import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

public class CalcKeyTextView extends AutofitTextView implements MultiButtonView {

    /**
     * Created at the end of initAttributes; every forwarding method depends on it being set.
     */
    public MultiButtonViewImpl cmdImpl;
    /**
     * Text size once attributes and text are applied, used as the base that setTextSizeScale
     * multiplies.
     */
    public float baseTextSize;
    /**
     * Shared scratch objects: each symbol-drawing call refills textBounds and resets the paint
     * color and style it needs.
     */
    public final Rect textBounds = new Rect();
    public final Paint symbolPaint = new Paint();
    public final TextPaint textPaint = new TextPaint();
    /**
     * Null means pressing never shifts the text; otherwise the top padding grows by this many
     * pixels while pressed.
     */
    public Integer pressedPaddingOffset = null;
    /**
     * Field initialisers run after the superclass constructor, so any value recorded during it is
     * reset to null here. The null check in refreshDrawableState covers calls that come before
     * initAttributes stores the real padding.
     */
    public Integer basePaddingTop = null;
    public boolean specialSymbolEnabled = false;

    public CalcKeyTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CalcKeyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CalcKeyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    public boolean isEnabledFor(ActivityCallbacks activity) throws Exception {
        return cmdImpl.isEnabledFor(activity);
    }

    @Override
    public void addCommands(ButtonDescriptor... commands) {
        cmdImpl.addCommands(commands);
    }

    @Override
    public void clearCommands() {
        cmdImpl.clearCommands();
    }

    public final void drawUpArrow(Canvas canvas) {

        int sc = canvas.save();

        // Turning the left-pointing triangle by -90 degrees about the center moves its tip below
        // the center, so the drawn arrow points down.
        canvas.rotate(-90f, getWidth() / 2f, getHeight() / 2f);
        drawLeftArrow(canvas);

        canvas.restoreToCount(sc);
    }

    public final void drawLeftArrow(Canvas canvas) {

        textPaint.setColor(getCurrentTextColor());
        textPaint.setTypeface(getTypeface());
        textPaint.setTextSize(getTextSize());
        // The shape's size comes from the bounds of "MM" in the current font and size, moved to
        // the origin. For example, 40x28 bounds on a 100x80 key give rx 30 and ry 26, centering
        // the shape.
        textPaint.getTextBounds("MM", 0, 2, textBounds);
        textBounds.set(0, 0, textBounds.width(), textBounds.height());

        float rx = (getWidth() - textBounds.width()) / 2f;
        float ry = (getHeight() - textBounds.height()) / 2f;

        canvas.save();
        canvas.translate(rx, ry);

        Path mPath = new Path();
        mPath.reset();
        // Filled triangle with a vertical right edge and its tip at the left middle, so it points
        // left.
        mPath.moveTo(textBounds.right, textBounds.top);
        mPath.lineTo(textBounds.right, textBounds.bottom);
        mPath.lineTo(textBounds.left, textBounds.centerY());
        mPath.close();

        symbolPaint.setColor(getCurrentTextColor());
        symbolPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath, symbolPaint);

        canvas.restore();
    }

    public final void drawRightArrow(Canvas canvas) {
        int sc = canvas.save();
        // Mirroring horizontally about the center flips the tip to the right.
        canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        drawLeftArrow(canvas);
        canvas.restoreToCount(sc);
    }

    public final void drawArrowSymbol(Canvas canvas) {

        textPaint.setColor(getCurrentTextColor());
        textPaint.setTypeface(getTypeface());
        textPaint.setTextSize(getTextSize());
        textPaint.getTextBounds("->", 0, 2, textBounds);
        textBounds.set(0, 0, textBounds.width(), textBounds.height());

        float rx = (getWidth() - textBounds.width()) / 2f;
        float ry = (getHeight() - textBounds.height()) / 2f;

        canvas.save();
        canvas.translate(rx, ry);

        // Head arms reach back a quarter of the width at 45 degrees; the stroke is a fifth of the
        // bounds height.
        float arrowHeadOffset = textBounds.width() / 4f;

        Path mPath = new Path();
        mPath.reset();
        mPath.moveTo(textBounds.left, textBounds.centerY());
        mPath.lineTo(textBounds.right, textBounds.centerY());
        mPath.moveTo(textBounds.right - arrowHeadOffset, textBounds.centerY() - arrowHeadOffset);
        mPath.lineTo(textBounds.right, textBounds.centerY());
        mPath.lineTo(textBounds.right - arrowHeadOffset, textBounds.centerY() + arrowHeadOffset);

        symbolPaint.setColor(getCurrentTextColor());
        symbolPaint.setStyle(Paint.Style.STROKE);
        symbolPaint.setStrokeWidth(textBounds.height() / 5f);
        canvas.drawPath(mPath, symbolPaint);

        canvas.restore();
    }

    public final void drawDivideSymbol(Canvas canvas) {

        textPaint.setColor(getCurrentTextColor());
        textPaint.setTypeface(getTypeface());
        textPaint.setTextSize(getTextSize());
        textPaint.getTextBounds("/", 0, 1, textBounds);
        textBounds.set(0, 0, textBounds.width(), textBounds.height());

        float rx = (getWidth() - textBounds.width()) / 2f;
        float ry = (getHeight() - textBounds.height()) / 2f;

        canvas.save();
        canvas.translate(rx, ry);

        symbolPaint.setStyle(Paint.Style.FILL);
        symbolPaint.setColor(getCurrentTextColor());

        symbolPaint.setStrokeWidth(textBounds.width() / 5f);
        // Slash from top right to bottom left with a stroke of a fifth of its width, plus a dot of
        // radius height/10 in the bottom-right corner.
        canvas.drawLine(textBounds.width(), 0, 0, textBounds.height(), symbolPaint);

        float radius = textBounds.height() / 5f / 2f;
        canvas.drawCircle(textBounds.width() - radius, textBounds.height() - radius, radius, symbolPaint);

        canvas.restore();
    }


    @Override
    public ArrayList<ButtonDescriptor> getCommands() {
        return cmdImpl.getCommands();
    }

    public final void drawDownArrow(Canvas canvas) {
        int sc = canvas.save();
        // A +90 degree turn moves the tip above the center, giving an upward arrow.
        canvas.rotate(90f, getWidth() / 2f, getHeight() / 2f);
        drawLeftArrow(canvas);
        canvas.restoreToCount(sc);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.attrSet208);

        String fontTag = a.getString(5);
        if (fontTag == null) {
            // Without a font attribute (index 5), the settings typeface is used, or monospace in
            // the layout editor, keeping the style the paint already had.
            Typeface typeface = isInEditMode() ? Typeface.MONOSPACE : CalculatorSettings.from(context).getTypeface();
            Paint paint = getPaint();
            final Typeface oldTypeface = paint.getTypeface();
            final int oldStyle = oldTypeface == null ? Typeface.NORMAL : oldTypeface.getStyle();
            final Typeface newTypeface = Typeface.create(typeface, oldStyle);
            // now compute what (if any) algorithmic styling is needed
            final int want = oldStyle & ~newTypeface.getStyle();
            if ((want & Typeface.BOLD) != 0) {  // Bold
                paint.setFakeBoldText(true);
            }
            if ((want & Typeface.ITALIC) != 0) {  // Italic
                paint.setTextSkewX(-0.25f);
            }
            setTypeface(newTypeface);
        } else {
            setTypeface(FontLoader.getTypeface(context, fontTag));
        }

        // An outline is applied only when the width (index 12) is above 0. Color (6) defaults to
        // the text color and gets alpha 150, and corner radius comes from 7. The outline replaces
        // any existing background.
        if (a.hasValue(12)) {
            try {
                int defStrokeColor = getTextColors() != null ? getTextColors().getDefaultColor() : Color.BLACK;
                int strokeColor = a.getColor(6, defStrokeColor);
                int strokeWidth = a.getDimensionPixelSize(12, 0);
                int cornerRadius = a.getDimensionPixelSize(7, 0);

                if (strokeWidth > 0) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(cornerRadius);
                    drawable.setStroke(strokeWidth, ColorHelper.withAlpha(strokeColor, 150));

                    setCompoundDrawablePadding(UiHelper.dpToPx(context, 2));

                    if (getBackground() != null) {
                        setBackground(drawable);
                    } else {
                        setBackground(drawable);
                    }
                }
            } catch (Exception e) {
                Logger.errorThrowable("class_LNzrxaHEZmdgIuvPLhvPYaaB_EEVTq", e);
            }
        }

        specialSymbolEnabled = a.getBoolean(9, false);

        Drawable customIcon = null;
        int iconSize = -1;
        // A failing read here is swallowed, leaving icon size, icon and pressed offset at their
        // defaults.
        try {
            if (a.hasValue(8)) {
                iconSize = a.getDimensionPixelSize(8, -1);
            }
            if (a.hasValue(10)) {
                // mutate gives this view its own drawable state, so the later color filter does
                // not change other users of the same resource.
                customIcon = a.getDrawable(10).mutate();
            }
            if (a.hasValue(11)) {
                pressedPaddingOffset = a.getDimensionPixelSize(11, 0);
            }
        } catch (Exception ignore) {
        }

        a.recycle();

        setMinTextSize(TypedValue.COMPLEX_UNIT_SP, 5);

        setText(HtmlUtils.normalize(getText()));

        // Taken after font and text are settled, as the reference values for scaling and for
        // pressed padding.
        baseTextSize = getTextSize();
        cmdImpl = new MultiButtonViewImpl(this);
        basePaddingTop = getPaddingTop();

        int defTextColor = getTextColors() != null
                ? getTextColors().getDefaultColor() : Color.BLACK;

        if (customIcon != null) {
            // The icon is tinted with the default text color and placed on the left; an iconSize
            // of -1 falls back to existing or intrinsic bounds.
            applyIconDrawable(customIcon, defTextColor, iconSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void selectMode(ButtonMode mode) {
        cmdImpl.selectMode(mode);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (basePaddingTop == null)
            basePaddingTop = getPaddingTop();
        if (pressedPaddingOffset != null) {
            // Padding is always derived from the stored base, so presses never accumulate. Base 8
            // and offset 4 give 12 while pressed and 8 after release.
            if (isPressed()) {
                setPadding(getPaddingLeft(), basePaddingTop + pressedPaddingOffset, getPaddingRight(), getPaddingBottom());
            } else {
                setPadding(getPaddingLeft(), basePaddingTop, getPaddingRight(), getPaddingBottom());
            }
        }
    }

    @Override
    public void setCommands(ArrayList<ButtonDescriptor> commands) {
        cmdImpl.setCommands(commands);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only an exact match of the whole text draws a shape instead of the text; other texts
        // draw normally. By the rotation math, "da" yields a downward triangle and "ua" an upward
        // one.
        if (specialSymbolEnabled) {
            String text = getText().toString();
            switch (text) {
                case "->":
                    drawArrowSymbol(canvas);
                    break;
                case "/.":
                    drawDivideSymbol(canvas);
                    break;
                case "la":
                    drawLeftArrow(canvas);
                    break;
                case "ra":
                    drawRightArrow(canvas);
                    break;
                case "da":
                    drawUpArrow(canvas);
                    break;
                case "ua":
                    drawDownArrow(canvas);
                    break;
                default:
                    super.onDraw(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void setLabel(ButtonLabel buttonLabel) {
        cmdImpl.setLabel(buttonLabel);
    }
    
    @Override
    public void setTextSizeScale(float scale) {
        // For example, base 40px and scale 0.5 set both the autofit ceiling and the size to 20px.
        // Starting from the base keeps repeated calls from compounding.
        float tx = baseTextSize * scale;
        getAutofitHelper().setMaxTextSize(TypedValue.COMPLEX_UNIT_PX, tx);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, tx);
        // setMaxTextSize re-fits the text itself.
    }

    public void setTextViewDrawableColor(Drawable drawable, int iconSizePx)
    {
        // Tints with the current default text color at call time.
        int defTextColor = getTextColors() != null ? getTextColors().getDefaultColor() : Color.BLACK;
        applyIconDrawable(drawable, defTextColor, iconSizePx);
    }

    public final void applyIconDrawable(Drawable customIcon, int defTextColor, int iconSizePx)
    {
        try {

            if (customIcon != null) {
                // SRC_IN keeps the icon's alpha shape but replaces its colors with the text color.
                customIcon.setColorFilter(new PorterDuffColorFilter(defTextColor, PorterDuff.Mode.SRC_IN));
                // With a size of 0 or less, the drawable keeps its existing bounds, or takes its
                // intrinsic size when it has none, because setCompoundDrawables draws with
                // whatever bounds are already set.
                if (iconSizePx > 0) {
                    customIcon.setBounds(0, 0, iconSizePx, iconSizePx);
                } else if (customIcon.getBounds().isEmpty()) {
                    customIcon.setBounds(0, 0, customIcon.getIntrinsicWidth(), customIcon.getIntrinsicHeight());
                }
                setCompoundDrawables(customIcon, null, null, null);
            }

        } catch (Exception e) {
            Logger.errorThrowable("class_LNzrxaHEZmdgIuvPLhvPYaaB_EEVTq", e);
        }
    }

    public void setEnableDrawingSpecialSymbol(boolean drawSpecialSymbolEnabled) {
        specialSymbolEnabled = drawSpecialSymbolEnabled;
    }
}
