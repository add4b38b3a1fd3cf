/*
 * Converts qualatra.graphics values into the Android objects that CanvasRenderer and PathWrapper
 * pass to Canvas and Path. Paints and paths are unwrapped and come back as the very object the
 * wrapper holds, while each rectangle is copied into a new Rect or RectF on every call.
 */
package qualatra.canvas;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import qualatra.error.CalcException;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.Rect2;
import qualatra.graphics.RectF2;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;

/**
 * Static helpers that turn qualatra.graphics types into Android ones. Each helper returns null for
 * a null input.
 */
public class NativeConverters {
    public FilterOutputStream stream;
    protected String label = "X19fSkxTZkdN";
    public String title = "X19fTnRCRFdQdFJO";

    public static Paint toPaint(Paint2 paint2) {
        if (paint2 == null) return null;
        // PaintWrapper and its subclass TextPaintWrapper pass; any other Paint2 implementation
        // throws CalcException.
        if (!(paint2 instanceof PaintWrapper)) throw new CalcException("Invalid paint object");
        PaintWrapper paintWrapper = (PaintWrapper) paint2;
        return paintWrapper.paint;
    }

    public static Path.Direction toPathDirection(Path2.Direction d) {
        if (d == null) return null;
        // Only CCW is matched, and every other value maps to CW.
        if (d == Path2.Direction.CCW) return Path.Direction.CCW;
        return Path.Direction.CW;
    }

    public static Path toPath(Path2 path2) {
        if (path2 == null) return null;
        if (!(path2 instanceof PathWrapper)) throw new CalcException("Invalid path object");
        PathWrapper pathWrapper = (PathWrapper) path2;
        return pathWrapper.path;
    }

    public static Rect toRect(Rect2 rect2) {
        if (rect2 == null) return null;
        // The result is a new object, so changing it never alters rect2, and later changes to
        // rect2 don't reach a Rect already handed out.
        return new Rect(rect2.left, rect2.top, rect2.right, rect2.bottom);
    }

    public static RectF toRectF(RectF2 rectF) {
        if (rectF == null) return null;
        return new RectF(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public DataOutputStream openOutput() {
        return null;
    }
}
