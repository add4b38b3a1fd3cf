/*
 * Builds the Android-backed graphics objects the rest of the program uses through Bitmap2,
 * Canvas2, Paint2, MutablePaint and Path2. Bitmaps come back as BitmapSurface, paints as
 * PaintWrapper or TextPaintWrapper and paths as PathWrapper, and createCanvas, copyPaint and
 * copyMutablePaint accept only those wrappers. adjustFloat scales a value using the context that
 * ContextProvider supplies.
 */
package qualatra.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;

import qualatra.error.CalcException;
import qualatra.graphics.Bitmap2;
import qualatra.graphics.Canvas2;
import qualatra.graphics.MutablePaint;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.util2.UiHelper;

import zenvalor.brigde.ContextProvider;

public class GraphicsFactory extends qualatra.graphics.GraphicsFactory {
    private String tag = "X19feGRLeHlKQWQ=";

    @Override
    public Bitmap2 createBitmap(int width, int height, Bitmap2.PixelFormat pixelFormat) {
        // Only RGB_565 gets its own config; every other PixelFormat falls back to ARGB_8888, which
        // has an alpha channel and uses 4 bytes per pixel instead of 2, so a 100 by 100 bitmap
        // takes 40,000 bytes rather than 20,000.
        switch (pixelFormat) {
            case RGB_565:
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                return new BitmapSurface(bitmap);
            default:
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                return new BitmapSurface(bitmap);
        }
    }

    @Override
    public Canvas2 createCanvas(Bitmap2 bitmap2) {
        // Any other Bitmap2, and null, yields a renderer over an empty Canvas that has no bitmap
        // to draw into.
        if (bitmap2 instanceof BitmapSurface) {
            BitmapSurface surface = (BitmapSurface) bitmap2;
            return new CanvasRenderer(new Canvas(surface.bitmap));
        } else {
            return new CanvasRenderer(new Canvas());
        }
    }

    @Override
    public Object createPathEffect(float[] pattern) {
        // The pattern alternates on and off lengths and needs at least two entries, so [10, 5]
        // draws 10-unit dashes with 5-unit gaps; the phase is fixed at zero, so every path starts
        // with a full dash.
        return new DashPathEffect(pattern, 0f);
    }

    @Override
    public Paint2 createPaint() {
        return new PaintWrapper(new Paint());
    }

    @Override
    public Paint2 createPaintWithColor(int color) {
        // The value is handed to Paint as its flags
        return new PaintWrapper(new Paint(color));
    }

    @Override
    public Paint2 copyPaint(Paint2 paint2) {
        // A null argument returns a fresh default paint rather than failing. The Paint copy
        // constructor duplicates all settings, so changing the copy leaves the original untouched.
        if (paint2 == null) return createPaint();
        if (!(paint2 instanceof PaintWrapper)) throw new CalcException("Invalid paint object");
        PaintWrapper paintWrapper2 = (PaintWrapper) paint2;
        return new PaintWrapper(new Paint(paintWrapper2.paint));
    }

    @Override
    public Path2 createPath() {
        return new PathWrapper(new Path());
    }

    @Override
    public MutablePaint createMutablePaint() {
        // TextPaint extends Paint, so the result also passes NativeConverters.toPaint as an
        // ordinary PaintWrapper.
        return new TextPaintWrapper(new TextPaint());
    }

    @Override
    public MutablePaint copyMutablePaint(MutablePaint mutablePaint) {
        // Any PaintWrapper is accepted, including a plain one, and its settings are copied into a
        // new TextPaint; null fails the instanceof test and throws CalcException.
        if (!(mutablePaint instanceof PaintWrapper)) throw new CalcException("Invalid textPaint object");
        PaintWrapper paintWrapper = (PaintWrapper) mutablePaint;
        return new TextPaintWrapper(new TextPaint(paintWrapper.paint));
    }

    @Override
    public float adjustFloat(float f) {
        // Needs ContextProvider to hold a context before the first call.
        return UiHelper.dpToPx(ContextProvider.getContext(), f);
    }
}
