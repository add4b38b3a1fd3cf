/*
 * An image command key whose drawable can be sized from a text size and a ratio, tinted from a
 * colour state list, and shifted down while pressed. initFromAttributes reads these settings from
 * two styled attribute sets. setImage then measures the height of "A" at textSize, multiplies it
 * by resizeRatio, and passes that target height to resizeDrawable, which rasterises the drawable
 * or sets its bounds. refreshDrawableState reapplies the tint and the pressed padding on every
 * state change. Command handling goes to a MultiButtonViewImpl, and text scaling is ignored.
 */
package advanced.scientific.calculator.calc991.plus.view.calcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.button.MultiButtonViewImpl;
import qualatra.label.ButtonLabel;
import qualatra.util2.Logger;
import qualatra.attrs.AttrIds;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class ScalableCommandImageView extends AppCompatImageView implements MultiButtonView {

    /**
     * Null means no colour filter is applied to the image.
     */
    public ColorStateList textColorStateList;

    /**
     * Extra top padding in pixels while pressed; null turns off the pressed shift entirely.
     */
    public Integer pressedPaddingOffset = null;

    /**
     * Captured on the first refreshDrawableState call, so the pressed offset is added to the
     * original top padding and not to one that is already shifted.
     */
    public Integer basePaddingTop = null;

    /**
     * Pixel text size used only to measure the image height; null makes setImage show the drawable
     * unchanged.
     */
    public Float textSize = null;

    /**
     * Image height as a multiple of the measured text height; null skips resizing even when
     * textSize is set.
     */
    public Float resizeRatio = null;

    public MultiButtonViewImpl commandDelegate;


    public ScalableCommandImageView(Context context) {
        super(context);
        initFromAttributes(context, null);
    }


    public ScalableCommandImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public ScalableCommandImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(context, attrs);
    }




    /**
     * Resizes only when the drawable has no intrinsic size or its current bounds are smaller than
     * the target in either dimension; otherwise it is returned untouched. Vector drawables are
     * rendered into a square ARGB bitmap of the target height. Other drawables are mutated first,
     * so their state is not shared with other users of the same resource. They are rasterised if
     * their intrinsic height is below the target, then given bounds of the target height, with the
     * width following their aspect ratio.
     */
    public static Drawable resizeDrawable(Resources rootResources, Drawable image, int newDrawableHeight) {
        if ((image.getIntrinsicHeight() == 0 || image.getIntrinsicWidth() ==0
                || image.getBounds().height() < newDrawableHeight
                || image.getBounds().width() < newDrawableHeight)
                ) {
            if (image instanceof VectorDrawable) {
                // SCALE ENTIRE VECTOR IN THIS CASE
                Bitmap bitmap = Bitmap.createBitmap(
                        newDrawableHeight,
                        newDrawableHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                image.setBounds(new Rect(0, 0, newDrawableHeight, newDrawableHeight));
                image.draw(canvas);
                image = new BitmapDrawable(rootResources, bitmap);

                image.setBounds(0, 0, newDrawableHeight, newDrawableHeight);


            } else {
                image = image.mutate();

                // Replicate into a Bitmap
                if (image.getIntrinsicHeight()<newDrawableHeight) {
                    // Width follows the aspect ratio: a 24×48 intrinsic image with a target of 96
                    // gives 96 × 24/48 = 48 px. Math.max keeps the width at least 1, so
                    // createBitmap gets a positive size.
                    int bitmapWidth = newDrawableHeight;
                    if (image.getIntrinsicHeight() > 0 && image.getIntrinsicWidth() > 0) {
                        bitmapWidth = Math.max(1, (int) (newDrawableHeight * (image.getIntrinsicWidth() * 1F / image.getIntrinsicHeight())));
                    }
                    Bitmap bitmap = Bitmap.createBitmap(
                            bitmapWidth,
                            newDrawableHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    image.setBounds(new Rect(0, 0, bitmapWidth, newDrawableHeight));
                    image.draw(canvas);
                    image = new BitmapDrawable(rootResources, bitmap);

                    image.setBounds(0, 0, bitmapWidth, newDrawableHeight);
                }

                // SCALE WIDTH ACCORDING TO ASPECT RATIO IF DISPARITY BETWEEN HORIZONTAL/VERTICAL
                int nWidth = newDrawableHeight;
                // The ratio is recomputed from the current drawable, which may now be the bitmap
                // copy; with no intrinsic size the width falls back to the target height, giving a
                // square.
                if (image.getIntrinsicHeight() !=0 && image.getIntrinsicWidth() != 0
                ) {
                    float fPixelHeight = newDrawableHeight;

                    nWidth = (int)  (fPixelHeight * (image.getIntrinsicWidth() * 1F / image.getIntrinsicHeight()));
                }

                image.setBounds(new Rect(0,0, nWidth,  newDrawableHeight));

            }
        }

        return image;
    }


    /**
     * The delegate is created first, so it exists even when attrs is null or attribute reading
     * fails. Each attribute set is read in its own try, so a failure in one still lets the other
     * apply; errors are logged and not rethrown.
     */
    private void initFromAttributes(Context context, AttributeSet attrs) {
        commandDelegate = new MultiButtonViewImpl(this);

        if (attrs != null) {
            try {
                TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.scalableImageAttrs);
                textColorStateList = a.getColorStateList(1);

                // pressedPaddingOffset is still null at this point, so this call applies only the
                // tint from index 1.
                refreshDrawableState();

                if (a.hasValue(2)) {
                    resizeRatio = a.getFloat(2, 1f);
                }

                if (a.hasValue(0)) {
                    // Non-positive sizes, including the -1 default, leave textSize null, which
                    // turns off resizing.
                    float tempTextSize = a.getDimensionPixelSize(0, -1);
                    if (tempTextSize >0) {
                        textSize = tempTextSize;
                    }
                }

                // The drawable from XML was set before these values were read, so it is passed
                // through setImage again to be resized; this needs both values.
                if (resizeRatio!=null && textSize!=null && getDrawable() != null) {
                    setImage(getDrawable());
                }

                a.recycle();
            }
            catch (Exception e) {
                Logger.errorThrowable("class_lGvNZlu_eoa_vvpNrIcPlfEfVhwFkv", e);
            }



            // PRESSED PADDING OFFSET
            try {
                TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.commandLabelAttrs);
                if (a.hasValue(11)) {
                    // Index 11 of the command label attributes holds the pressed offset in pixels.
                    pressedPaddingOffset = a.getDimensionPixelSize(11, 0);
                }

                a.recycle();
            }
            catch (Exception e) {
                Logger.errorThrowable("class_lGvNZlu_eoa_vvpNrIcPlfEfVhwFkv", e);
            }



        }
    }

    /* XXX Overriding to point implementation delegate. */

    @Override
    public boolean isEnabledFor(ActivityCallbacks activityCallbacks) throws Exception {
        return commandDelegate.isEnabledFor(activityCallbacks);
    }

    @Override
    public void addCommands(ButtonDescriptor... keys) {

        commandDelegate.addCommands(keys);

    }

    @Override
    public void clearCommands() {
        commandDelegate.clearCommands();
    }


    @Override
    public void setTextSizeScale(float v) {
        /* XXX Do nothing. The image view has no scaled text size. */
    }

    @Override
    public ArrayList<ButtonDescriptor> getCommands() {
        return commandDelegate.getCommands();
    }

    public Float getTextSize() {
        return textSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void selectMode(ButtonMode mode) {
        commandDelegate.selectMode(mode);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (textColorStateList!=null) {
            int newColor = textColorStateList.getColorForState(getDrawableState(), textColorStateList.getDefaultColor());
            clearColorFilter();
            setColorFilter(newColor, PorterDuff.Mode.SRC_IN);
        }

        if (basePaddingTop == null) {
            basePaddingTop = getPaddingTop();
        }

        if (pressedPaddingOffset!=  null) {
            // With a base top padding of 8 px and an offset of 4, the top padding is 12 px while
            // pressed and returns to 8 px on release.
            if (isPressed()) {
                setPadding(getPaddingLeft(),
                        basePaddingTop + pressedPaddingOffset
                        , getPaddingRight(), getPaddingBottom());
            }
            else {
                setPadding(getPaddingLeft(), basePaddingTop, getPaddingRight(), getPaddingBottom());
            }
        }
    }

    /**
     * ImageView has no text colour; the colour becomes a one-entry state list that
     * refreshDrawableState applies as an image filter.
     */
    public void setTextColor(int color) {
        textColorStateList = ColorStateList.valueOf(color);
        refreshDrawableState();
    }

    @Override
    public void setCommands(ArrayList<ButtonDescriptor> commands) {
        commandDelegate.setCommands(commands);
    }

    public void setImage(int drawable) {
        Drawable src = ContextCompat.getDrawable(getContext(), drawable);
        // A missing resource clears the image, while setImage(Drawable) with null keeps the
        // current one.
        if (src==null) {
            setImageDrawable(null);
        }
        else {
            setImage(src);
        }
    }

    public void setImage(Drawable src) {
        if (src == null) {
            return;
        }
        else if (textSize == null) {
            // Without a text size there is nothing to measure against, so the drawable is shown at
            // its own size.
            setImageDrawable(src);
            return;
        }

        if (resizeRatio !=null) {
            Paint paint = new TextPaint();
            paint.setTextSize(textSize);
            Rect textBounds = new Rect();
            // The bounds of "A" give a letter height in pixels: a 30 px height with resizeRatio
            // 1.5 yields a 45 px target.
            paint.getTextBounds("A", 0, 1, textBounds);
            int newHeightInPixels = (int) (textBounds.height() * resizeRatio);

            src = resizeDrawable(getResources(),src, newHeightInPixels);
        }

        setImageDrawable(src);
    }

    @Override
    public void setLabel(ButtonLabel label) {
        commandDelegate.setLabel(label);
    }

    /**
     * Sets the image height as a ratio of the text size.
     * @param resizeImageHeightRelativeToTextSize ratio of image height to text height
     */
    public void setResizeImageHeightRelativeToTextSize(Float resizeImageHeightRelativeToTextSize) {
        // Only stores the ratio; the current image keeps its size until setImage is called again.
        this.resizeRatio = resizeImageHeightRelativeToTextSize;

    }

}
