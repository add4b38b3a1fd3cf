/*
 * Declares a button that holds commands keyed by ButtonMode and keeps one of them selected. The
 * selected command decides whether the button is enabled, and a ButtonLabel sets what the button
 * shows.
 */
package qualatra.button;

import qualatra.label.ButtonLabel;
import qualatra.keyboard.ActivityCallbacks;

import java.util.ArrayList;

/**
 * Touch screen button with associated command (alpha, shift, normal, store).
 */

public interface MultiButtonView {
    void addCommands(ButtonDescriptor... commands);

    void clearCommands();

    ArrayList<ButtonDescriptor> getCommands();

    int getId();

    boolean isEnabledFor(ActivityCallbacks callbacks) throws Exception;

    void selectMode(ButtonMode mode);

    void setCommands(ArrayList<ButtonDescriptor> commands);

    void setLabel(ButtonLabel label);

    void setTextSizeScale(float scale);
}
