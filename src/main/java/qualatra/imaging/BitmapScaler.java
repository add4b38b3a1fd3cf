package qualatra.imaging;

import android.graphics.Bitmap;

/**
 * Scales pictures down for thumbnails.
 */
public final class BitmapScaler {

    private BitmapScaler() {
    }

    /**
     * A copy whose longer side is maxSize, keeping the aspect ratio; a bitmap already that small is
     * returned as it is.
     */
    public static Bitmap scale(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxSize && height <= maxSize) {
            return bitmap;
        }
        float ratio = Math.min((float) maxSize / width, (float) maxSize / height);
        int scaledWidth = Math.max(1, Math.round(width * ratio));
        int scaledHeight = Math.max(1, Math.round(height * ratio));
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }
}
