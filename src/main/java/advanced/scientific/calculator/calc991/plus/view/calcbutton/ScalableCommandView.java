/*
 * A LatexView used as a command key. Every MultiButtonView call goes to the MultiButtonViewImpl in
 * commandDelegate, a label change requests a relayout, and setTextSizeScale resizes the text
 * relative to the size captured at construction.
 */
package advanced.scientific.calculator.calc991.plus.view.calcbutton;

import advanced.scientific.calculator.calc991.plus.view.LatexView;

import android.content.Context;
import android.util.AttributeSet;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.button.MultiButtonViewImpl;
import qualatra.label.ButtonLabel;

import java.util.ArrayList;

/**
 * Command key view whose label is rendered by a LatexView.
 */
public class ScalableCommandView extends LatexView implements MultiButtonView {

    /**
     * Field initialisers run after the LatexView constructor returns and before this class's
     * constructor body, so the delegate is null during the superclass constructor but set before
     * any outside caller can reach these overrides.
     */
    public MultiButtonViewImpl commandDelegate = new MultiButtonViewImpl(this);

    public String marker = "X19fR1dfSlV5TkJMZ05CZw==";

    /**
     * Read once as the fields initialise, after the superclass constructor has applied any XML
     * text size; as a final field it stays the fixed base for scaling.
     */
    public final float baseTextSize = getTextSize();

    public ScalableCommandView(Context context) {
        super(context);
    }

    public ScalableCommandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /* XXX Overriding to point implementation delegate. */

    @Override
    public boolean isEnabledFor(ActivityCallbacks activityCallbacks) throws Exception {
        return commandDelegate.isEnabledFor(activityCallbacks);
    }

    @Override
    public void addCommands(ButtonDescriptor... keys) {

        commandDelegate.addCommands(keys);

    }

    @Override
    public void clearCommands() {
        commandDelegate.clearCommands();
    }

    @Override
    public ArrayList<ButtonDescriptor> getCommands() {
        return commandDelegate.getCommands();
    }

    @Override
    public void selectMode(ButtonMode mode) {
        commandDelegate.selectMode(mode);
    }

    @Override
    public void setCommands(ArrayList<ButtonDescriptor> commands) {
        commandDelegate.setCommands(commands);
    }

    @Override
    public void setLabel(ButtonLabel label) {
        commandDelegate.setLabel(label);
        // Layout is requested after the delegate updates the label, so the view is measured for
        // the new content.
        requestLayout();
    }

    @Override
    public void setTextSizeScale(float v) {
        // A base of 36 px with v = 1.25 gives 45 px; because the base never changes, repeated
        // scaling does not compound.
        super.setTextSize(v * baseTextSize);
    }




}
