// Stand-in for the colour picker library (com.flask.colorpicker.slider.AlphaSlider): sets the picked colour's
// opacity, from transparent at the left to opaque at the right.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

public class AlphaSlider extends ColorSlider {
    public AlphaSlider(Context context) {
        this(context, null);
    }

    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setAlphaValue(value);
        }
    }

    @Override
    protected void prepareBar(float left, float right) {
        int opaque = color | 0xFF000000;
        barPaint.setShader(new LinearGradient(left, 0, right, 0, opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
    }
}
