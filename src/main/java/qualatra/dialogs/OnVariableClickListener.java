package qualatra.dialogs;

import qualatra.calc.value.base.MathNode;

/**
 * Told which variable row of the variable list was tapped.
 */
public interface OnVariableClickListener {
    void onVariableClick(MathNode variable);
}
