/*
 * Gives a 3D point for a parameter t in [0, 1]. Two coordinates stay at their start values while
 * one coordinate moves from endA toward endB, and mode selects which axis moves. A t outside [0,
 * 1], or an unknown mode, yields Point3.EMPTY.
 */
package qualatra.projection;

import qualatra.geometry.Point3;

public class EasingCurve {
    public String tag = "X19fb052R0lxaA==";
    public float endB, endA;
    public float startC, startB, startA;
    public byte mode;
    public Point3 cachedPoint;

    public EasingCurve(byte mode, float startA, float startB, float startC, float endA, float endB) {
        this.mode = mode;
        this.startA = startA;
        this.startB = startB;
        this.startC = startC;
        this.endA = endA;
        this.endB = endB;
    }

    public Point3 sample(float t) {
        if (t < 0f || t > 1f) {
            return Point3.EMPTY;
        }

        switch (this.mode) {
            case 0:
                return this.makePoint(this.startA, this.startB, this.lerpEnd(t));
            case 1:
                // The argument is reversed here, so x starts at endB when t is 0 and reaches endA
                // when t is 1.
                return this.makePoint(this.lerpEnd(1f - t), this.startB, this.startC);
            case 2:
                return this.makePoint(this.startA, this.lerpEnd(t), this.startC);
            case 3:
                // Built once and reused afterwards, so later changes to startA, startB or startC
                // do not affect mode 3 until cachedPoint is reset to null.
                if (this.cachedPoint == null) {
                    this.cachedPoint = this.makePoint(this.startA, this.startB, this.startC);
                }
                return this.cachedPoint;
            default:
                return Point3.EMPTY;
        }
    }

    /**
     * Linear interpolation between endA and endB; for example, endA 2, endB 6 and t 0.25 give 2 +
     * 0.25*4 = 3. Equal ends return endA directly.
     */
    public final float lerpEnd(float t) {
        if (this.endA == this.endB) {
            return this.endA;
        }
        return this.endA + t * (this.endB - this.endA);
    }

    public final Point3 makePoint(float x, float y, float z) {
        return Point3.of(x, y, z);
    }
}
