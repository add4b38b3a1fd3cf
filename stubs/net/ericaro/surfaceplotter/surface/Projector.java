package net.ericaro.surfaceplotter.surface;

import java.util.function.BiConsumer;

/**
 * Stands in for surfaceplotter's Projector: turns a point of the unit cube [-1, 1]^3 into view
 * coordinates for a rotation about the z axis, an elevation of the eye above the xy plane (0 =
 * side view, 90 = top view) and a 2D scaling (50 fills most of the view). Each change is reported
 * to the listener under its property name.
 */
public class Projector {
    public static final String ROTATION = "projectorRotationAngle";
    public static final String ELEVATION = "projectorElevationAngle";
    public static final String SCALING = "projector2DScaling";

    private float rotation = 30f;
    private float elevation = 30f;
    private float scaling = 50f;
    private BiConsumer<String, Float> listener;

    public void setListener(BiConsumer<String, Float> listener) {
        this.listener = listener;
    }

    public float rotation() {
        return rotation;
    }

    public void setRotation(float degrees) {
        rotation = ((degrees % 360f) + 360f) % 360f;
        changed(ROTATION, rotation);
    }

    public float elevation() {
        return elevation;
    }

    public void setElevation(float degrees) {
        elevation = Math.max(0f, Math.min(180f, degrees));
        changed(ELEVATION, elevation);
    }

    public float scaling() {
        return scaling;
    }

    public void setScaling(float value) {
        scaling = Math.max(1f, value);
        changed(SCALING, scaling);
    }

    private void changed(String name, float value) {
        if (listener != null) {
            listener.accept(name, value);
        }
    }

    /**
     * Projects (x, y, z) of the unit cube: out[0] right, out[1] up, out[2] depth (larger is
     * farther from the eye).
     */
    public void project(double x, double y, double z, double[] out) {
        double r = Math.toRadians(rotation);
        double e = Math.toRadians(elevation);
        double x1 = x * Math.cos(r) - y * Math.sin(r);
        double y1 = x * Math.sin(r) + y * Math.cos(r);
        out[0] = x1;
        out[1] = z * Math.cos(e) - y1 * Math.sin(e);
        out[2] = y1 * Math.cos(e) - z * Math.sin(e);
    }
}
