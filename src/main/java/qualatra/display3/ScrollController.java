/*
 * Describes a scrollable area by its size, scroll offsets and scroll commands, so callers need not
 * know which widgets implement it.
 */
package qualatra.display3;

import android.view.View;

public interface ScrollController {

    boolean containsChild(View child);

    int getHeight();

    int getScrollX();

    int getScrollY();

    int getWidth();

    void smoothScrollTo(int newX, int newY);

    void fullScroll2(int focusHeight, int focusWidth);

}
