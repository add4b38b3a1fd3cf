/*
 * A formula display that doubles as a multi-command key. Every MultiButtonView call is forwarded
 * to a MultiButtonViewImpl built during construction, so commands, modes and labels live in that
 * delegate rather than in the view. Setup turns off the display's gesture detector and cursor,
 * then records the starting text size so later scaling is measured against it.
 */
package advanced.scientific.calculator.calc991.plus.view.calcbutton;

import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;

import android.content.Context;
import android.util.AttributeSet;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.button.MultiButtonViewImpl;
import qualatra.label.ButtonLabel;

import java.util.ArrayList;

public class CalcFormulaView extends FormulaDisplayView implements MultiButtonView {

    /**
     * Built in each constructor through setupCalcFormulaView, so it is non-null once construction
     * returns; every forwarding override depends on that.
     */
    public MultiButtonViewImpl formulaDelegate;

    public float baseTextSize;

    public String markerPrimary = "X19feGhZcnVJY0c=";
    public String markerSecondary = "X19fdEFOX1M=";
    public String markerTertiary = "X19faUpRakZZZWw=";

    public CalcFormulaView(Context context) {
        super(context);
        setupCalcFormulaView(context);
    }

    public CalcFormulaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupCalcFormulaView(context);
    }

    public CalcFormulaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupCalcFormulaView(context);
    }

    /**
     * Shared by all three constructors and run after super has applied any XML attributes, so the
     * text size read here is the styled size.
     */
    private void setupCalcFormulaView(Context context) {
        formulaDelegate = new MultiButtonViewImpl(this);
        /* XXX Button labels cannot support swiping. */
        setEnableGestureDetector(false);
        setCursorEnable(false);

        baseTextSize = getTextSize();
    }

    @Override
    public boolean isEnabledFor(ActivityCallbacks activityCallbacks) throws Exception {
        return formulaDelegate.isEnabledFor(activityCallbacks);
    }

    @Override
    public void addCommands(ButtonDescriptor... keys) {
        formulaDelegate.addCommands(keys);
    }

    @Override
    public void clearCommands() {
        formulaDelegate.clearCommands();
    }

    @Override
    public ArrayList<ButtonDescriptor> getCommands() {
        return formulaDelegate.getCommands();
    }

    @Override
    public void selectMode(ButtonMode mode) {
        formulaDelegate.selectMode(mode);
    }

    @Override
    public void setCommands(ArrayList<ButtonDescriptor> commands) {
        formulaDelegate.setCommands(commands);
    }

    @Override
    public void setLabel(ButtonLabel label) {
        formulaDelegate.setLabel(label);
        // The view is measured again after the delegate has applied the label.
        requestLayout();
    }

    @Override
    public void setTextSizeScale(float v) {
        // Scales from baseTextSize rather than the current size, so calls do not compound: with a
        // base of 40 px, v = 0.5 gives 20 px, and calling again with 0.5 still gives 20 px.
        super.setTextSize(v * baseTextSize);
    }


}
