package qualatra.settings3;

import qualatra.calc.mode.ButtonType;
import qualatra.calc.mode.Comparison;
import qualatra.keypad.FractionKeyPosition;
import qualatra.view3.InputMode;

/**
 * Package-private. CalculatorView redeclares several of these methods without changing them.
 */
interface MatrixController {
    int countAt(ButtonType bt, int x);

    boolean isValidAt(ButtonType bt, int x);

    Comparison getSlot(int type);
    void putSlot(int slt, Comparison target);

    ButtonType getCursor();

    void setCell(ButtonType target, int col, int row);

    void clearCell(ButtonType target);

    void fillCell(ButtonType btn, int i, boolean b);

    void setLayout(InputMode eml);
    InputMode getLayout();

    /**
     * Implementers that do not override this always report SHIFT_X.
     */
    default FractionKeyPosition getShiftMode(){
        return FractionKeyPosition.SHIFT_X;
    }
}
