// Stand-in for the colour picker library (com.flask.colorpicker.ColorPickerView), which the registry does not serve:
// a wheel of colour cells (hue round the wheel, saturation out from the centre), density rings deep. A touch picks
// the nearest cell; the lightness and alpha sliders, the hex field and the preview swatches follow the pick and the
// pick follows them.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.renderer.SimpleColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ColorCircle> cells = new ArrayList<>();
    private ColorWheelRenderer renderer = new SimpleColorWheelRenderer();
    private int density = 10;
    private float lightness = 1f;
    private float alphaValue = 1f;
    private Integer[] initialColors = new Integer[]{null, null, null, null, null};
    private int colorSelection;
    private float[] selectedHsv = new float[]{0f, 0f, 1f};
    private float wheelRadius;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private EditText colorEdit;
    private LinearLayout colorPreview;
    private boolean updatingEdit;

    private final TextWatcher colorTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (updatingEdit) {
                return;
            }
            try {
                setColor(Color.parseColor(s.toString().trim()), false);
            } catch (IllegalArgumentException ignored) {
                // an incomplete hex value: wait for more input
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        if (renderer != null) {
            this.renderer = renderer;
            invalidate();
        }
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        buildCells();
        invalidate();
    }

    public void setInitialColors(Integer[] colors, int selectedColor) {
        this.initialColors = colors;
        this.colorSelection = selectedColor;
        Integer initial = colors != null && selectedColor >= 0 && selectedColor < colors.length ? colors[selectedColor] : null;
        if (initial != null) {
            setColor(initial, true);
        }
    }

    public void setInitialColor(int color, boolean updateText) {
        initialColors[colorSelection] = color;
        setColor(color, updateText);
    }

    public void setLightnessSlider(LightnessSlider slider) {
        this.lightnessSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    public void setAlphaSlider(AlphaSlider slider) {
        this.alphaSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    public void setColorEdit(EditText colorEdit) {
        this.colorEdit = colorEdit;
        if (colorEdit != null) {
            colorEdit.setVisibility(View.VISIBLE);
            setColorText(getSelectedColor());
            colorEdit.addTextChangedListener(colorTextWatcher);
        }
    }

    /** Each swatch of the preview row stands for one of the initial colours; tapping one selects it. */
    public void setColorPreview(LinearLayout colorPreview, Integer selectedColor) {
        this.colorPreview = colorPreview;
        if (colorPreview == null) {
            return;
        }
        if (selectedColor != null) {
            colorSelection = selectedColor;
        }
        for (int i = 0; i < colorPreview.getChildCount(); i++) {
            final int index = i;
            colorPreview.getChildAt(i).setOnClickListener(v -> selectPreview(index));
        }
        updatePreview();
    }

    private void selectPreview(int index) {
        if (initialColors == null || index >= initialColors.length || initialColors[index] == null) {
            return;
        }
        colorSelection = index;
        setColor(initialColors[index], true);
    }

    public int getSelectedColor() {
        int rgb = Color.HSVToColor(new float[]{selectedHsv[0], selectedHsv[1], lightness});
        return (Math.round(alphaValue * 255) << 24) | (rgb & 0x00FFFFFF);
    }

    public Integer[] getAllColors() {
        return initialColors;
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        onColorChanged(true, false);
    }

    public void setAlphaValue(float alpha) {
        this.alphaValue = alpha;
        onColorChanged(true, true);
    }

    public void setColor(int color, boolean updateText) {
        Color.colorToHSV(color, selectedHsv);
        lightness = selectedHsv[2];
        alphaValue = Color.alpha(color) / 255f;
        onColorChanged(updateText, true);
        if (lightnessSlider != null) {
            lightnessSlider.setColor(getSelectedColor());
        }
    }

    private void onColorChanged(boolean updateText, boolean updateAlphaSlider) {
        int color = getSelectedColor();
        if (initialColors != null && colorSelection < initialColors.length) {
            initialColors[colorSelection] = color;
        }
        if (alphaSlider != null && updateAlphaSlider) {
            alphaSlider.setColor(color);
        }
        if (updateText) {
            setColorText(color);
        }
        updatePreview();
        invalidate();
    }

    private void setColorText(int color) {
        if (colorEdit == null) {
            return;
        }
        updatingEdit = true;
        colorEdit.setText(alphaSlider != null
                ? String.format(Locale.US, "#%08X", color) : String.format(Locale.US, "#%06X", color & 0xFFFFFF));
        updatingEdit = false;
    }

    private void updatePreview() {
        if (colorPreview == null || initialColors == null) {
            return;
        }
        for (int i = 0; i < colorPreview.getChildCount() && i < initialColors.length; i++) {
            View child = colorPreview.getChildAt(i);
            ImageView image = child instanceof ImageView ? (ImageView) child : findImage(child);
            if (image != null && initialColors[i] != null) {
                image.setImageDrawable(new ColorDrawable(initialColors[i]));
            }
            child.setAlpha(i == colorSelection ? 1f : 0.6f);
        }
    }

    private static ImageView findImage(View view) {
        if (view instanceof LinearLayout) {
            LinearLayout group = (LinearLayout) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ImageView) {
                    return (ImageView) group.getChildAt(i);
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? height : Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildCells();
    }

    /** Rings of cells from the centre out: saturation grows with the ring, hue goes round each ring. */
    private void buildCells() {
        cells.clear();
        int size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float half = size / 2f;
        float cellRadius = half / density / 2f;
        wheelRadius = half - cellRadius * 1.5f;
        for (int ring = 0; ring < density; ring++) {
            float r = wheelRadius * ring / (density - 1);
            int count = ring == 0 ? 1 : Math.max(1, (int) Math.round(Math.PI * r / cellRadius));
            for (int k = 0; k < count; k++) {
                double angle = 2 * Math.PI * k / count;
                float x = half + (float) (r * Math.cos(angle));
                float y = half - (float) (r * Math.sin(angle));
                float hue = (float) Math.toDegrees(angle);
                float saturation = (float) ring / (density - 1);
                cells.add(new ColorCircle(x, y, half, half, cellRadius, new float[]{hue, saturation, 1f}));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<ColorCircle> shown = new ArrayList<>(cells.size());
        for (ColorCircle c : cells) {
            float[] hsv = c.getHsv();
            shown.add(new ColorCircle(c.getX(), c.getY(), c.getCentreX(), c.getCentreY(), c.getRadius(),
                    new float[]{hsv[0], hsv[1], lightness}));
        }
        renderer.draw(canvas, shown, wheelRadius, cellPaint);
        ColorCircle selected = nearest(selectedHsv);
        if (selected != null) {
            selectionPaint.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(selected.getX(), selected.getY(), selected.getRadius() * 1.2f, selectionPaint);
        }
    }

    private ColorCircle nearest(float[] hsv) {
        ColorCircle best = null;
        double bestDistance = Double.MAX_VALUE;
        for (ColorCircle c : cells) {
            double dh = Math.toRadians(c.getHsv()[0] - hsv[0]);
            double d = Math.pow(c.getHsv()[1] - hsv[1], 2) + (1 - Math.cos(dh)) * c.getHsv()[1] * hsv[1];
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        ColorCircle best = null;
        double bestDistance = Double.MAX_VALUE;
        for (ColorCircle c : cells) {
            double d = Math.hypot(c.getX() - event.getX(), c.getY() - event.getY());
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        if (best != null) {
            selectedHsv = new float[]{best.getHsv()[0], best.getHsv()[1], lightness};
            onColorChanged(true, true);
            if (lightnessSlider != null) {
                lightnessSlider.setColor(getSelectedColor());
            }
        }
        return true;
    }
}
