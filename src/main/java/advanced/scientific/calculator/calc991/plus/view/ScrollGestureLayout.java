/*
 * Watches touch events passing through onInterceptTouchEvent and turns finger travel into cursor
 * steps on the CursorListener, but only while gestureEnabled is true and a listener is set. It
 * always returns the superclass result, leaving interception itself to LinearLayout. gestureState
 * tracks one gesture. Steps fire only in STATE_ON_TOUCH. A second pointer or a very long
 * horizontal jump switches to STATE_MULTI_POINT, which blocks steps until UP or CANCEL sets
 * STATE_FINISHED.
 */
package advanced.scientific.calculator.calc991.plus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import qualatra.editor4.CursorListener;

/**
 * LinearLayout that turns swipe gestures into cursor movements of the attached listener.
 */
public class ScrollGestureLayout extends LinearLayout {

    public float downX;
    public float downY;
    /**
     * Replaced in each constructor by 25dp in pixels, for example 50px at a density of 2.
     */
    public float swipeThreshold = 50;
    public boolean gestureEnabled = false;
    public CursorListener scrollListener;

    private static final int STATE_ON_TOUCH = 0;
    private static final int STATE_FINISHED = 1;
    private static final int STATE_MULTI_POINT = 2;
    /**
     * Not reset on ACTION_DOWN, so a new gesture after UP or CANCEL starts in STATE_FINISHED.
     */
    public int gestureState = STATE_ON_TOUCH;

    public String gestureTag = "X19fZ1VIZ1Bi";
    public String scrollTag = "X19fTExTcWt1bWVPb2lYaA==";
    public String layoutTag = "X19fS1NiRmlQdGtKTA==";

    public ScrollGestureLayout(Context context) {
        super(context);
        updateSwipeThreshold();
    }

    public ScrollGestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateSwipeThreshold();
    }

    public ScrollGestureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateSwipeThreshold();
    }

    public final void updateSwipeThreshold() {
        swipeThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (gestureEnabled && scrollListener != null) {
            int action = event.getAction();
            if (event.getPointerCount() > 1) {
                gestureState = STATE_MULTI_POINT;
            }

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // With a 50px threshold, 60px to the right steps the cursor right. More than
                    // 100px in one move counts as a jump and stops steps. Vertical travel is
                    // checked only when horizontal travel is at most 50px.
                    if (gestureState == STATE_ON_TOUCH) {
                        float deltaX = event.getX() - downX;
                        if (Math.abs(deltaX) > 2 * swipeThreshold) {
                            gestureState = STATE_MULTI_POINT;
                        } else if (Math.abs(deltaX) > swipeThreshold) {
                            if (deltaX > 0) {
                                scrollListener.onCursorRight();
                            } else {
                                scrollListener.onCursorLeft();
                            }
                            // Re-anchoring at the current point makes a long slow swipe give one
                            // step per threshold of travel.
                            downX = event.getX();
                            downY = event.getY();
                        } else {
                            float deltaY = event.getY() - downY;
                            if (Math.abs(deltaY) > swipeThreshold) {
                                if (deltaY > 0) {
                                    scrollListener.onCursorDown();
                                } else {
                                    scrollListener.onCursorUp();
                                }
                                downY = event.getY();
                                downX = event.getX();
                            }
                        }
                    } else if (gestureState == STATE_FINISHED) {
                        // After a finished gesture, the finger must first travel one threshold
                        // from the down point before steps resume, and that move itself gives no
                        // step.
                        float dtx = Math.abs(event.getX() - downX);
                        float dty = Math.abs(event.getY() - downY);
                        if (dtx >= swipeThreshold || dty >= swipeThreshold) {
                            gestureState = STATE_ON_TOUCH;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    gestureState = STATE_FINISHED;
                    break;
                case MotionEvent.ACTION_UP:
                    gestureState = STATE_FINISHED;
                    break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setGestureEnable(boolean gestureEnable) {
        this.gestureEnabled = gestureEnable;
    }

    public void setOnScrollListener(CursorListener listener) {
        this.scrollListener = listener;
    }

}
