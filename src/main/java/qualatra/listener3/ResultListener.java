/*
 * Callback interface through which a computed ExpressionResult is handed to a listener.
 */
package qualatra.listener3;

import qualatra.result3.ExpressionResult;

public interface ResultListener {
    void onResult(ExpressionResult result);
}
