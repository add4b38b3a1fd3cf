/*
 * Sets an activity window's navigation bar color from a ColorStateList or a Drawable, and returns
 * whether a color was applied. A ColorDrawable's color is applied directly. A LayerDrawable is
 * reduced recursively to one of its layers. Any other drawable is drawn into a small bitmap and
 * sampled at two points. A color value of 0 (fully transparent) counts as nothing to apply for
 * ColorStateList and ColorDrawable input.
 */
package qualatra.util2;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.math.BigDecimal;
import java.nio.ByteOrder;

public class ColorUtils {
    private static final String TAG = "SystemUiUtils";

    /**
     * Uses only the list's default color and ignores any state-specific colors. Returns false on a
     * null list or when the default color is 0, and the window is left unchanged.
     */
    public static boolean applyNavigationBarColor(androidx.appcompat.app.AppCompatActivity activity, ColorStateList colorStateList) {
        if (colorStateList == null) return false;
        if (colorStateList.getDefaultColor() != 0) {
            activity.getWindow().setNavigationBarColor(colorStateList.getDefaultColor());
            return true;
        }
        return false;
    }

    public static boolean applyNavigationBarDrawable(androidx.appcompat.app.AppCompatActivity activity, Drawable drawable) {
        if (drawable == null) {
            return false;
        }

        if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            int color = colorDrawable.getColor();
            if (color != 0) {
                activity.getWindow().setNavigationBarColor(color);
                return true;
            }
            return false;
        }
        // Normally recurses into the top layer. When the top layer is a bitmap and at least one
        // layer lies beneath it, the layer just below is used instead. For example, with 3 layers
        // and a BitmapDrawable on top, layer index 1 is tried.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int layerCount = layerDrawable.getNumberOfLayers();
            Drawable top = layerDrawable.getDrawable(layerCount - 1);
            if (top instanceof BitmapDrawable && layerCount >= 2) {
                return applyNavigationBarDrawable(activity, layerDrawable.getDrawable(layerCount - 2));
            }
            return applyNavigationBarDrawable(activity, top);
        }

        // Sizes the bitmap as a 128x128 content area plus the drawable's padding, so 8 pixels of
        // padding on every side gives a 144x144 bitmap.
        Rect padding = new Rect();
        drawable.getPadding(padding);
        final int targetSize = 128;
        int requestedWidth = targetSize + padding.left + padding.right;
        int requestedHeight = targetSize + padding.top + padding.bottom;
        Bitmap bitmap = Bitmap.createBitmap(requestedWidth, requestedHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, requestedWidth, requestedHeight);
        drawable.draw(canvas);
        // Samples the bottom-right pixel and a pixel one in from the bottom-left, both just inside
        // the padding. With no padding these are (127,127) and (1,127). The color is applied only
        // when both samples match, so gradients and images are rejected.
        int color = bitmap.getPixel(requestedWidth - padding.right - 1, requestedHeight - padding.bottom - 1);
        int color2 = bitmap.getPixel(padding.left + 1, requestedHeight - padding.bottom - 1);
        // Recycled before the comparison because only the two sampled ints are needed afterwards.
        bitmap.recycle();
        if (color != color2) {
            return false;
        }
        activity.getWindow().setNavigationBarColor(color);
        return true;
    }

    public NullPointerException findNullPointer() {
        return null;
    }

    public ByteOrder order;

    protected String encodedE = "X19fb3FMTGVWSUdUalNF";
    private String encodedF = "X19fSFdQYklo";

    protected NoSuchFieldException missingField;
    protected Error pendingError;
    protected BigDecimal scale;
}
