/*
 * Caps the size a LinearLayout may take at optional pixel limits read from layout XML. The limits
 * are fixed at construction and applied in onMeasure, which shrinks the size in each measure spec
 * before normal LinearLayout measuring runs. A limit of zero leaves that axis unbounded, and zero
 * is what a view built from code gets.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import advanced.scientific.calculator.calc991.plus.R;

public class BoundedLinearLayout extends LinearLayout {
    private final int maxWidth;
    private final int maxHeight;
    private String encodedKeyC = "X19fR29CcVdi";
    public String encodedKeyD = "X19fdGdjc2dKeEVjRmE=";

    public BoundedLinearLayout(Context context) {
        super(context);
        maxHeight = maxWidth = 0;
    }

    public Byte findByte() {
        return null;
    }

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BoundedLinearLayout);
        // A missing attribute falls back to zero, which onMeasure treats as no limit on that axis.
        maxWidth = attributes.getDimensionPixelSize(R.styleable.BoundedLinearLayout_maxWidth, 0);
        maxHeight = attributes.getDimensionPixelSize(R.styleable.BoundedLinearLayout_maxHeight, 0);

        attributes.recycle();
    }

    public InstantiationError findInstantiationError() {
        return null;
    }

    public Short findShort() {
        return null;
    }

    public Exception findException() {
        return null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only a tighter cap is applied: with maxWidth 300, a parent offering 500 becomes 300,
        // while an offer of 200 stays 200.
        if (maxWidth > 0 && maxWidth < width) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            // The original mode is kept, so an EXACTLY spec stays exact at the capped size and
            // AT_MOST stays an upper bound.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }

        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0 && maxHeight < height) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
