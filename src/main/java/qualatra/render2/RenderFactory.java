/*
 * Supplies the GraphicsFactory products from this package. Each plain paint request, including
 * copyPaint and createPaintWithColor, returns a new TextStyle, and each mutable paint request
 * returns a new IndexedTextStyle. Paths come back as a DrawBuffer, canvases as a NullCanvas and
 * bitmaps as a NullBitmap. No argument is read, so a copy carries none of the source paint's
 * settings, and a requested color, size or format is not applied. createPathEffect, getWriter and
 * getBuffer return null.
 */
package qualatra.render2;

import qualatra.graphics.Bitmap2;
import qualatra.graphics.Canvas2;
import qualatra.graphics.GraphicsFactory;
import qualatra.graphics.MutablePaint;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

public class RenderFactory extends GraphicsFactory {
   protected String label;
   public OutputStream output;
   private FilterInputStream inputStream;
   private String tagSecond = "X19fS2hhZmVoYUJnbFg=";
   protected String tagFirst = "X19fcklMdE1zWURNYg==";

   @Override
   public Paint2 createPaint() {
      return new TextStyle();
   }

   @Override
   public Path2 createPath() {
      return new DrawBuffer();
   }

   @Override
   public Canvas2 createCanvas(Bitmap2 bitmap) {
      return new NullCanvas();
   }

   public PrintWriter getWriter() {
      return null;
   }

   @Override
   public Paint2 copyPaint(Paint2 paint) {
      return new TextStyle();
   }

   @Override
   public Bitmap2 createBitmap(int width, int height, Bitmap2.PixelFormat format) {
      return new NullBitmap();
   }

   @Override
   public Object createPathEffect(float[] intervals) {
      return null;
   }

   @Override
   public Paint2 createPaintWithColor(int color) {
      return new TextStyle();
   }

   @Override
   public MutablePaint createMutablePaint() {
      return new IndexedTextStyle();
   }

   public ByteArrayOutputStream getBuffer() {
      return null;
   }

   @Override
   public MutablePaint copyMutablePaint(MutablePaint paint) {
      return new IndexedTextStyle();
   }
}
