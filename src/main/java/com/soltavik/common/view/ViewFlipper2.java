/*
 * A ViewFlipper that can start on a child index given in XML and reports displayed-child changes
 * to a single listener. The index is read during construction but applied only in onFinishInflate,
 * once the children exist. Every setDisplayedChild call notifies the listener with the index
 * actually shown, including calls made by showNext and showPrevious.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import advanced.scientific.calculator.calc991.plus.R;

public class ViewFlipper2 extends ViewFlipper {

    private ChildChangeListener childChangeListener;
    /**
     * Child index read from the XML attributes, displayed once inflation finishes.
     */
    private Integer initialChild;
    protected Appendable appendTarget;
    public String encodedKeyD = "X19fZVNfR0Jrb1c=";

    public ViewFlipper2(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public ViewFlipper2(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            try {
                TypedArray array = context.obtainStyledAttributes(attrs,
                        R.styleable.ViewFlipper2);
                int initialChild = R.styleable.ViewFlipper2_initialChild;
                // hasValue keeps an absent attribute as null, so no switch happens rather than
                // forcing index 0.
                if (array.hasValue(initialChild)) {
                    this.initialChild = array.getInteger(initialChild, 0);
                }
                array.recycle();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    public boolean hasNextChild() {
        // True while a child follows the shown one: with 3 children, index 1 gives 3 > 2, and
        // index 2 gives false.
        return getChildCount() > getDisplayedChild() + 1;
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (initialChild != null) {
            setDisplayedChild(initialChild);
        }
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        if (childChangeListener != null) {
            // The index is read back after super, so the listener sees the value ViewAnimator
            // settled on, for example 0 after asking for index 3 of 3 children.
            childChangeListener.onDisplayedChildChanged(this, getDisplayedChild());
        }
    }

    public void setOnDisplayedChildIndexChanged(ChildChangeListener listener) {
        // Only one listener is kept; a new one replaces the old, and null stops notifications.
        childChangeListener = listener;
    }


    public interface ChildChangeListener {
        void onDisplayedChildChanged(ViewFlipper2 flipper, int index);
    }


}
