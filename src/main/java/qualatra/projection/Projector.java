/*
 * Projects 3D coordinates to integer screen points using a yaw rotation, a pitch rotation,
 * per-axis scaling and a perspective divide. Setters keep the derived fields consistent. Angle
 * setters cache sine and cosine. Scale setters rebuild the coefficients ax, dx, bx, rotV, cx and
 * rotU. Viewport and offset setters recompute the screen origin. project only reads these cached
 * values, so writing a public field directly skips that bookkeeping. Pitch, yaw and view-scale
 * changes are reported to an optional listener with the old and new values.
 */
package qualatra.projection;

import android.graphics.Point;
import qualatra.geometry.RectBounds;
import qualatra.events.ProjectorListener;

public final class Projector {
    public float ax, dx;
    public float bx, rotV;
    public float cx, rotU;

    public int offsetX, offsetY;
    public float projectionScale;
    public float viewScale, focalLength;
    public float pitchAngle, yawAngle;
    public int centerX, centerY;
    public int left, right, top;
    public int bottom, originX, originY;
    public float sinPitch, cosPitch;
    public float sinYaw, cosYaw;
    public final float degToRad;
    public float scaleY, scaleX;
    public float scale;
    public float nearPlane, farPlane;
    public float depthScale;
    public ProjectorListener listener;

    public Projector() {
        // Pi/180. setScale must run before the angle setters, which multiply by the scales.
        // setViewScale runs after setFocalLength so projectionScale ends at 10 * 1 = 10. The
        // origin stays at (0, 0) until setViewport is called.
        this.degToRad = 0.017453292F;
        this.setScale(1);
        this.setPitchAngle(0);
        this.setYawAngle(0);
        this.setFocalLength(10);
        this.setViewScale(1);
        this.setOffset(0, 0);
    }

    public void setDepthRange(float minZ, float maxZ) {
        this.nearPlane = minZ;
        this.farPlane = maxZ;
        // Stretches the depth span to 20 units, so a range of 0..100 gives 0.2. Equal bounds
        // divide by zero and produce an infinite factor.
        this.depthScale = ((float) 20) / (maxZ - minZ);
    }

    public void setScaleZ(float scale) {
        // Changes only the pitch-related coefficients cx and rotU, leaving scaleX and scaleY
        // alone; getScale and ProjectedPoint.normalize read this same field.
        this.scale = scale;
        this.cx = this.cosPitch * scale;
        this.rotU = this.sinPitch * scale;
    }

    public float getScaleZ() {
        return this.scale;
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public float getCosPitch() {
        return this.cosPitch;
    }

    public float getCosYaw() {
        return this.cosYaw;
    }

    public float getFocalLength() {
        return this.focalLength;
    }

    public float getPitchAngle() {
        return this.pitchAngle;
    }

    public float getYawAngle() {
        return this.yawAngle;
    }

    public float getSinPitch() {
        return this.sinPitch;
    }

    public float getSinYaw() {
        return this.sinYaw;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getScale() {
        return this.scale;
    }

    public final Point project(float x, float y, float z) {
        // Yaw and x/y scaling give rx, ry. The divide adds focalLength to the pitch-rotated depth,
        // and screen y is negated so larger values move up. With defaults, the point (1, 0, 2)
        // gives rx = -1, ry = 0 and s = 1, and lands at (originX - 1, originY - 2). A zero
        // denominator makes s infinite, and Math.round then saturates.
        float rx = (this.ax * x) + (this.rotV * y);
        float ry = (this.dx * x) + (this.bx * y);
        float s = this.projectionScale / ((this.cosPitch * ry) - (this.rotU * z) + this.focalLength);
        return new Point(
                this.originX + Math.round(rx * s),
                this.originY + Math.round(((this.sinPitch * ry) + (this.cx * z)) * (-s)));
    }

    public void setViewScale(float viewScale) {
        float old = this.viewScale;
        this.viewScale = viewScale;
        // Kept as focalLength times viewScale so project can use one multiplier.
        this.projectionScale = this.focalLength * viewScale;
        if (this.listener != null) {
            this.listener.onValueChanged("projector2DScaling", old, this.viewScale);
        }
    }

    public void setOffset(int offsetX, int offsetY) {
        // The offsets are relative to the viewport center, which setViewport computes.
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.originX = this.centerX + offsetX;
        this.originY = this.centerY + offsetY;
    }

    public void setOffsetXOnly(int offsetX) {
        this.offsetX = offsetX;
        this.originX = this.centerX + offsetX;
    }

    public void setOffsetYOnly(int offsetY) {
        this.offsetY = offsetY;
        this.originY = this.centerY + offsetY;
    }

    public void setFocalLength(float focalLength) {
        this.focalLength = focalLength;
        // Updates projectionScale but notifies no listener, unlike the angle and view-scale
        // setters.
        this.projectionScale = focalLength * this.viewScale;
    }

    public void setPitchAngle(float pitchAngle) {
        float old = this.pitchAngle;
        this.pitchAngle = pitchAngle;
        // Angles are in degrees. The pitch coefficients use the shared scale, not scaleX or
        // scaleY.
        double rad = pitchAngle * this.degToRad;
        this.sinPitch = (float) Math.sin(rad);
        this.cosPitch = (float) Math.cos(rad);
        this.cx = this.cosPitch * this.scale;
        this.rotU = this.sinPitch * this.scale;
        if (this.listener != null) {
            this.listener.onValueChanged("projectorElevationAngle", old, this.pitchAngle);
        }
    }

    public void setViewport(RectBounds bounds) {
        this.left = bounds.left;
        // Right and bottom are exclusive edges. The center uses integer division, so left 0 with
        // width 101 gives centerX 50.
        this.right = bounds.width + this.left;
        this.top = bounds.top;
        this.bottom = bounds.height + this.top;
        this.centerX = (this.left + this.right) / 2;
        this.centerY = (this.top + this.bottom) / 2;
        this.originX = this.centerX + this.offsetX;
        this.originY = this.centerY + this.offsetY;
    }

    public void setListener(ProjectorListener listener) {
        this.listener = listener;
    }

    public void setYawAngle(float yawAngle) {
        float old = this.yawAngle;
        this.yawAngle = yawAngle;
        double rad = yawAngle * this.degToRad;
        this.sinYaw = (float) Math.sin(rad);
        this.cosYaw = (float) Math.cos(rad);
        // With yaw 90, ax is about 0, dx is -scaleX, bx is about 0 and rotV is scaleY, so rx =
        // scaleY*y and ry = -scaleX*x.
        this.ax = -this.scaleX * this.cosYaw;
        this.dx = -this.scaleX * this.sinYaw;
        this.bx = -this.scaleY * this.cosYaw;
        this.rotV = this.scaleY * this.sinYaw;
        if (this.listener != null) {
            this.listener.onValueChanged("projectorRotationAngle", old, this.yawAngle);
        }
    }

    public void setScale(float scale) {
        // Sets all three scales and rebuilds all six coefficients from the cached sines and
        // cosines.
        this.scale = scale;
        this.scaleY = scale;
        this.scaleX = scale;
        this.ax = -this.cosYaw * scale;
        this.dx = -this.sinYaw * scale;
        this.bx = -this.cosYaw * scale;
        this.rotV = this.sinYaw * scale;
        this.cx = this.cosPitch * scale;
        this.rotU = this.sinPitch * scale;
    }

    public void setScaleX(float scaleX) {
        // Touches only the x-driven coefficients; the y and pitch terms keep their values.
        this.scaleX = scaleX;
        this.ax = -this.cosYaw * scaleX;
        this.dx = -this.sinYaw * scaleX;
    }

    public void setScaleY(float scaleY) {
        // Touches only the y-driven coefficients ax and dx are left as they were.
        this.scaleY = scaleY;
        this.bx = -this.cosYaw * scaleY;
        this.rotV = this.sinYaw * scaleY;
    }
}
