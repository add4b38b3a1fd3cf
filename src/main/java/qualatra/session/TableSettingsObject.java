/*
 * Holds four analysis flags for a graph's functions: extrema, tangent, roots and intersections.
 * They are fixed once in the constructor and read back through getters. As a graph element it is
 * not selectable, and it answers paint and color queries from a paint object of its own.
 */
package qualatra.session;

import qualatra.graph4.BaseGraphElement;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

/**
 * Carries, among a graph's elements, which analyses its functions show (extrema, tangent, roots,
 * intersections). It draws nothing.
 */
public class TableSettingsObject extends BaseGraphElement {
    private final boolean extremaShown;
    private final boolean tangentShown;
    private final boolean rootsShown;
    private final boolean intersectionsShown;
    /**
     * Made for this element alone; getPaint returns it and getColor reads from it, so the reported
     * color is whatever Graphics.createPaint starts with.
     */
    private final Paint2 paint = Graphics.createPaint();

    public TableSettingsObject(boolean extremaShown, boolean tangentShown, boolean rootsShown, boolean intersectionsShown) {
        this.extremaShown = extremaShown;
        this.tangentShown = tangentShown;
        this.rootsShown = rootsShown;
        this.intersectionsShown = intersectionsShown;
        // Switched off at construction, before any caller can hold the element.
        setSelectable(false);
    }

    public boolean isExtremaShown() {
        return extremaShown;
    }

    public boolean isTangentShown() {
        return tangentShown;
    }

    public boolean isRootsShown() {
        return rootsShown;
    }

    public boolean isIntersectionsShown() {
        return intersectionsShown;
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics pointer) {
    }

    @Override
    public Paint2 getPaint() {
        return paint;
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }
}
