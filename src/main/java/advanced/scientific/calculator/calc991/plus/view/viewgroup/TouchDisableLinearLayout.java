/*
 * Linear layout that can cut its children off from touch: while disabled it intercepts every
 * event, so events go to the layout itself instead of its children.
 */
package advanced.scientific.calculator.calc991.plus.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TouchDisableLinearLayout extends LinearLayout {

    public String marker = "X19fR0pEWE9wQk9ib3hW";

    public boolean touchDisabled;

    public TouchDisableLinearLayout(Context context) {
        super(context);
    }

    public TouchDisableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchDisableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchDisabled) {
            // Intercepting here routes the rest of the gesture to this layout's own onTouchEvent,
            // and a child already mid-gesture receives a cancel.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setDisable(boolean disabled) {
        this.touchDisabled = disabled;
    }
}
