// Part of the colour picker stand-in (com.flask.colorpicker): one colour cell of the wheel, at a place on screen.
package com.flask.colorpicker;

import android.graphics.Color;

public final class ColorCircle {
    private final float x;
    private final float y;
    private final float centreX;
    private final float centreY;
    private final float radius;
    private final float[] hsv;

    ColorCircle(float x, float y, float centreX, float centreY, float radius, float[] hsv) {
        this.x = x;
        this.y = y;
        this.centreX = centreX;
        this.centreY = centreY;
        this.radius = radius;
        this.hsv = hsv;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getCentreX() {
        return centreX;
    }

    public float getCentreY() {
        return centreY;
    }

    public float getRadius() {
        return radius;
    }

    /** Hue and saturation of the cell at the given lightness (HSV value). */
    public int getColor(float lightness) {
        return Color.HSVToColor(new float[]{hsv[0], hsv[1], lightness});
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    float[] getHsv() {
        return hsv;
    }
}
