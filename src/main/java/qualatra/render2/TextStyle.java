package qualatra.render2;

import qualatra.graphics.Paint2;
import qualatra.graphics.ProcessLauncher;
import qualatra.graphics.Rect2;

import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.SequenceInputStream;

/**
 * Paint that keeps only the state value. Other setters are discarded, and queries return zero,
 * false or null.
 */
public class TextStyle implements Paint2 {
   protected FilterWriter writer;
   private int state;
   public InvalidClassException failure;
   private SequenceInputStream stream;

   @Override
   public void setBold(boolean bold) {
   }

   @Override
   public int getLineCount() {
      return 0;
   }

   @Override
   public float getLineHeight() {
      return 0.0F;
   }

   @Override
   public Paint2.Bounds createFontInfo() {
      return new Paint2.Bounds();
   }

   @Override
   public void setTextSize(float size) {
   }

   public Thread getThread() {
      return null;
   }

   @Override
   public void drawText(String text, int start, int end, Rect2 bounds) {
   }

   @Override
   public void setIndent(int indent) {
   }

   @Override
   public void setColor(int color) {
   }

   @Override
   public Paint2.PaintStyle getMetrics() {
      return null;
   }

   @Override
   public ProcessLauncher getLayout() {
      return null;
   }

   @Override
   public void applyStyle(ProcessLauncher style) {
   }

   @Override
   public void setSpacing(float spacing) {
   }

   @Override
   public float getSpacing() {
      return 0.0F;
   }

   @Override
   public int getCharCount() {
      return 0;
   }

   @Override
   public float measureWidth(String text) {
      return 0.0F;
   }

   @Override
   public void setState(int state) {
      this.state = state;
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public void setTag(Object tag) {
   }

   @Override
   public void setLineHeight(float lineHeight) {
   }

   @Override
   public int getState() {
      return this.state;
   }

   @Override
   public void setVisible(boolean visible) {
   }

   @Override
   public float measureRange(String text, int start, int end) {
      return 0.0F;
   }

   @Override
   public void setMetrics(Paint2.PaintStyle style) {
   }
}
