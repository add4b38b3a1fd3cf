/*
 * Listener for rewarded ads: the three full-screen events plus a notice when a reward is granted.
 */
package qualatra.callback;

/**
 * 奖励广告的回调，包括奖励授予回调。
 */
public interface RewardCallback {
    /**
     * 全屏广告未能展示时的回调。
     */
    void onFailed();

    /**
     * 全屏广告关闭时的回调。
     */
    void onDismissed();

    void onShown();

    void onRewardGranted(String rewardType);
}
