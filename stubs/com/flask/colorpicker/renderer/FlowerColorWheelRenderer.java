// Stand-in for the colour picker library (com.flask.colorpicker.renderer.FlowerColorWheelRenderer): cells grow
// toward the rim, like petals.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.flask.colorpicker.ColorCircle;

import java.util.List;

public class FlowerColorWheelRenderer implements ColorWheelRenderer {
    @Override
    public void draw(Canvas canvas, List<ColorCircle> cells, float wheelRadius, Paint paint) {
        for (ColorCircle c : cells) {
            float fromCentre = (float) Math.hypot(c.getX() - c.getCentreX(), c.getY() - c.getCentreY());
            float scale = wheelRadius <= 0 ? 1f : 0.6f + 0.6f * fromCentre / wheelRadius;
            paint.setColor(c.getColor());
            canvas.drawCircle(c.getX(), c.getY(), c.getRadius() * scale, paint);
        }
    }
}
