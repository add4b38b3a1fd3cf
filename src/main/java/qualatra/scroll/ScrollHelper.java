package qualatra.scroll;

import android.view.View;
import android.view.ViewParent;

import qualatra.display3.ScrollController;
import qualatra.editor4.DisplayView;

/**
 * Keeps a view inside a scrolling container visible.
 */
public final class ScrollHelper {
    private ScrollHelper() {
    }

    /**
     * Scrolls the container the least amount that shows the whole view (its top-left corner when
     * the view is larger than the container). Views outside the container are ignored.
     */
    public static void scrollTo(ScrollController container, View view) {
        if (container == null || view == null || !container.containsChild(view)) {
            return;
        }
        int left = 0;
        int top = 0;
        View current = view;
        while (current != null && current != container) {
            left += current.getLeft();
            top += current.getTop();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        int x = container.getScrollX();
        int y = container.getScrollY();
        if (left + view.getWidth() > x + container.getWidth()) {
            x = left + view.getWidth() - container.getWidth();
        }
        if (left < x) {
            x = left;
        }
        if (top + view.getHeight() > y + container.getHeight()) {
            y = top + view.getHeight() - container.getHeight();
        }
        if (top < y) {
            y = top;
        }
        container.smoothScrollTo(x, y);
    }

    /**
     * Lets the display keep its cursor visible inside the container.
     */
    public static void attach(ScrollController container, DisplayView display) {
        display.setScrollView(container);
    }
}
