/*
 * An ImageView that keeps its own copies of the maximum width and height, reads them back through
 * getMaxWidth and getMaxHeight, and enforces them as AT_MOST caps while measuring. The constructor
 * reads both limits from styled attributes, and Integer.MAX_VALUE means no cap. The setters update
 * both the copy and ImageView's own limit, so onMeasure always sees the current values.
 */
package com.soltavik.common.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import qualatra.preference.StyleableIds;

import java.io.FilterWriter;

public class PreferenceImageView extends ImageView {
    /**
     * Integer.MAX_VALUE marks an unbounded dimension; onMeasure leaves the spec alone in that
     * case.
     */
    private int maxWidthLimit;
    private int maxHeightLimit;

    protected Long cachedValue;
    protected FilterWriter writer;
    public String marker = "X19fclFSWHVMc1JI";


    public PreferenceImageView(Context context) {
        this(context, null);

    }

    public PreferenceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreferenceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        maxWidthLimit = Integer.MAX_VALUE;
        maxHeightLimit = Integer.MAX_VALUE;

        // Process attributes
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.maxSizeAttrs, defStyleAttr, 0);
        // Indices 3 and 2 pick entries from StyleableIds.maxSizeAttrs, and an absent attribute
        // yields MAX_VALUE. The setters are used instead of direct assignment so the ImageView
        // base gets the limits too.
        setMaxWidth(a.getDimensionPixelSize(3, Integer.MAX_VALUE));
        setMaxHeight(a.getDimensionPixelSize(2, Integer.MAX_VALUE));
        // The TypedArray must be recycled after reading so it can be reused.
        a.recycle();

    }

    @Override
    public int getMaxHeight() {
        return maxHeightLimit;
    }

    @Override
    public int getMaxWidth() {
        return maxWidthLimit;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int maxWidth = getMaxWidth();
            // Example: with maxWidth 200 and a spec of AT_MOST 500, the spec becomes AT_MOST 200.
            // With AT_MOST 150 it stays unchanged, because the parent's bound is tighter. With
            // UNSPECIFIED, any finite cap is applied. EXACTLY specs are never altered.
            if (maxWidth != Integer.MAX_VALUE && (maxWidth < widthSize || widthMode == MeasureSpec.UNSPECIFIED)) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            }
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int maxHeight = getMaxHeight();
            if (maxHeight != Integer.MAX_VALUE && (maxHeight < heightSize || heightMode == MeasureSpec.UNSPECIFIED)) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }

        // The capped specs go to ImageView, which measures the drawable within them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setMaxHeight(int v) {
        maxHeightLimit = v;
        super.setMaxHeight(v);
    }

    @Override
    public void setMaxWidth(int w) {
        maxWidthLimit = w;
        super.setMaxWidth(w);
    }
}
