/*
 * Static numeric helpers: tests on double values and distances between the first two pointers of a
 * TextMetrics.
 */
package qualatra.graph4;

import qualatra.graphics.TextMetrics;
import java.util.ArrayList;

public class MathUtils {
    public static void clearAll(ArrayList<GraphElement> elements) {
    }

    public static boolean isInteger(double value) {
        // True only for finite whole numbers within int range: 3.0 passes, 3.5 and 3e9 fail, and
        // NaN fails because it never equals its floor.
        return !Double.isInfinite(value) && value == Math.floor(value) && value >= -2.147483648E9d && value <= 2.147483647E9d;
    }

    public static boolean isNaNOrInfinite(double value) {
        return Double.isNaN(value) || Double.isInfinite(value);
    }

    public static boolean isFinite(double value) {
        return !isNaNOrInfinite(value);
    }

    /**
     * Euclidean distance between pointers 0 and 1, with the differences taken in float; any
     * Throwable gives 0.
     */
    public static double distance(TextMetrics textMetrics) {
        try {
            float dx = textMetrics.getX(0) - textMetrics.getX(1);
            float dy = textMetrics.getY(0) - textMetrics.getY(1);
            return Math.sqrt((dx * dx) + (dy * dy));
        } catch (Throwable e) {
            return 0.0d;
        }
    }

    /**
     * Fewer than two pointers gives 0; otherwise the absolute difference of the first two
     * pointers' x.
     */
    public static double xExtent(TextMetrics textMetrics) {
        if (textMetrics.getPointerCount() < 2) {
            return 0.0d;
        }
        return Math.abs(textMetrics.getX(0) - textMetrics.getX(1));
    }

    /**
     * Counterpart of xExtent for y: fewer than two pointers gives 0.
     */
    public static double yExtent(TextMetrics textMetrics) {
        if (textMetrics.getPointerCount() < 2) {
            return 0.0d;
        }
        return Math.abs(textMetrics.getY(0) - textMetrics.getY(1));
    }
}
