package qualatra.graphics;

import android.graphics.drawable.Drawable;

/**
 * Tints a drawable, such as a menu icon, with one colour.
 */
public class DrawableTint {
    public static void setTint(Drawable drawable, int color) {
        drawable.mutate().setTint(color);
    }
}
