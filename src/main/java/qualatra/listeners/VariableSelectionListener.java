package qualatra.listeners;

import qualatra.calc.value.base.MathNode;

/**
 * Receives the variable the user picked from the variable list, as a token to insert.
 */
public interface VariableSelectionListener {
    void onVariableSelected(MathNode variable);
}
