/*
 * Contract for one ad network: building and loading banner views, fullscreen, interstitial and
 * rewarded display, and a load delay, on top of the AdEventListener callbacks. AdsManagerBase
 * supplies the banner flow, calling createBannerView and then loadInto after the delay set by
 * setDelay.
 */
package qualatra.ads;

import android.view.View;
import android.view.ViewGroup;

import qualatra.callback.NoOpCallback;

import java.lang.ref.WeakReference;

public interface AdsManager extends AdEventListener {
    String getNetworkName();

    void loadInto(View adView, BannerType size, ViewGroup containerLayout, WeakReference<AdsSupportActivity> activity, AdViewCallback callback);

    View createBannerView(AdsSupportActivity activity, BannerType size);
    boolean showBanner(WeakReference<AdsSupportActivity> activity, ViewGroup containerLayout, BannerType size);

    void setDelay(int delayMs);

    boolean canShow(AdsSupportActivity activity);

    boolean showFullscreen(AdsSupportActivity activity, NoOpCallback callback) throws Exception;

    boolean showRewarded(AdsSupportActivity activity) throws Exception;

    boolean showInterstitial(AdsSupportActivity activity, NoOpCallback callback);

    /**
     * The default is a no-op, so managers without teardown need not override it.
     */
    default void destroy(AdsSupportActivity activity) {
    }
}
