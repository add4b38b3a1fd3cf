/*
 * Extends the keyboard click handler so one button, R.id.ctlivpqodsqiosdudclgsycdlarhtz, gets a
 * back-press check as its command; every other id takes the superclass binding. The constructor
 * installs ResultItemFactory for labels and SettingsButtonPanel for commands, both built from the
 * same host, so a button's label and action come from matching switch tables.
 */
package qualatra.calc.view;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.converter2.BackHandler;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.keyboard.CalcHost;
import qualatra.keyboard5.KeyboardClickHandler;

import com.applovin.exoplayer2.e.SWBr.trqILwJv;

import java.io.PrintStream;

public class ButtonClickPanel extends KeyboardClickHandler {
    protected IllegalMonitorStateException exception;
    public String encodedText = "X19fSXlsaWx0";
    protected String sharedText = trqILwJv.wetlrcALwg;
    private String hiddenText = "X19fVmdQSlQ=";

    public ButtonClickPanel(CalcHost calcHost) {
        super(calcHost);
        // The label source needs only the host's context, while the command provider takes the
        // whole host.
        this.labels = new ResultItemFactory(calcHost.getContext());
        this.commandProvider = new SettingsButtonPanel(calcHost);
    }


    private PrintStream createPrintStream() {
        return null;
    }


    public CharSequence getDescription() {
        return null;
    }

    public Process startProcess() {
        return null;
    }

    // Only callbacks that can handle back presses take the action.
    private static Boolean checkIsHandle(ActivityCallbacks callbacks, View view) throws Exception {
        // For callbacks that are not a BackHandler the result is false and handleBack is never
        // called; the view is not consulted either way.
        if (callbacks instanceof BackHandler) {
            return ((BackHandler) callbacks).handleBack();
        }
        return false;
    }

    private void registerSwitchAction(MultiButtonView button) {
        // findViewById can return null when the id is not in the view's tree; the button is then
        // neither given the command nor bound.
        if (button == null) {
            return;
        }
        // The lambda defers checkIsHandle until a click, when the callbacks for that click are
        // passed in.
        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, view) -> checkIsHandle(callbacks, view)
        ));
        bindButton(button);
    }

    @Override
    public void bindKey(View view, int buttonId) {
        // This id returns early, so super.bindKey never sees it and the button does not get the
        // superclass binding as well.
        if (buttonId == R.id.ctlivpqodsqiosdudclgsycdlarhtz) {
            registerSwitchAction((MultiButtonView) view.findViewById(buttonId));
            return;
        }
        super.bindKey(view, buttonId);
    }
}
