package qualatra.geometry;

/**
 * Immutable point in space. EMPTY stands for "no point": its coordinates are NaN, the same mark
 * ProjectedPoint.isInvalid reads.
 */
public final class Point3 {
    public static final Point3 EMPTY = new Point3(Float.NaN, Float.NaN, Float.NaN);

    public final float x, y, z;

    public Point3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Point3 of(float x, float y, float z) {
        return new Point3(x, y, z);
    }
}
