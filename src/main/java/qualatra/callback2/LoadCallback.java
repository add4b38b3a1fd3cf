/*
 * Receives the outcome of a load: onSuccess gets a result and onFailure gets an error.
 */
package qualatra.callback2;

import qualatra.aderror.AdError2;
import qualatra.adresult.AdResult;

public interface LoadCallback {
    /**
     * 成功时被调用
     */
    void onSuccess(AdResult result);

    /**
     * 失败时被调用
     */
    void onFailure(AdError2 error);
}
