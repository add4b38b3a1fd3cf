/*
 * Implements Path2 over an Android Path: moves, lines, arcs, rectangles and circles are appended
 * to the wrapped path, and reset or rewind empty it. Rectangle and direction arguments go through
 * NativeConverters, and the public path field is the object CanvasRenderer.drawPath draws.
 */
package qualatra.canvas;

import android.graphics.Path;

import qualatra.graphics.Path2;
import qualatra.graphics.RectF2;

import java.io.InputStreamReader;

public class PathWrapper implements Path2 {
    public final Path path;
    private LinkageError error;
    private InputStreamReader reader;
    public String label = "X19feGlGV2E=";
    protected String hint = "X19fUmFyTmxzbmRFUXI=";

    public PathWrapper(Path path) {
        this.path = path;
    }

    @Override
    public void addRect(RectF2 rectF, Direction direction) {
        // The direction sets the winding of the added rectangle, which changes how overlapping
        // contours fill.
        path.addRect(NativeConverters.toRectF(rectF), NativeConverters.toPathDirection(direction));
    }

    @Override
    public void rewind() {
        // Clears all contours but keeps the internal storage, which is cheaper than reset when the
        // path is rebuilt often.
        path.rewind();
    }

    @Override
    public void arcTo(RectF2 rectF, float startAngle, float sweepAngle) {
        // Without forceMoveTo, a line joins the current point to the arc's start; on an empty path
        // the arc begins a new contour.
        path.arcTo(NativeConverters.toRectF(rectF), startAngle, sweepAngle);
    }

    @Override
    public void close() {
        path.close();
    }

    @Override
    public void arcTo(RectF2 rectF, float startAngle, float sweepAngle, boolean forceMoveTo) {
        // forceMoveTo true starts a new contour at the arc's start instead of joining it with a
        // line.
        path.arcTo(NativeConverters.toRectF(rectF), startAngle, sweepAngle, forceMoveTo);
    }

    @Override
    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    @Override
    public void addRectCoords(float x1, float y1, float x2, float y2, Direction c) {
        path.addRect(x1, y1, x2, y2, NativeConverters.toPathDirection(c));
    }

    @Override
    public void addCircle(float x, float y, float radius, Direction c) {
        path.addCircle(x, y, radius, NativeConverters.toPathDirection(c));
    }

    @Override
    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    @Override
    public void reset() {
        path.reset();
    }
}
