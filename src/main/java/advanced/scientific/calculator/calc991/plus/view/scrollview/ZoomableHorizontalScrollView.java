/*
 * Horizontal scroller that draws with a software layer and leaves touch gestures to its content in
 * two cases: multi-finger touches while zoom is enabled, and when the visible area reaches past
 * the right edge of its first child. As a scroll controller, its full-scroll request uses only the
 * horizontal direction.
 */
package advanced.scientific.calculator.calc991.plus.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import qualatra.display3.ScrollController;

public class ZoomableHorizontalScrollView extends HorizontalScrollView implements ScrollController {

    public boolean zoomEnabled = true;

    public String marker = "X19fUUJ2d0tSU1Jv";

    public ZoomableHorizontalScrollView(Context context) {
        super(context);

        // Every constructor sets the software layer, so it holds however the view is created.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public ZoomableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public ZoomableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void fullScroll2(int verticalDirection, int horizontalDirection) {
        try {
            // The vertical direction is ignored, and any exception from the scroll is swallowed so
            // the call has no effect.
            fullScroll(horizontalDirection);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean containsChild(View v) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) == v) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With zoom on, two or more pointers go to the content, e.g. for a pinch; child width 800
        // at scroll 0 in a 1000-wide view also gives 800 < 1000, so nothing is intercepted.
        if (zoomEnabled && ev.getPointerCount() >= 2) {
            return false;
        } else if (getChildAt(0).getMeasuredWidth() < getScrollX() + getWidth()) {
            // Scrolled past the right edge of the content
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setEnableZoom(boolean enableZoom) {
        this.zoomEnabled = enableZoom;
    }
}
