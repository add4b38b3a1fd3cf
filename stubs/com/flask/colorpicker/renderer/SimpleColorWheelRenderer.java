// Stand-in for the colour picker library (com.flask.colorpicker.renderer.SimpleColorWheelRenderer): cells of one size.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.flask.colorpicker.ColorCircle;

import java.util.List;

public class SimpleColorWheelRenderer implements ColorWheelRenderer {
    @Override
    public void draw(Canvas canvas, List<ColorCircle> cells, float wheelRadius, Paint paint) {
        for (ColorCircle c : cells) {
            paint.setColor(c.getColor());
            canvas.drawCircle(c.getX(), c.getY(), c.getRadius(), paint);
        }
    }
}
