/*
 * Implements Canvas2 with every drawing and transform call as an empty body, so nothing is
 * rendered and no canvas state changes. Save, restore, translate, rotate and scale keep no matrix
 * stack, and no argument is checked, so null paints, paths or bitmaps are accepted.
 * RenderFactory.createCanvas returns one of these whatever bitmap it is given.
 */
package qualatra.render2;

import qualatra.graphics.Canvas2;
import qualatra.graphics.Bitmap2;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.Rect2;
import qualatra.graphics.RectF2;

public class NullCanvas implements Canvas2 {
   protected String tagTertiary = "X19fR29zTmlBVUo=";
   protected String tagSecondary = "X19fbFRXcXZNYQ==";
   protected String tagPrimary = "X19fdF9mQ05pVk9Z";

   @Override
   public void drawRect(float left, float top, float right, float bottom, Paint2 paint) {
   }

   /**
    * Keeps no layer or matrix stack, so a restore without a matching save has nothing to pop and
    * does not fail.
    */
   @Override
   public void save() {
   }

   @Override
   public void drawPoint(float x, float y, Paint2 paint) {
   }

   @Override
   public void rotate(float degrees) {
   }

   @Override
   public void restore() {
   }

   @Override
   public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, Paint2 paint) {
   }

   @Override
   public void translate(float x, float y) {
   }

   @Override
   public void drawArc(RectF2 oval, float startAngle, float sweepAngle, boolean useCenter, Paint2 paint) {
   }

   @Override
   public void scale(float sx, float sy, float px, float py) {
   }

   @Override
   public void drawBitmap(Bitmap2 bitmap, float x, float y, Paint2 paint) {
   }

   @Override
   public void drawRectInt(Rect2 rect, Paint2 paint) {
   }

   @Override
   public void drawRect(RectF2 rect, Paint2 paint) {
   }

   @Override
   public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint2 paint) {
   }

   @Override
   public void scale(float sx, float sy) {
   }

   @Override
   public void drawCircle(float centerX, float centerY, float radius, Paint2 paint) {
   }

   @Override
   public void drawText(String text, float x, float y, Paint2 paint) {
   }

   @Override
   public void drawLine(float startX, float startY, float stopX, float stopY, Paint2 paint) {
   }

   @Override
   public void drawColor(int color) {
   }

   @Override
   public void drawPath(Path2 path, Paint2 paint) {
   }

   @Override
   public void drawRoundRect(RectF2 rect, float rx, float ry, Paint2 paint) {
   }

   /**
    * start and end are never read, so indices outside the text raise no error here.
    */
   @Override
   public void drawTextRange(String text, int start, int end, float x, float y, Paint2 paint) {
   }
}
