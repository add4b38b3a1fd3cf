package qualatra.grid;

import android.graphics.drawable.Drawable;

/**
 * Both lookups take a row index. getRowMinHeight returns a boxed Integer, so an implementation may
 * return null.
 */
public interface DrawableProvider {
    Drawable getRowBackground(int row);

    Integer getRowMinHeight(int row);
}
