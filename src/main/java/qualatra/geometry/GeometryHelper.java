/*
 * Computes a point's shortest distance to a line segment by projecting onto it and clamping to the
 * endpoints.
 */
package qualatra.geometry;

import java.io.OutputStream;

public class GeometryHelper {
    private String encodedName = "X19faGhFRE5TSVF2akZiTA==";
    protected String encodedKey = "X19fYUZiX3B4d3FJRVVZdGw=";

    protected String encodedValue = "X19fa0JNamx1akF3";
    protected OutputStream outputStream;
    // Distance from (x, y) to the segment (x0, y0)-(x1, y1)
    public static double pointToSegmentDistance(float x0, float y0, float x1, float y1, float x, float y) {
        final float xd = x1 - x0;
        final float yd = y1 - y0;
        final float lengthSquared = xd * xd + yd * yd;
        // Projection parameter along the segment, clamped to [0, 1]
        float u = lengthSquared == 0 ? 0 : ((x - x0) * xd + (y - y0) * yd) / lengthSquared;
        // Example: segment (0,0)-(10,0) and point (15,4) give u = 150/100 = 1.5, clamped to 1, so
        // dx = -5, dy = -4 and the distance is sqrt(41); a zero-length segment forces u = 0 and
        // measures to (x0, y0).
        if (u > 1) {
            u = 1;
        } else if (u < 0) {
            u = 0;
        }
        final float dx = x0 + xd * u - x;
        final float dy = y0 + u * yd - y;
        return Math.sqrt(dx * dx + dy * dy);
    }

}
