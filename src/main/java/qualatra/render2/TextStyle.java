/*
 * Implements Paint2, but only setFlags changes any state: it stores an int that getFlags returns.
 * Every other setter has an empty body, so its getter keeps reporting a fixed default whatever was
 * set before. Color, alpha, text size and stroke width read as zero, anti-aliasing as false, and
 * style and typeface as null. Both measureText and measureTextRange return zero for any text.
 * RenderFactory creates a new instance per paint request, so flags are never shared between
 * paints.
 */
package qualatra.render2;

import qualatra.graphics.Paint2;
import qualatra.graphics.ProcessLauncher;
import qualatra.graphics.Rect2;

import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.SequenceInputStream;

public class TextStyle implements Paint2 {
   protected FilterWriter writer;
   private int state;
   public InvalidClassException failure;
   private SequenceInputStream stream;

   @Override
   public void setFakeBoldText(boolean bold) {
   }

   @Override
   public int getColor() {
      return 0;
   }

   @Override
   public float getTextSize() {
      return 0.0F;
   }

   @Override
   public Paint2.Bounds getFontMetrics() {
      // Builds a new Bounds on each call, so a caller can change the result without affecting
      // later calls.
      return new Paint2.Bounds();
   }

   @Override
   public void setTextSize(float size) {
   }

   public Thread getThread() {
      return null;
   }

   /**
    * The bounds rectangle passed in is left unchanged.
    */
   @Override
   public void getTextBounds(String text, int start, int end, Rect2 bounds) {
   }

   @Override
   public void setAlpha(int indent) {
   }

   @Override
   public void setColor(int color) {
   }

   @Override
   public Paint2.PaintStyle getStyle() {
      return null;
   }

   @Override
   public ProcessLauncher getTypeface() {
      return null;
   }

   @Override
   public void setTypeface(ProcessLauncher style) {
   }

   @Override
   public void setStrokeWidth(float spacing) {
   }

   @Override
   public float getStrokeWidth() {
      return 0.0F;
   }

   @Override
   public int getAlpha() {
      return 0;
   }

   @Override
   public float measureText(String text) {
      return 0.0F;
   }

   @Override
   public void setFlags(int state) {
      this.state = state;
   }

   @Override
   public boolean isAntiAlias() {
      return false;
   }

   @Override
   public void setPathEffect(Object tag) {
   }

   @Override
   public void setTextSkewX(float lineHeight) {
   }

   @Override
   public int getFlags() {
      return this.state;
   }

   @Override
   public void setAntiAlias(boolean visible) {
   }

   @Override
   public float measureTextRange(String text, int start, int end) {
      return 0.0F;
   }

   @Override
   public void setStyle(Paint2.PaintStyle style) {
   }
}
