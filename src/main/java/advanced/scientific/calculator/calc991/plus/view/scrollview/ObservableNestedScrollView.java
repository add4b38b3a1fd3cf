/*
 * Extends the support nested scroll view so a single optional listener is told of every
 * scroll-position change, receiving the new and previous offsets after the base class has handled
 * the change.
 */
package advanced.scientific.calculator.calc991.plus.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import qualatra.listener.ScrollChangeListener;

public class ObservableNestedScrollView extends NestedScrollView {

    /**
     * Holds at most one listener; setting another replaces it, and null turns forwarding off.
     */
    public ScrollChangeListener scrollChangeListener = null;

    public String marker = "X19fUUVtSVVtQUZfTFNiXw==";

    public ObservableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public ObservableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Runs after the base update, so the listener sees the view already at x and y.
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(x, y, oldX, oldY);
        }
    }

    public void setScrollChangeListener(ScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }
}
