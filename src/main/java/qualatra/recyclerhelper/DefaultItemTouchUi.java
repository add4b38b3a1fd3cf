/*
 * Shows a drag or swipe by setting the item's translation to the given offsets. While the gesture
 * is active, it also lifts the item just above the highest elevation among its siblings. The
 * original elevation is kept in the view's ViewIds.container tag, and clearView restores it and
 * zeroes the translation. DEFAULT is one shared instance, because all per-item state lives in view
 * tags.
 */
package qualatra.recyclerhelper;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.resourceids.ViewIds;
import androidx.core.view.ViewCompat;

/**
 *  A default {@link ItemTouchUi} implementation that translates the item View and
 *  raises its elevation above its siblings while it is active.
 */
public class DefaultItemTouchUi implements ItemTouchUi {

    public static final ItemTouchUi DEFAULT = new DefaultItemTouchUi();

    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (isCurrentlyActive) {
            // The original elevation is kept as a tag so that clearView can restore it.
            Object originalElevation = view.getTag(ViewIds.container);
            // A tag that is already present means the item was raised earlier in this gesture, so
            // the elevation is computed only once.
            if (originalElevation == null) {
                originalElevation = ViewCompat.getElevation(view);
                // For example, if the highest sibling elevation is 4, the item is set to 5.
                float newElevation = 1f + findMaxElevation(recyclerView, view);
                ViewCompat.setElevation(view, newElevation);
                view.setTag(ViewIds.container, originalElevation);
            }
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    /**
     * The dragged item itself is skipped. The result is 0 when there are no other children or when
     * none has a positive elevation.
     */
    public static float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            final float elevation = ViewCompat.getElevation(child);
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {

    }

    @Override
    public void clearView(View view) {
        final Object tag = view.getTag(ViewIds.container);
        // The tag holds the boxed float from getElevation. When it is null, the item was never
        // raised, so its elevation is left alone.
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, (Float) tag);
        }
        // The tag is cleared so that the next gesture records a new original elevation.
        view.setTag(ViewIds.container, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public void onSelected(View view) {

    }
}
