/*
 * Two load-result callbacks, each given the requesting activity and a RewardCallback;
 * AdsManagerBase implements both as no-ops.
 */
package qualatra.ads;

import qualatra.callback.RewardCallback;

public interface AdEventListener {
    void onAdLoaded2(RewardCallback callback, AdsSupportActivity activity);

    void onAdFailed(AdsSupportActivity activity, RewardCallback callback);


}
