/*
 * Shows a cell on a display view and keeps the current keyboard model in step with it. renderInput
 * draws the expression, puts the cursor after its last token, gives the cell to the model, and
 * then sets the cursor and display state from the edit mode. The three getters return null.
 */
package qualatra.editor3;

import qualatra.display2.EditMode;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;

import qualatra.calc.screen.Ti84KeyboardListener;
import qualatra.calc.settings.Cell;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.codec2.ResultType;

import java.io.ByteArrayOutputStream;
import java.nio.InvalidMarkException;

public abstract class BaseEditorControl extends BaseFragment {
    public InvalidMarkException marker;
    protected InvalidMarkException pendingMark;
    public NoSuchFieldException lastError;
    protected Boolean visibleFlag;
    public BaseEditorControl(DisplayFragment host) {
        super(host);
    }
    public ByteArrayOutputStream getOutput() {
        return null;
    }
    public Number getNumber() {
        return null;
    }
    public Process getProcess() {
        return null;
    }
    public void renderInput(GestureDisplayView display, Cell cell, EditMode mode) {
        display.showExpression(cell);
        display.setCursorIndex(cell.size());

        Ti84KeyboardListener controller = getCurrentModel();
        if(controller != null) {
            controller.setExpression(cell);
        }
        // EDITING turns the cursor on and resets the model's display state. VIEWING turns the
        // cursor off and marks the display as showing an evaluation result. Any other mode leaves
        // both unchanged.
        if(mode == EditMode.EDITING) {
            display.setCursorEnable(true);
            if(controller != null){
                controller.resetDisplayState();
            }
        } else if(mode == EditMode.VIEWING) {
            display.setCursorEnable(false);
            if(controller != null) {
                controller.setDisplayState(ResultType.EVAL_RESULT);
            }
        }
        // Button state is refreshed last, so it reflects the expression and display state set
        // above.
        if(controller != null) {
            controller.updateButtonState();
        }
    }
}
