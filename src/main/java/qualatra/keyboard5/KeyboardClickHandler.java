/*
 * Extends the base keypad controller so that five buttons take their command from user settings
 * and one button gains a format-toggle action. bindKey routes the five configurable ids to
 * applyCommands, which asks KeyboardCommandProvider for the single command and replaces the
 * button's command list, then returns without the superclass binding; the toggle id gets an extra
 * command and still falls through to super.bindKey.
 */
package qualatra.keyboard5;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.CalcHost;
import qualatra.keyboard4.KeypadController;

import java.io.BufferedReader;
import java.io.FilterReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class KeyboardClickHandler extends KeypadController {
    protected KeyboardCommandProvider commandProvider;

    public FilterReader filterReader;
    public UnsupportedOperationException unusedOperationError()     {        return null;    }
    private RandomAccessFile unusedFileAccess()     {        return null;    }

    public UnsupportedOperationException unusedOperationErrorB()     {        return null;    }
    public LinkageError linkageError;

    private BufferedReader unusedReader()     {        return null;    }

    public String encodedTextF     = "X19fU1VyZEdUZ0w=";
    public String encodedTextG     = "X19fV1hodktDSFY=";
    public String encodedTextH     ="X19fUUlqWE1oU0FjdHlCeQ==";
    public KeyboardClickHandler(CalcHost host) {
        super(host);
        // Assigned after super(host) returns, so this replaces any labels the superclass
        // constructor set.
        labels = new ButtonCommandSource(host.getContext());
        // Built from the same host, so command lookups use the host's Context and settings, as the
        // labels installed just above do.
        commandProvider = new KeyboardCommandProvider(host);
    }

    /**
     * The view is ignored; the result is whatever onToggleFormat returns.
     */
    private static Boolean invokeCommandAction(ActivityCallbacks calculator, View view) throws Exception {
        return calculator.onToggleFormat(view);
    }

    private void applyCommands(MultiButtonView buttonView) {
        if (buttonView == null) {
            return;
        }

        // When the provider has no command for this id, the list stays empty and setCommands still
        // runs, leaving the button with no commands.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        ButtonDescriptor command = commandProvider.getCommandForButton(buttonView.getId());
        if (command != null){
            commands.add(command);
        }

        buttonView.setCommands(commands);
        bindButton(buttonView);
    }

    @Override
    public void bindKey(View v, int controlId) {

        switch (controlId) {
            case R.id.drexwykowlxpzjocdvhhgdkystzdmz:
            case R.id.mhspmesrmadmryqlzzpeavjpcdtodb:
            case R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi:
            case R.id.xgwlhnodwfrdsfgtgkyhevuddfrxvf:
            case R.id.xnlxrmxjgvqeacurjb__caolbfaseh: {
                applyCommands((MultiButtonView)v.findViewById(controlId));
                return;
            }
            // No break or return here, so after the toggle command is added control drops out of
            // the switch and super.bindKey also binds this id.
            case R.id.tclrgukf_agdjebmjrjui_gffsqmos:
                applyToggleCommand((MultiButtonView)v.findViewById(controlId));
        }

        super.bindKey(v, controlId);
    }

    private void applyToggleCommand(MultiButtonView buttonView) {
        if(buttonView != null)
        {
            // addCommands appends to what the button already holds, unlike setCommands in
            // applyCommands; the method reference adapts invokeCommandAction to the descriptor's
            // callback.
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeyboardClickHandler::invokeCommandAction));
            bindButton(buttonView);
        }
    }
}
