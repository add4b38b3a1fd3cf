/*
 * A LinearLayout that can be registered as a command key. Every MultiButtonView method except
 * setTextSizeScale is forwarded to a MultiButtonViewImpl held in commandDelegate. createDelegate
 * builds that delegate at the end of each constructor, so the forwarding calls need construction
 * to have finished.
 */
package advanced.scientific.calculator.calc991.plus.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.button.MultiButtonViewImpl;
import qualatra.label.ButtonLabel;

import java.util.ArrayList;

public class CommandLinearLayout extends LinearLayout implements MultiButtonView {

    public String markerPrimary = "X19fT0R4aHFBY3k="; public String markerSecondary = "X19fWHRDRVE=";

    /**
     * Set by createDelegate; each constructor gives it a fresh instance bound to this view.
     */
    public MultiButtonViewImpl commandDelegate;

    public CommandLinearLayout(Context context) {
        super(context);
        createDelegate();
    }

    public CommandLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        createDelegate();
    }

    public CommandLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createDelegate();
    }

    /* XXX Overriding to point implementation delegate. */

    @Override
    public boolean isEnabledFor(ActivityCallbacks activityCallbacks) throws Exception {
        // Forwarded unchanged, including any exception the delegate throws.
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

    /**
     * Being final, it cannot be overridden, so the constructors always run exactly this body.
     */
    public final void createDelegate() {
        commandDelegate = new MultiButtonViewImpl(this);
    }

    @Override
    public void setTextSizeScale(float v) {
        /* XXX Do nothing. LinearLayout cannot have a scaled text size. */
    }

    @Override
    public ArrayList<ButtonDescriptor> getCommands() {
        // Returns whatever list the delegate holds; this view keeps no copy of its own.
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
        // Unlike the text-based keys, no requestLayout follows the label change, so the layout is
        // not remeasured here.
        commandDelegate.setLabel(label);
    }
}
