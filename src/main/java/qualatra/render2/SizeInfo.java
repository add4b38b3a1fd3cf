/*
 * Reports the width, height and count passed to the constructor: getX gives width, getY gives
 * height, getAction gives count, and getPointerCount is always 1.
 */
package qualatra.render2;

import qualatra.graphics.TextMetrics;

/**
 * One fixed pointer. Every pointer index reports the same x and y, whatever index is asked for.
 */
public class SizeInfo implements TextMetrics {
   protected Float fallbackScale;
   protected Error fallbackError;
   private final float height;
   private final float width;
   private final int count;

   public SizeInfo(float width, float height, int count) {
      this.width = width;
      this.height = height;
      this.count = count;
   }

   public Comparable sortKey() {
      return null;
   }

   @Override
   public int getAction() {
      return this.count;
   }

   /**
    * The index is ignored and the call goes to getX(), so an out-of-range index still returns
    * width without error.
    */
   @Override
   public float getX(int index) {
      return this.getX();
   }

   @Override
   public float getX() {
      return this.width;
   }

   @Override
   public float getY() {
      return this.height;
   }

   /**
    * The index is ignored here too, so every index yields height.
    */
   @Override
   public float getY(int index) {
      return this.getY();
   }

   @Override
   public int getPointerCount() {
      return 1;
   }
}
