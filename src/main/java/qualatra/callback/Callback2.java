/*
 * Listener for full-screen ad events: failed to show, dismissed, and shown.
 */
package qualatra.callback;

public interface Callback2 {
    /**
     * 全屏广告未能展示时的回调。
     */
    void onFailed();

    /**
     * 全屏广告关闭时的回调。
     */
    void onDismissed();

    void onShown();
}
