package qualatra.viewport;

import java.util.List;

import qualatra.graph4.Bounds;
import qualatra.graph4.BoundsProvider;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;

/**
 * Computes graph windows: one that fits the plotted objects, and one with equal units on both
 * axes for the screen.
 */
public class WindowUtil {
    private static final int SAMPLES = 200;

    /**
     * The union of the bounds the data elements fit in; functions add the range of their values
     * across the current x range. Null when nothing gives bounds.
     */
    public static Bounds fitToObjects(Bounds window, List<GraphElement> objects) {
        double minX = Double.POSITIVE_INFINITY, maxX = Double.NEGATIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
        for (GraphElement element : objects) {
            if (!element.isActive()) continue;
            if (element instanceof BoundsProvider) {
                Bounds b = ((BoundsProvider) element).fitBounds(window);
                if (b == null) continue;
                minX = Math.min(minX, b.getMinX());
                maxX = Math.max(maxX, b.getMaxX());
                minY = Math.min(minY, b.getMinY());
                maxY = Math.max(maxY, b.getMaxY());
            } else if (element instanceof CartesianFunction) {
                CartesianFunction function = (CartesianFunction) element;
                for (int i = 0; i <= SAMPLES; i++) {
                    double x = window.getMinX() + window.getWidth() * i / SAMPLES;
                    double y = function.valueAt(x);
                    if (!Double.isFinite(y)) continue;
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }
                minX = Math.min(minX, window.getMinX());
                maxX = Math.max(maxX, window.getMaxX());
            }
        }
        if (!(minX <= maxX) || !(minY <= maxY)) return null;
        // A flat range gets one unit around it; the y range gets a tenth more on each side.
        if (minX == maxX) {
            minX -= 1;
            maxX += 1;
        }
        double margin = minY == maxY ? 1 : (maxY - minY) / 10;
        return new Bounds(minX, maxX, minY - margin, maxY + margin);
    }

    /**
     * The window around the same centre whose y range gives one unit the same length on screen as
     * on the x axis. Null when the screen has no size.
     */
    public static Bounds fitToScreen(Bounds window, Bounds screen) {
        if (screen.getWidth() <= 0 || screen.getHeight() <= 0) return null;
        double height = window.getWidth() * screen.getHeight() / screen.getWidth();
        double centerY = (window.getMinY() + window.getMaxY()) / 2;
        return new Bounds(window.getMinX(), window.getMaxX(), centerY - height / 2, centerY + height / 2);
    }
}
