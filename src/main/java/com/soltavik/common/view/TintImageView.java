/*
 * Tints an image view's drawable with the color state list given by the standard android:textColor
 * attribute and keeps the tint in step with the view's drawable state. The list is read once at
 * construction. Both refreshDrawableState and hotspot changes clear the filter and reapply the
 * color for the current state. They use ImageView's default color filter mode.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;

public class TintImageView extends AppCompatImageView {
    private ColorStateList tintList;

    public TintImageView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public Runnable findRunnable() {
        return null;
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public BigDecimal findDecimal() {
        return null;
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    private ByteArrayInputStream findStream() {
        return null;
    }

    private Long findLong() {
        return null;
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Views built from code have no attributes, so they stay untinted.
        if (attrs != null) {
            // A one-entry attribute array, so index 0 in the read below is android:textColor.
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    new int[]{
                            android.R.attr.textColor
                    });
            tintList = ta.getColorStateList(0);
            if (tintList != null) {
                // Only the default color is applied at inflation; colors for other states follow
                // on drawable state changes.
                setColorFilter(tintList.getDefaultColor());
            }
            ta.recycle();
        }
    }

    @Override
    public void dispatchDrawableHotspotChanged(float x, float y) {
        super.dispatchDrawableHotspotChanged(x, y);
        // The filter is cleared first, so when tintList is null the view ends up with no filter at
        // all.
        clearColorFilter();
        if (tintList != null) {
            setColorFilter(tintList.getColorForState(getDrawableState(), tintList.getDefaultColor()));
        }
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        clearColorFilter();
        if (tintList != null) {
            setColorFilter(tintList.getColorForState(getDrawableState(), tintList.getDefaultColor()));
        }
    }
}
