package qualatra.recyclerhelper;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks that update an item View while it is being dragged or swiped.
 */
public interface ItemTouchUi {

    /**
     * Called while the item is drawn.
     * <p>
     * This method is the place where you should apply View properties (like translation / alpha)
     * based on the provided values. Default implementation does this.
     */
    void onDraw(Canvas c, RecyclerView recyclerView, View itemView, float dX, float dY, int actionState, boolean isCurrentlyActive);

    /**
     * Called while the item is drawn, after {@link #onDraw}.
     * <p>
     * Default implementation does not modify the View.
     */
    void onDrawOver(Canvas c, RecyclerView recyclerView, View itemView, float dX, float dY, int actionState, boolean isCurrentlyActive);

    /**
     * Called when a View is no longer being dragged or swiped.
     * <p>
     * Default implementation resets all View properties modified during {@link #onDraw}.
     * If you've changed the View during {@link #onSelected(View)}, you can revert the changes
     * in this method.
     */
    void clearView(View view);

    /**
     * Called when a View becomes the active one.
     * <p>
     * Default implementation does not change the View.
     */
    void onSelected(View view);
}
