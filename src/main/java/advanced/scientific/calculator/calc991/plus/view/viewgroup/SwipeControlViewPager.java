/*
 * View pager whose swipe paging can be switched off: while disabled it neither intercepts nor
 * handles touch events, so swipes do not change pages.
 */
package advanced.scientific.calculator.calc991.plus.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class SwipeControlViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public String firstMarker = "X19fX2NwbFBzQ2ZDaGlpdg==";
    public String secondMarker = "X19fZFhST2Rub2NiUQ==";

    public SwipeControlViewPager(@NonNull Context context) {
        super(context);
    }

    public SwipeControlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit keeps the base pager from seeing the event at all while paging is off,
        // so it does not track the gesture.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * Read on each touch event, so the change applies from the next event.
     */
    public void setPagingEnable(boolean pagingEnable) {
        this.pagingEnabled = pagingEnable;
    }
}
