package qualatra.render2;

import qualatra.graphics.Bitmap2;

/**
 * Bitmap of the no-op render set: it holds no pixels, so it reports no size and ignores the rest.
 */
public class NullBitmap implements Bitmap2 {
   @Override
   public int getWidth() {
      return 0;
   }

   @Override
   public int getHeight() {
      return 0;
   }

   @Override
   public void recycle() {
   }

   @Override
   public void eraseColor(int color) {
   }
}
