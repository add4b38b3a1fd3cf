package qualatra.grid;

import android.graphics.drawable.Drawable;

/**
 * Both lookups take an int id. getIntegerAt returns a boxed Integer, so an implementation may
 * return null.
 */
public interface DrawableProvider {
    Drawable getDrawable(int id);

    Integer getIntegerAt(int id);
}
