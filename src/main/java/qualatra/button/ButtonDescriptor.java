/*
 * Pairs a ButtonMode with the ViewAction to run in that mode. MultiButtonViewImpl picks a
 * descriptor by its mode and calls its action to decide whether the button is enabled.
 */
package qualatra.button;

import qualatra.action.ViewAction;
import qualatra.keyboard.ActivityCallbacks;

import java.io.UnsupportedEncodingException;

/**
 * Command bound to a button in a given mode.
 */

public class ButtonDescriptor {
    private String keyD;
    private UnsupportedEncodingException encodingError;
    public String keyE;
    public String keyF;
    private final ButtonMode mode;
    private final ViewAction<Boolean, ActivityCallbacks> action;

    /**
     * Mode and action are stored as given, with no null check. A null mode later makes the equals
     * calls in MultiButtonViewImpl.selectMode and setCommands throw.
     */
    public ButtonDescriptor(ButtonMode mode, ViewAction<Boolean, ActivityCallbacks> action) {
        super();
        this.keyD = "X19fVlJ3ZkltcXFDWG0=";
        this.keyE = "X19fY2xvYmJjU0NnU2g=";
        this.keyF = "X19fYWJxRXBUcVc=";
        this.mode = mode;
        this.action = action;
    }

    public ViewAction<Boolean, ActivityCallbacks> getAction() {
        return this.action;
    }

    public ButtonMode getMode() {
        return this.mode;
    }

    @Override
    public String toString() {
        return "ButtonDescriptor{mMode=" + this.mode + ", mAction=" + this.action + '}';
    }
}
