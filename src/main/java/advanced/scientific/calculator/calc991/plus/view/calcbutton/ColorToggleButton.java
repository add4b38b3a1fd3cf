/*
 * A toggle button whose background is tinted with the colour its text colour state list gives for
 * the current drawable state. The list comes from the textColor XML attribute or from either
 * setTextColor overload. refreshDrawableState reapplies the tint on every state change, so the
 * background follows the same state colours as the text.
 */
package advanced.scientific.calculator.calc991.plus.view.calcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

public class ColorToggleButton extends AppCompatToggleButton {

    public String markerPrimary = "X19feEpORmV1YUp4dGY="; public String markerSecondary = "X19fY1J2UHZWUUZ1dWxQ";
    
    /**
     * Null until a textColor attribute or setTextColor supplies one; while null the background is
     * left untinted.
     */
    public ColorStateList textColorStateList;

    public ColorToggleButton(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public ColorToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public ColorToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        // The context-only constructor passes null, so only inflated buttons pick up a colour
        // here.
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textColor});
        textColorStateList = a.getColorStateList(0);

        // Applies the tint at once instead of waiting for the next state change.
        refreshDrawableState();

        a.recycle();
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (textColorStateList!=null) {
            // Falls back to the list's default colour when no entry matches the current drawable
            // state.
            int newColor = textColorStateList.getColorForState(getDrawableState(), textColorStateList.getDefaultColor());
            getBackground().clearColorFilter();
            // SRC_IN keeps the background's alpha shape and fills it with the chosen colour; the
            // old filter is cleared first.
            getBackground().setColorFilter(newColor, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // A single colour is wrapped as a state list, so refreshDrawableState handles both setters
        // the same way.
        textColorStateList = ColorStateList.valueOf(color);
        refreshDrawableState();
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        textColorStateList = colors;
        refreshDrawableState();
    }

}
