/*
 * Vertical scroller that leaves multi-finger touches to its content while zoom is enabled and
 * forwards each scroll change to an optional listener. After each layout it picks a software layer
 * when its width exceeds a third of the screen width, and otherwise restores the layer type it had
 * at construction. Full-scroll requests use only the vertical direction, and any exception thrown
 * while the base class checks for interception counts as not intercepting.
 */
package advanced.scientific.calculator.calc991.plus.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import qualatra.display3.ScrollController;
import qualatra.listener.ScrollChangeListener;

public class ZoomableVerticalScrollView extends ScrollView implements ScrollController {

    public boolean zoomEnabled = true;
    public ScrollChangeListener scrollChangeListener = null;

    /**
     * Captured right after the base constructor, before onLayout can change the layer, so it is
     * the type to fall back to.
     */
    public final int defaultLayerType;

    public String marker = "X19fdXNsaXBkVE5Pcg==";

    public ZoomableVerticalScrollView(Context context) {
        super(context);
        defaultLayerType = getLayerType();
    }

    public ZoomableVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultLayerType = getLayerType();
    }

    public ZoomableVerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultLayerType = getLayerType();
    }

    @Override
    public void fullScroll2(int verticalDirection, int horizontalDirection) {
        fullScroll(verticalDirection);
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
        if (zoomEnabled && ev.getPointerCount() >= 2) {
            return false;
        }
        boolean intercepted;
        try {
            // Any exception from the base check is treated as not intercepting.
            intercepted = super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
        return intercepted;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;

        // Software layer when the view is wider than a third of the screen
        if (getWidth() * 3 > screenWidth) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            setLayerType(defaultLayerType, null);
        }
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Called after the base update, so the listener sees the new offsets already in effect.
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(x, y, oldX, oldY);
        }
    }

    public void setEnableZoom(boolean enableZoom) {
        this.zoomEnabled = enableZoom;
    }

    public void setScrollChangeListener(ScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }
}
