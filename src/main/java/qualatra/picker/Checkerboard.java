/*
 * Draws a 2x2 white and light-gray checker tile into a bitmap and wraps it in a BitmapShader that
 * repeats on both axes. PaintBuilder is a fluent wrapper: each setter changes one anti-aliased
 * Paint and returns the builder so calls can chain.
 */
package qualatra.picker;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

public class Checkerboard {
    public Checkerboard() {
        super();
    }

    /**
     * size is the tile's width and height in pixels, and each cell is half of it, rounded. For
     * size 7, d2 = round(3.5) = 4, so the cells span 0 to 8 and the bitmap edge cuts the far row
     * and column to 3 pixels.
     */
    public static Bitmap createBitmap(int size) {
        Paint paint = Checkerboard.newPaintBuilder().getPaint();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int d2 = Math.round(((float) size) / 2f);
        int x = 0;
        while (x < 2) {
            int y = 0;
            while (y < 2) {
                // Cells where x + y is even (top-left and bottom-right) are white; the other two
                // are light gray.
                if ((x + y) % 2 == 0) {
                    paint.setColor(0xFFFFFFFF);
                } else {
                    paint.setColor(0xFFD0D0D0);
                }

                canvas.drawRect((x * d2), (y * d2), (float) ((x + 1) * d2), (float) ((y + 1) * d2), paint);
                ++y;
            }

            ++x;
        }

        return bitmap;
    }

    public static Shader createShader(int scaleSize) {
        // Rounds scaleSize down to an even number and raises it to at least 8, so the halves split
        // evenly: 13 gives 12, and 5 gives 4, then 8.
        return new BitmapShader(Checkerboard.createBitmap(Math.max(8, scaleSize / 2 * 2)), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    public static PaintBuilder newPaintBuilder() {
        return new PaintBuilder();
    }

    public static class PaintBuilder {
        /**
         * Anti-aliasing is set at creation; every setter modifies this same Paint instance.
         */
        public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public PaintBuilder() {}

        public Paint getPaint() {
            return paint;
        }

        public PaintBuilder setColor(int color) {
            paint.setColor(color);
            return this;
        }

        public PaintBuilder setShader(Shader shader) {
            paint.setShader(shader);
            return this;
        }

        public PaintBuilder setStrokeWidth(float width) {
            paint.setStrokeWidth(width);
            return this;
        }

        public PaintBuilder setStyle(Paint.Style style) {
            paint.setStyle(style);
            return this;
        }

        public PaintBuilder setXfermode(PorterDuff.Mode mode) {
            paint.setXfermode(new PorterDuffXfermode(mode));
            return this;
        }
    }
}
