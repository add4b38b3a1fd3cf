/*
 * A display view bound to an Expression variable. Each constructor gives it an anonymous variable
 * named after its identity hash and, outside the layout preview, installs a state-list background:
 * an outlined rectangle when selected, the theme ripple when pressed, and the earlier background
 * otherwise. The setValue overloads write a value into the variable and then display it, while
 * setVariable swaps in another variable and displays that variable's current value.
 */
package advanced.scientific.calculator.calc991.plus.view.display;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import qualatra.calc.settings.Cell;
import androidx.core.content.ContextCompat;
import qualatra.builder.DisplayFlag;
import qualatra.result3.ExpressionResult;
import qualatra.util2.UiHelper;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;

import java.util.EnumSet;
import java.util.Map;

public class VariableExpressionView extends GestureDisplayView {
    public String encodedPrefix = "X19fSGZ2aFFIUF9KZmRkQ0c=";
    public String encodedSuffix = "X19fZ0NPSGw=";
    /**
     * Starts as the anonymous variable from createVariable; setVariable replaces it.
     */
    public Expression variable;
    public VariableExpressionView(Context context) {
        super(context);
        // Runs after the parent constructor, and so after initAttributes, but before
        // onFinishInflate parses any initial expression.
        createVariable();
        if (!isInEditMode()) {
            setBackground(createBackground(context));
        }
    }
    public VariableExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createVariable();
        if (!isInEditMode()) {
            setBackground(createBackground(context));
        }
    }
    public VariableExpressionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        createVariable();
        if (!isInEditMode()) {
            setBackground(createBackground(context));
        }
    }
    public Expression getVariable() {
        return variable;
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
    public void setValue(Cell exp) {
        setValue(exp, null, null);
    }
    /**
     * Stores the Cell in the variable before displaying it through setExpression2; the
     * one-argument overload passes null flags and arguments.
     */
    public void setValue(Cell exp, EnumSet<DisplayFlag> styleFlags, Map<String, Cell> arguments) {
        variable.setValue(exp);
        setExpression2(exp, styleFlags, arguments);
    }
    /**
     * Converts the result to items both for the variable and for the display.
     */
    public void setValue(ExpressionResult valueResult) {
        variable.setValue(valueResult.toItems());
        showExpression(valueResult.toItems());
    }
    public void setVariable(Expression variable) {
        // The new variable's value is shown immediately; the previous variable is only dropped,
        // not updated.
        this.variable = variable;
        showExpression(variable.getValue());
    }
    @Override
    public String toString() {
        return super.toString() + getExpression().toString();
    }
    public final Drawable createBackground(Context context) {
        int strokeWidth = UiHelper.dpToPx(context, 2.0F);
        int cornerRadius = UiHelper.dpToPx(context, 2.0F);
        int strokeColor = UiHelper.getThemeColor(context);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        // The earlier background, such as one set from XML, is kept for the unselected, unpressed
        // state.
        Drawable baseDrawable = getBackground();
        TypedValue typedValue = new TypedValue();
        Drawable rippleDrawable = null;
        Theme theme = getContext().getTheme();
        if (theme.resolveAttribute(R.attr.rippleBackground, typedValue, true)) {
            rippleDrawable = ContextCompat.getDrawable(context, typedValue.resourceId);
        }
        // StateListDrawable uses the first entry that matches, so selected wins over pressed, and
        // the StateSet.NOTHING wildcard must come last. Without the rippleBackground theme
        // attribute, the pressed entry has no drawable.
        StateListDrawable backgroundSelector = new StateListDrawable();
        backgroundSelector.addState(new int[]{ android.R.attr.state_selected }, drawable);
        backgroundSelector.addState(new int[]{ android.R.attr.state_pressed }, rippleDrawable);
        backgroundSelector.addState(StateSet.NOTHING, baseDrawable);
        return backgroundSelector;
    }
    public final void createVariable() {
        // Names the variable with the decimal identity hash of this view, for example "12345678".
        this.variable = Symbols.createAnonymous("" + System.identityHashCode(this));
    }
}
