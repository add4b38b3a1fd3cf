// Part of the colour picker stand-in (com.flask.colorpicker.slider): a horizontal bar with a handle whose position,
// 0 to 1, the user sets by touch. Subclasses paint the bar and say what the value means.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public abstract class ColorSlider extends View {
    protected final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int color = Color.WHITE;
    protected float value = 1f;
    protected ColorPickerView colorPicker;

    protected ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(3f * context.getResources().getDisplayMetrics().density);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    public void setColor(int color) {
        this.color = color;
        this.value = valueOf(color);
        invalidate();
    }

    public float getValue() {
        return value;
    }

    /** The slider position a colour stands at. */
    protected abstract float valueOf(int color);

    /** Tells the picker the slider moved. */
    protected abstract void onValueChanged(float value);

    /** Paints the bar's shader for the current colour. */
    protected abstract void prepareBar(float left, float right);

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        float left = radius;
        float right = getWidth() - radius;
        prepareBar(left, right);
        canvas.drawRect(left, radius / 2f, right, getHeight() - radius / 2f, barPaint);
        float x = left + value * (right - left);
        handlePaint.setColor(value > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(x, radius, radius * 0.75f, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float radius = getHeight() / 2f;
            float width = Math.max(1f, getWidth() - 2 * radius);
            value = Math.max(0f, Math.min(1f, (event.getX() - radius) / width));
            onValueChanged(value);
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
