package qualatra.display2;

import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;

import qualatra.calc.screen2.BaseCalcPresenter;
import qualatra.calc.settings.Cell;
import qualatra.codec2.ResultType;
import qualatra.mainscreen.CalculatorFragment;

/**
 * Simple interface to update the displays.
 */
public abstract class AbstractDisplayFragment extends AbstractPanel {
    public String textA = "X19fZlhhQ21FV0dR";

    public String textB = "X19fRXhqY1dQSg==";
    public String textC = "X19fQnNwaW9mSQ==";

    public AbstractDisplayFragment(CalculatorFragment host) {
        super(host);
    }

    /**
     * Updates the given value to the target display.
     *
     * @param display Target display to update.
     * @param value   Updating value.
     * @param mode    Editing mode.
     */
    public void showValue(GestureDisplayView display, Cell value, EditMode mode) {
        // The cursor is placed after the last item of the value.
        display.showExpression(value);
        display.setCursorIndex(value.size());
        // Without a presenter only the display changes; presenter updates are skipped.
        BaseCalcPresenter currentScreen = getContent();
        if (currentScreen != null) {
            currentScreen.setExpressions(value);
        }

        // EDITING turns the cursor on and starts editing. VIEWING turns it off and marks the state
        // as an evaluated result. updateButtonState runs last, after that state is set.
        if (mode == EditMode.EDITING) {
            display.setCursorEnable(true);
            if (currentScreen != null) {
                currentScreen.resetDisplayState();
            }
        } else if (mode == EditMode.VIEWING) {
            display.setCursorEnable(false);
            if (currentScreen != null) {
                currentScreen.setDisplayState(ResultType.EVAL_RESULT);
            }
        }
        if (currentScreen != null) {
            currentScreen.updateButtonState();
        }
    }
}
