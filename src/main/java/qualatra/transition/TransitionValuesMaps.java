package qualatra.transition;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
/**
 * Stores captured views, referenced by View instance, view id, item id and View name.
 */
public class TransitionValuesMaps {
    /**
     * Four lookups for captured views, keyed by View instance, view id, item id and view name.
     */
    public final ArrayMap<View, TransitionValues> viewValues =
            new ArrayMap<View, TransitionValues>();
    public final SparseArray<View> idValues =
            new SparseArray<View>();
    public final LongSparseArray<View> itemIdValues =
            new LongSparseArray<View>();
    public final ArrayMap<String, View> nameValues =
            new ArrayMap<String, View>();
}
