/*
 * Assembles an AlertDialog around a ColorPickerView. The constructor builds a vertical container
 * holding the picker. The with and set calls either record choices in fields or pass them straight
 * to the picker or the AlertDialog.Builder. build then reads those fields once, adds the chosen
 * extra views below the picker and creates the dialog, so all configuration must come first. On a
 * positive click the listener gets the picker's selection as it stands at that moment.
 */
package qualatra.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flask.colorpicker.renderer.ColorWheelRenderer;
import qualatra.color.ColorUtils;
import qualatra.support.Dimens;
import qualatra.support.Ids;
import qualatra.support.Layouts;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public class ColorPickerDialogBuilder {
    public LightnessSlider lightnessSlider;
    /**
     * Both sliders are on by default; withoutLightness, withAlphaSlider and withoutSliders each
     * set both flags together.
     */
    public boolean lightnessEnabled = true;
    public ColorPickerView colorPickerView;
    public AlphaSlider alphaSlider;
    public boolean hexEnabled = false;
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * Holds the dialog padding in pixels, set in the constructor and used for the container's
     * left, right and bottom edges.
     */
    public int initialPosition = 0;
    public LinearLayout container;
    /**
     * Caps how many preview items build inflates; setDensity passes its value to the picker view
     * without changing this field.
     */
    public int density = 1;
    public EditText hexEdit;
    public boolean previewEnabled = false;
    public LinearLayout previewLayout;
    /**
     * Five color slots, all empty at first; setInitialColor fills slot 0, and the position helpers
     * treat the first null as the end of the filled run.
     */
    public Integer[] initialColors = new Integer[]{null, null, null, null, null};
    public boolean alphaEnabled = true;

    public ColorPickerDialogBuilder(Context context) {
        this(context, 0);
    }

    public ColorPickerDialogBuilder(Context context, int theme) {
        super();
        this.initialPosition = ColorPickerDialogBuilder.dpToPx(context, Dimens.dialogPadding);
        int contentPadding = ColorPickerDialogBuilder.dpToPx(context, Dimens.topPadding);
        this.dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context, theme);
        this.container = new LinearLayout(context);
        this.container.setOrientation(LinearLayout.VERTICAL);
        this.container.setGravity(Gravity.CENTER_HORIZONTAL);
        this.container.setPadding(this.initialPosition, contentPadding, this.initialPosition, this.initialPosition);
        // Height 0 with weight 1 lets the picker take all vertical space left after the
        // fixed-height views that build adds below it.
        LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        pickerParams.weight = 1;
        this.colorPickerView = new ColorPickerView(context);
        this.container.addView(this.colorPickerView, pickerParams);
        // build later appends children to this same container, so they appear in the dialog
        // without another setView.
        this.dialogBuilder.setView(this.container);
    }

    public static void notifyListener(ColorPickerDialogBuilder builder, DialogInterface dialog, OnColorPickedListener listener) {
        builder.invokeListener(dialog, listener);
    }

    public static int dpToPx(Context context, int dpRes) {
        // getDimension already returns pixels; adding 0.5 before the int cast rounds to the
        // nearest pixel, e.g. 23.6 becomes 24.1, then 24.
        return (int) (context.getResources().getDimension(dpRes) + 0.5f);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder withoutLightness() {
        // Hides lightness but forces alpha on, overriding an earlier setAlphaEnabled(false).
        this.lightnessEnabled = false;
        this.alphaEnabled = true;
        return this;
    }

    public androidx.appcompat.app.AlertDialog build() {
        Context context = this.dialogBuilder.getContext();
        // Each block below appends under the previous one, so block order sets the on-screen
        // order; calling build twice would add a second set of views.
        this.colorPickerView.setInitialColors(this.initialColors, this.getDefaultPosition(this.initialColors));
        if (this.lightnessEnabled) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ColorPickerDialogBuilder.dpToPx(context, Dimens.sliderHeight));
            this.lightnessSlider = new LightnessSlider(context);
            this.lightnessSlider.setLayoutParams(lp);
            this.container.addView(this.lightnessSlider);
            this.colorPickerView.setLightnessSlider(this.lightnessSlider);
            this.lightnessSlider.setColor(this.getColor(this.initialColors));
        }

        if (this.alphaEnabled) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ColorPickerDialogBuilder.dpToPx(context, Dimens.sliderHeight));
            this.alphaSlider = new AlphaSlider(context);
            this.alphaSlider.setLayoutParams(lp);
            this.container.addView(this.alphaSlider);
            this.colorPickerView.setAlphaSlider(this.alphaSlider);
            this.alphaSlider.setColor(this.getColor(this.initialColors));
        }

        if (this.hexEnabled) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.hexEdit = (EditText) View.inflate(context, Layouts.colorEdit, null);
            this.hexEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            this.hexEdit.setSingleLine();
            this.hexEdit.setVisibility(View.GONE);
            // Allows 9 characters when alpha is included and 7 otherwise; the text set below is
            // produced with the same alphaEnabled flag.
            int maxLength = this.alphaEnabled ? 9 : 7;
            this.hexEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            this.container.addView(this.hexEdit, lp);
            this.hexEdit.setText(ColorUtils.toHex(this.getColor(this.initialColors), this.alphaEnabled));
            this.colorPickerView.setColorEdit(this.hexEdit);
        }

        if (this.previewEnabled) {
            this.previewLayout = (LinearLayout) View.inflate(context, Layouts.colorPreview, null);
            this.previewLayout.setVisibility(View.GONE);
            this.container.addView(this.previewLayout);
            if (this.initialColors.length != 0) {
                int i = 0;
                // Adds one preview item per filled slot, stopping at the first null or after
                // density items; with density 1 only slot 0 is shown.
                while (i < this.initialColors.length && i < this.density) {
                    if (this.initialColors[i] == null) {
                        break;
                    }

                    LinearLayout colorView = (LinearLayout) View.inflate(context, Layouts.previewItem, null);
                    ImageView image = colorView.findViewById(Ids.previewImage);
                    image.setImageDrawable(new ColorDrawable(this.initialColors[i]));
                    this.previewLayout.addView(colorView);
                    ++i;
                }
            } else {
                ImageView image = (ImageView) View.inflate(context, Layouts.previewItem, null);
                image.setImageDrawable(new ColorDrawable(Color.WHITE));
            }

            this.previewLayout.setVisibility(View.VISIBLE);
            this.colorPickerView.setColorPreview(this.previewLayout, this.getDefaultPosition(this.initialColors));
        }

        return this.dialogBuilder.create();
    }

    public ColorPickerDialogBuilder setDensity(int density) {
        this.colorPickerView.setDensity(density);
        return this;
    }

    public final int getColor(Integer[] colors) {
        // Falls back to white when the slot at the default position is empty; with all slots null
        // the position is 0 and the result is Color.WHITE.
        Integer position = this.getDefaultPosition(colors);
        return colors[position.intValue()] == null ? Color.WHITE : colors[position.intValue()];
    }

    /**
     * Returns the count of leading non-null slots divided by two, rounded down: [c0, null, ...]
     * gives 0, [c0, c1, null, ...] gives 1, all five filled gives 2.
     */
    public final Integer getDefaultPosition(Integer[] colors) {
        Integer position = 0;
        int i = 0;
        while (i < colors.length) {
            if (colors[i] == null) {
                return position;
            }
            ++i;
            position = i / 2;
        }

        return position;
    }

    public ColorPickerDialogBuilder setInitialColor(int selectedColor) {
        // Writes only slot 0, and takes effect only if called before build, which is where
        // initialColors is read.
        this.initialColors[0] = selectedColor;
        return this;
    }

    public ColorPickerDialogBuilder withAlphaSlider() {
        // Keeps lightness and turns alpha off, overriding any earlier setAlphaEnabled call.
        this.lightnessEnabled = true;
        this.alphaEnabled = false;
        return this;
    }

    public ColorPickerDialogBuilder withoutSliders() {
        this.lightnessEnabled = false;
        this.alphaEnabled = false;
        return this;
    }

    public final void invokeListener(DialogInterface dialogInterface, OnColorPickedListener listener) {
        // Reads the picker at call time, so the listener sees the user's current choice rather
        // than the initial color.
        listener.onColorPicked(dialogInterface, this.colorPickerView.getSelectedColor(), this.colorPickerView.getAllColors());
    }

    public ColorPickerDialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        this.dialogBuilder.setNegativeButton(textRes, listener);
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.dialogBuilder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveListener(int textRes, OnColorPickedListener listener) {
        this.dialogBuilder.setPositiveButton(textRes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ColorPickerDialogBuilder.notifyListener(ColorPickerDialogBuilder.this, dialogInterface, listener);
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setPositiveListener(CharSequence text, OnColorPickedListener listener) {
        this.dialogBuilder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ColorPickerDialogBuilder.notifyListener(ColorPickerDialogBuilder.this, dialogInterface, listener);
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setTitleRes(int titleRes) {
        this.dialogBuilder.setTitle(titleRes);
        return this;
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.dialogBuilder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder setAlphaEnabled(boolean enabled) {
        this.alphaEnabled = enabled;
        return this;
    }

    public ColorPickerDialogBuilder setRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        // RendererFactory throws IllegalArgumentException for unsupported types before the picker
        // is touched.
        ColorWheelRenderer renderer = RendererFactory.forWheelType(wheelType);
        this.colorPickerView.setRenderer(renderer);
        return this;
    }
}
