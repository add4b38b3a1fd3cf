package qualatra.keyboard6;

import qualatra.keypad.BaseKeypad;
import qualatra.calc.keymap.Evaluation;
import qualatra.keyboard.CalcHost;

/**
 * Provides keyboard layout information and appropriate keyboard implementation
 */
public interface KeyboardProvider {
    
    /**
     * Get the keyboard type preferred for this device
     * @return KeyboardType for this device
     */
    KeyboardType getKeyboardType();
    
    /**
     * Create keyboard implementation for the given host
     * @param host The CalcHost for this keyboard
     * @param evaluation Current evaluation mode
     * @return BaseKeypad implementation
     */
    BaseKeypad createKeyboard(CalcHost host, Evaluation evaluation);
    
    /**
     * Get the layout resource ID for the given keyboard type
     * @param keyboardType Keyboard type
     * @return Layout resource ID
     */
    int getLayoutRes(KeyboardType keyboardType);
    
    /**
     * Get the default simple keyboard layout resource ID
     * @return Simple keyboard layout resource ID
     */
    int getDefaultLayoutRes();
}
