/*
 * Holds a 3D point and memoizes its screen projection for each frame. projectCached calls
 * Projector.project only when the static frameCounter has changed since the last call, so
 * advanceFrame invalidates every cached point at once.
 */
package qualatra.projection;

import android.graphics.Point;

public final class ProjectedPoint {
    public float px, py, pz;
    public String tag = "X19fcUhXUUNyb2NETGZkb2U=";
    public Point cachedPoint;
    public int cachedFrame;

    public ProjectedPoint(float x, float y, float z) {
        this.px = x;
        this.py = y;
        this.pz = z;
        // Starting one frame behind the counter forces the first projectCached call to compute.
        this.cachedFrame = frameCounter - 1;
    }

    public final boolean isInvalid() {
        return Float.isNaN(this.pz);
    }

    public final Point projectCached(Projector projector) {
        if (this.cachedFrame != frameCounter) {
            this.cachedPoint = projector.project(
                    this.px, this.py,
                    (this.pz - projector.nearPlane) * projector.depthScale - 10);
            this.cachedFrame = frameCounter;
        }
        return this.cachedPoint;
    }

    public final void normalize(Projector projector) {
        this.px /= projector.getScaleX();
        this.py /= projector.getScaleY();
        // Undoes the scaling: x and y are divided by the axis scales, and depth is mapped from
        // [-10, 10] back to [near, far]. For example, pz 0 with scale 1, near 0 and far 100 gives
        // 100*10/20 + 0 = 50.
        this.pz = (projector.farPlane - projector.nearPlane) * (this.pz / projector.getScale() + 10) / 20
                + projector.nearPlane;
    }

    public static int frameCounter;

    public static void advanceFrame() {
        frameCounter++;
    }
}
