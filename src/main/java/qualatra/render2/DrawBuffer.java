/*
 * Implements Path2 with every move, line, arc, rectangle, circle, close, reset and rewind call as
 * an empty body, so a path built through it records nothing and the calls may come in any order.
 * getBuffer, getType and findFallback return null, so a caller that uses their result must check
 * for null first.
 */
package qualatra.render2;

import qualatra.graphics.Path2;
import qualatra.graphics.RectF2;

public class DrawBuffer implements Path2 {
   protected Comparable key;
   public Thread worker;
   private IllegalStateException error;

   @Override
   public void lineTo(float x, float y) {
   }

   @Override
   public void moveTo(float x, float y) {
   }

   private TypeNotPresentException findFallback() {
      return null;
   }

   @Override
   public void arcTo(RectF2 oval, float startAngle, float sweepAngle, boolean forceMoveTo) {
   }

   @Override
   public void rewind() {
   }

   @Override
   public void addRect(RectF2 rect, Path2.Direction direction) {
   }

   public StringBuffer getBuffer() {
      return null;
   }

   @Override
   public void reset() {
   }

   @Override
   public void arcTo(RectF2 oval, float startAngle, float sweepAngle) {
   }

   public Class getType() {
      return null;
   }

   @Override
   public void addRectCoords(float left, float top, float right, float bottom, Path2.Direction direction) {
   }

   @Override
   public void close() {
   }

   @Override
   public void addCircle(float centerX, float centerY, float radius, Path2.Direction direction) {
   }
}
