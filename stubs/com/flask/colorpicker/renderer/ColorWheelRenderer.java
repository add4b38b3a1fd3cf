// Stand-in for the colour picker library (com.flask.colorpicker.renderer.ColorWheelRenderer), which the registry does
// not serve: draws the picker's colour cells.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.flask.colorpicker.ColorCircle;

import java.util.List;

public interface ColorWheelRenderer {
    /** Draws each cell of the wheel as a filled circle of its colour. */
    void draw(Canvas canvas, List<ColorCircle> cells, float wheelRadius, Paint paint);
}
