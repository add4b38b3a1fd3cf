package qualatra.keypad;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Where the TI-84 keypad puts the fraction template: on SHIFT+x, ALPHA+x or ALPHA+3. Settings
 * store the value of the position's string.
 */
public enum FractionKeyPosition {
    SHIFT_X(R.string.value_fraction_position_shift_x),
    ALPHA_X(R.string.value_fraction_position_alpha_x),
    ALPHA_3(R.string.value_fraction_position_alpha_3);

    private final int stringResId;

    FractionKeyPosition(int stringResId) {
        this.stringResId = stringResId;
    }

    public int getStringResId() {
        return stringResId;
    }
}
