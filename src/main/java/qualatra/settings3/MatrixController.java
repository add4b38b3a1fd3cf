/*
 * Package-private contract for per-button slot colors and visibility keyed by ButtonType and slot
 * index, for Comparison values taken with an int, and for the table input mode.
 */
package qualatra.settings3;

import qualatra.calc.mode.ButtonType;
import qualatra.calc.mode.Comparison;
import qualatra.keypad.FractionKeyPosition;
import qualatra.view3.InputMode;

interface MatrixController {
    int getSlotColor(ButtonType bt, int slot);

    boolean isSlotVisible(ButtonType bt, int slot);

    Comparison getOperator(int type);
    void putSlot(int slt, Comparison target);

    ButtonType getGraphMode();

    void setSlotColor(ButtonType target, int slot, int color);


    void setButtonVisible(ButtonType btn, int i, boolean b);

    void setTableConfigMode(InputMode eml);
    InputMode getTableConfigMode();

    /**
     * Implementers that do not override this always report SHIFT_X.
     */
    default FractionKeyPosition getShiftMode(){
        return FractionKeyPosition.SHIFT_X;
    }
}
