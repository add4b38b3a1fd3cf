/*
 * Adds touch input to the formula display. Touch events go to a GestureDetector when gestures are
 * enabled, and also to a ScaleGestureDetector when zoom is enabled, with this view as the listener
 * of both. A single tap opens the popup menu on an empty display, calls the click listener and
 * moves the cursor to the nearest token. A long press opens the menu unless the long-click
 * listener consumed it, and a pinch writes a new font size to the settings and applies it.
 * Scrolling to the cursor is deferred: setNeedsScrollToCursor raises a flag, and the next onDraw
 * acts on it once through the ScrollController set from outside.
 */
package advanced.scientific.calculator.calc991.plus.view.display;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import qualatra.box.Box;
import qualatra.box.FormulaView;
import qualatra.box.LabelBox;
import qualatra.editor4.CursorListener;
import qualatra.geometry.GeometryHelper;
import qualatra.render.MathContext2;
import qualatra.reporting.ErrorReporter;
import qualatra.display3.ScrollController;
import qualatra.settings3.CalculatorSettings;
import qualatra.util2.Logger;
import qualatra.calc.value.base.MathNode;

public class GestureDisplayView extends FormulaDisplayView implements CursorListener, GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {

    public GestureDetector gestureHandler;
    public ScaleGestureDetector scaleGestureDetector;
    public ScrollController scrollController;
    /**
     * Gestures start on and zoom starts off, so taps reach the gesture detector unless
     * setEnableGestureDetector turns them off.
     */
    public boolean gestureEnabled = true;
    public boolean zoomEnabled = false;
    /**
     * Both listeners are kept here instead of being passed to View, so onSingleTapUp and
     * onLongPress decide when they run.
     */
    public View.OnLongClickListener longClickListener;
    public View.OnClickListener clickListener;
    /**
     * Set by setNeedsScrollToCursor and cleared by the next onDraw once it has tried to scroll.
     */
    public boolean needsScrollToCursor = false;

    public GestureDisplayView(Context context) {
        super(context);
        initGestures(context, null);
    }

    public GestureDisplayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initGestures(context, attributeSet);
    }

    public GestureDisplayView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initGestures(context, attributeSet);
    }

    public final void moveCursorToTouch(MotionEvent motionEvent) {
        if (this.formulaView != null) {
            // Touch coordinates are shifted by the padding into the formula's own space, which is
            // laid out from (0,0).
            int touchX = (int) (motionEvent.getX() - getPaddingLeft());
            int touchY = (int) (motionEvent.getY() - getPaddingTop());
            // A touch to the right of the formula puts the cursor at the expression size, after
            // the last token.
            if (((float) touchX) > this.formulaView.getMeasuredWidth()) {
                this.cursorIndex = this.expression.size();
                stopCursorBlink();
                scheduleCursorBlink();
                invalidate();
                return;
            }
            // nearest[0] holds the smallest distance found, nearest[1] the index of that token
            int[] nearest = {Integer.MAX_VALUE, -1, 0};
            findNearestToken(this.formulaView, 0, 0, touchX, touchY, nearest);
            // A token found at expression index n puts the cursor at n + 1, just after it. When no
            // token qualifies, the cursor stays where it was, but blinking still restarts.
            if (nearest[1] != -1) {
                setCursorIndex(nearest[1] + 1);
            }
            stopCursorBlink();
            scheduleCursorBlink();
            invalidate();
        }
    }

    public final void initGestures(Context context, AttributeSet attributeSet) {
        this.gestureHandler = new GestureDetector(context, this);
        this.scaleGestureDetector = new ScaleGestureDetector(context, this);
        // Focus is taken only when the display is enabled.
        if (isDisplayEnabled()) {
            setFocusable(true);
        }
    }

    /**
     * Walks the whole box tree depth-first, adding each nested formula's position to the offsets
     * so that distances are measured in formula space.
     */
    public final void findNearestToken(FormulaView parent, int offsetX, int offsetY, int touchX, int touchY, int[] nearest) {
        for (int index = 0; index < parent.getChildCount(); index++) {
            Box child = parent.getChildAt(index);
            if (child instanceof FormulaView) {
                findNearestToken((FormulaView) child, offsetX + child.getLeft(), offsetY + child.getTop(), touchX, touchY, nearest);
            } else if (child instanceof LabelBox) {
                MathNode node = ((LabelBox) child).getNode();
                if (node != null && (node.isCanPutCursorBefore() || node.isCanPutCursorAfter())) {
                    // distance from the touch point to the vertical center line of the box
                    double distance = GeometryHelper.pointToSegmentDistance(offsetX + child.getLeft() + child.getWidth() / 2.0F, offsetY + child.getTop(),
                            offsetX + child.getLeft() + child.getWidth() / 2.0F, offsetY + child.getBottom(), touchX, touchY);
                    // A strictly smaller distance is needed, so on a tie the token reached first
                    // in the tree wins.
                    if (nearest[0] > distance) {
                        nearest[0] = (int) distance;
                        nearest[1] = this.expression.indexOf(node);
                    }
                }
            }
        }
    }

    public final void scrollToCursor() {
        int cursorX = getCursor().getX();
        // Acts only while the cursor blinks and a scroll controller is set.
        if (getCursor().isBlinking() && this.scrollController != null) {
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            // A cursor left of the visible part is scrolled to a third of the width from the left,
            // never below 0; one past the right edge lands a third from the right. Example: width
            // 300, scroll 100 and cursor x 500 scroll to 500 - 300 + 100 = 300, which puts the
            // cursor at 200.
            if (cursorX < this.scrollController.getScrollX()) {
                this.scrollController.smoothScrollTo(Math.max(0, cursorX - rect.width() / 3), getScrollY());
            } else if (cursorX > this.scrollController.getScrollX() + rect.width()) {
                this.scrollController.smoothScrollTo(cursorX - rect.width() + rect.width() / 3, getScrollY());
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true makes onTouchEvent return true for the down event, so the view keeps
        // receiving the rest of the gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The flag is cleared after one attempt, so each request scrolls at most once.
        if (this.needsScrollToCursor) {
            scrollToCursor();
            this.needsScrollToCursor = false;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View.OnLongClickListener onLongClickListener = this.longClickListener;
        // The menu opens only when the view is enabled and no long-click listener handled the
        // press, either because none is set or because it returned false.
        if ((onLongClickListener == null || !onLongClickListener.onLongClick(this)) && isEnabled()) {
            try {
                showPopupMenu();
            } catch (Exception e2) {
                Logger.errorThrowable("class_AcRLqnCNBRIggysGuQSyWIEmWsZgAY", e2);
                ErrorReporter.report(e2);
            }
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (this.gestureEnabled) {
            // The new size is the scale factor times the renderer's current text size, truncated
            // to an int and saved in the settings before it is applied. Example: factor 1.1 at
            // size 40 stores 44.
            float scaleFactor = detector.getScaleFactor();
            ((CalculatorSettings) this.resources).setDisplayFontSize((int) (scaleFactor * this.layoutRenderer.getMetric(MathContext2.MetricKey.TEXT_SIZE)));
            setTextSize(((CalculatorSettings) this.resources).getDisplayFontSize());
            invalidate();
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        // setTextSize already laid the formula out again during the pinch; when it ends, the view
        // asks to be measured again.
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        View.OnClickListener onClickListener;
        // On an empty display a tap opens the popup menu, and the click listener and the cursor
        // move still follow.
        if (isDisplayEnabled() && this.expression.isEmpty()) {
            try {
                showPopupMenu();
            } catch (Exception e2) {
                Logger.errorThrowable("class_AcRLqnCNBRIggysGuQSyWIEmWsZgAY", e2);
                ErrorReporter.report(e2);
            }
        }
        if (!(this.clickListener == null || (onClickListener = this.clickListener) == null)) {
            onClickListener.onClick(this);
        }
        if (isCursorEnabled()) {
            moveCursorToTouch(e);
        }
        // The tap is always reported as handled.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // A disabled display falls back to plain View touch handling.
        if (!isDisplayEnabled()) {
            return super.onTouchEvent(motionEvent);
        }
        if (this.zoomEnabled) {
            // The scale detector sees every event while zoom is on, but its result is dropped; the
            // return value comes from the gesture detector.
            this.scaleGestureDetector.onTouchEvent(motionEvent);
        }
        if (this.gestureEnabled) {
            return this.gestureHandler.onTouchEvent(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setEnableGestureDetector(boolean z) {
        this.gestureEnabled = z;
    }

    @Override
    public void setNeedsScrollToCursor() {
        this.needsScrollToCursor = true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Not passed to super, so View's own click handling never calls it; only onSingleTapUp
        // does.
        this.clickListener = onClickListener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.longClickListener = onLongClickListener;
    }

    @Override
    public void setScrollView(ScrollController scrollController) {
        this.scrollController = scrollController;
    }

    @Override
    public void setZoomEnable(boolean z) {
        this.zoomEnabled = z;
    }
}
