/*
 * A check box whose check mark tint follows its text colours. The constructors copy the current
 * text colour list into the button tint, and both setTextColor overloads update the tint together
 * with the text.
 */
package advanced.scientific.calculator.calc991.plus.view.calcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.core.widget.CompoundButtonCompat;

public class TintedCheckBox extends AppCompatCheckBox {
    public TintedCheckBox(Context context) {
        super(context);
        applyTextColorTint(context);
    }

    public TintedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTextColorTint(context);
    }

    public TintedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTextColorTint(context);
    }

    /**
     * Runs after super has applied XML attributes, so getTextColors returns the styled list. Being
     * final, it cannot be overridden, so the constructors always run this body.
     */
    public final void applyTextColorTint(Context context) {
        ColorStateList list = getTextColors();

        // Apply it to our check box
        CompoundButtonCompat.setButtonTintList(TintedCheckBox.this, list);

    }

    @Override
    public void setTextColor(int reqColor)
    {
        super.setTextColor(reqColor);

        // A single colour becomes a one-entry state list, so the mark has that colour in every
        // state.
        ColorStateList list = ColorStateList.valueOf(reqColor);

        // Apply it to our check box
        CompoundButtonCompat.setButtonTintList(TintedCheckBox.this, list);

    }


    @Override
    public void setTextColor(ColorStateList colorstatelist)
    {
        // The list is passed on as given, so the mark's colour changes with state in the same way
        // the text does.
        super.setTextColor(colorstatelist);

        // Apply it to our check box
        CompoundButtonCompat.setButtonTintList(TintedCheckBox.this, colorstatelist);

    }
}
