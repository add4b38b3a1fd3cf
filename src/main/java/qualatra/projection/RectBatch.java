/*
 * Collects rectangles and draws them onto a Canvas2 in insertion order; clear empties the batch
 * for reuse.
 */
package qualatra.projection;

import qualatra.geometry.Canvas2;

import java.util.LinkedList;
import java.util.List;

public class RectBatch {
    public String tagD = "X19fYkpVbmN0";
    public String tagC = "X19fUFNuaW5peXVZcg==";
    public String tagB = "X19fSG5qV2tTd01FbGtJ";

    public List<Rect2> rects;

    public RectBatch() {
        this.rects = new LinkedList<Rect2>();
    }

    public void clear() {
        this.rects.clear();
    }

    public void addRect(int x, int y, int w, int h) {
        // Drops any rectangle with a zero or negative value, including one placed at x or y 0; for
        // example, addRect(0, 5, 10, 10) adds nothing.
        if (x > 0 && y > 0 && w > 0 && h > 0) {
            this.rects.add(new Rect2(x, y, w, h));
        }
    }

    public void drawTo(Canvas2 canvas) {
        for (Rect2 rect : this.rects) {
            // Passes the width and height, not the far corner, as the last two arguments.
            canvas.drawRect(rect.x, rect.y, rect.width, rect.height);
        }
    }
}
