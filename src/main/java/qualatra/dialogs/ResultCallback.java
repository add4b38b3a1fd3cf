/*
 * Receives a MathNode result through its single method, onResult.
 */
package qualatra.dialogs;

import qualatra.calc.value.base.MathNode;

public interface ResultCallback {
    void onResult(MathNode mathNode);
}
