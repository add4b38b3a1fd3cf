/*
 * Adapts an Android Bitmap to the Bitmap2 interface by forwarding size, recycle and erase calls to
 * it. CanvasRenderer and GraphicsFactory read the public bitmap field directly to draw it or to
 * build a canvas on it.
 */
package qualatra.canvas;

import android.graphics.Bitmap;

import qualatra.graphics.Bitmap2;

public class BitmapSurface implements Bitmap2 {
    public final Bitmap bitmap;
    private Boolean dirty;
    protected String label = "X19fR0xSdGpOZQ==";

    public BitmapSurface(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public void recycle() {
        // After this call the pixel memory is released, so drawing this surface or creating a
        // canvas on it afterwards fails.
        bitmap.recycle();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void eraseColor(int color) {
        // Fills the whole bitmap with the given color
        bitmap.eraseColor(color);
    }
}
