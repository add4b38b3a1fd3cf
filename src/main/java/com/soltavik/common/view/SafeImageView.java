/*
 * Tints an image view's drawable with a color from a state list and recolors it whenever the
 * drawable state changes. Every constructor reads the tint from XML through applyAttributes.
 * refreshDrawableState then picks the color for the current state and applies it with a SRC_IN
 * filter, which keeps the drawable's alpha shape and replaces its colors. setTextColor swaps in a
 * single color and reapplies it at once.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import advanced.scientific.calculator.calc991.plus.R;

import java.io.FileOutputStream;
import java.io.FilterWriter;

public class SafeImageView extends AppCompatImageView {
    private ColorStateList tintList;
    protected FileOutputStream outputStream;
    private String encodedKeyF = "X19fR0lkQkM=";

    public SafeImageView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public NoSuchFieldException findFieldError() {
        return null;
    }

    public SafeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);

    }

    public RuntimeException findRuntimeError() {
        return null;
    }

    public FilterWriter findFilterWriter() {
        return null;
    }

    public SafeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public Double findDouble() {
        return null;
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // A failure while reading the attributes is printed and does not stop the view from
            // being created.
            try {
                TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SafeImageView);
                tintList = ta.getColorStateList(R.styleable.SafeImageView_textColor);
                // Called right after tintList is set, so the first color shows before any state
                // change happens.
                refreshDrawableState();
                ta.recycle();

            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (tintList != null) {
            // Falls back to the list's default color when no entry matches; a list with only a
            // pressed color gives the default while not pressed.
            int color = tintList.getColorForState(getDrawableState(), tintList.getDefaultColor());
            clearColorFilter();
            setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setTextColor(int color) {
        // Replaces the whole state list with one color used for every state.
        tintList = ColorStateList.valueOf(color);
        refreshDrawableState();
    }

}
