package qualatra.keypad580;

import qualatra.keyboard.CalcHost;
import qualatra.keyboard4.KeypadController;

/**
 * The fx-580 model's keypad. Its keys carry the same commands as the fx-570 keypad (its keymap,
 * KeyBindingsStub, likewise takes the fx-570 bindings); only the layout differs.
 */
public class Calc580Keypad extends KeypadController {
    public Calc580Keypad(CalcHost host) {
        super(host);
    }
}
