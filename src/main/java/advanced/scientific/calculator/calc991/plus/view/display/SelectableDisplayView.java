/*
 * Makes the gesture display selectable. The cursor is turned off at construction and again
 * whenever the view loses selection, and a state-list background is installed around whatever
 * background the view already had. Expressions go through Expressions.prepare on a new Cell before
 * the usual box building, and showExpression builds them with no display flags.
 */
package advanced.scientific.calculator.calc991.plus.view.display;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import qualatra.builder.DisplayFlag;
import androidx.core.content.ContextCompat;
import qualatra.kernel.Expressions;
import qualatra.calc.settings.Cell;
import qualatra.util2.UiHelper;

import java.util.EnumSet;
import java.util.Map;

public class SelectableDisplayView extends GestureDisplayView {
    public String storedTokenFirst = "X19fd1RQTFdw";
    public String storedTokenSecond = "X19fRnlkeEhlRGU=";

    public SelectableDisplayView(Context context) {
        super(context);
        setup(context);
    }

    public SelectableDisplayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setup(context);
    }

    public SelectableDisplayView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setup(context);
    }

    private void setup(Context context) {
        setCursorEnable(false);
        if (isDisplayEnabled()) {
            setClickable(true);
            setFocusable(true);
        }
        // The current background becomes the fallback entry, so a background set beforehand still
        // shows when neither of the first two states applies.
        setBackgroundDrawable(createSelectorBackground(context, getBackground()));
    }

    /**
     * Builds a three-entry state list: a transparent rounded rectangle with a 2 dp stroke in the
     * theme colour, the theme's rippleBackground drawable, and the given drawable for all other
     * states. Entries are matched in the order they are added, so the first two take priority.
     */
    public static Drawable createSelectorBackground(Context context, Drawable drawable) {
        int h = UiHelper.dpToPx(context, 2.0f);
        int h2 = UiHelper.dpToPx(context, 2.0f);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(0);
        gradientDrawable.setCornerRadius(h2);
        gradientDrawable.setStroke(h, UiHelper.getThemeColorAttr(context, qualatra.theme.res.ThemeAttrs.themeColor));
        TypedValue typedValue = new TypedValue();
        Drawable drawable2 = null;
        // When the theme does not resolve rippleBackground, the second state gets a null drawable.
        if (context.getTheme().resolveAttribute(advanced.scientific.calculator.calc991.plus.R.attr.rippleBackground, typedValue, true)) {
            drawable2 = ContextCompat.getDrawable(context, typedValue.resourceId);
        }
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{16842913}, gradientDrawable);
        stateListDrawable.addState(new int[]{16842919}, drawable2);
        stateListDrawable.addState(StateSet.NOTHING, drawable);
        return stateListDrawable;
    }

    @Override
    public void setExpression2(Cell cell, EnumSet<DisplayFlag> enumSet, Map<String, Cell> map) {
        // The incoming cell is wrapped in a new Cell and prepared before the parent builds boxes
        // from it.
        super.setExpression2(Expressions.prepare(new Cell(cell)), enumSet, map);
    }

    @Override
    public void setSelected(boolean z) {
        super.setSelected(z);
        // Losing selection always disables the cursor, while gaining it leaves the cursor setting
        // unchanged.
        if (!z) {
            setCursorEnable(false);
        }
    }

    @Override
    public void showExpression(Cell cell) {
        // Uses no display flags, unlike the parent's default set.
        setExpression2(cell, EnumSet.noneOf(DisplayFlag.class), null);
    }
}
