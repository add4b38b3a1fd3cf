/*
 * Callback receiving the keyboard type and evaluation when a mode changes.
 */
package qualatra.navigation;

import qualatra.keyboard6.KeyboardType;
import qualatra.calc.keymap.Evaluation;

public interface ResultCallback {
    void onModeChanged(KeyboardType keyboardType, Evaluation evaluation, boolean flag);
}
