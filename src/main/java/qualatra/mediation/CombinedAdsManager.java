/*
 * Combines two ad networks behind one AdsManager, trying the primary first and then the secondary.
 * Fullscreen, rewarded and interstitial requests go to the primary and reach the secondary only
 * when the primary returns false. A banner is created by the primary, and if it fails to load, a
 * secondary banner replaces it in the same container. Delay and destroy calls go to both networks,
 * while the load and fail notifications for rewarded ads reach only the primary.
 */
package qualatra.mediation;

import android.view.View;
import android.view.ViewGroup;

import qualatra.ads.AdViewCallback;
import qualatra.ads.AdsManager;
import qualatra.ads.AdsManagerBase;
import qualatra.ads.AdsSupportActivity;
import qualatra.ads.BannerType;
import qualatra.callback.NoOpCallback;
import qualatra.callback.RewardCallback;

import java.lang.ref.WeakReference;

/**
 * Two networks in order: each ad is asked of the primary first and of the secondary when the
 * primary has none.
 */
public class CombinedAdsManager extends AdsManagerBase {

    private final AdsManager primary;
    private final AdsManager secondary;

    public CombinedAdsManager(AdsSupportActivity activity, AdsManager primary, AdsManager secondary) {
        super(activity);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public String getNetworkName() {
        // The combined name joins both network names with an underscore, for example "a" and "b"
        // give "a_b".
        return primary.getNetworkName() + "_" + secondary.getNetworkName();
    }

    @Override
    public View createBannerView(AdsSupportActivity activity, BannerType size) {
        // Banners always start from the primary; the secondary creates a banner only inside the
        // failure path below.
        return primary.createBannerView(activity, size);
    }

    /**
     * When the primary's banner fails, the secondary's banner takes its place in the container.
     */
    @Override
    public void loadInto(View adView, BannerType size, ViewGroup container, WeakReference<AdsSupportActivity> activityRef, AdViewCallback callback) {
        // The wrapping callback passes success straight through and turns a failure into a second
        // attempt with the secondary.
        primary.loadInto(adView, size, container, activityRef, new AdViewCallback() {
            @Override
            public void onViewShown(View view) {
                if (callback != null) {
                    callback.onViewShown(view);
                }
            }

            @Override
            public void onViewError(Exception e) {
                AdsSupportActivity activity = activityRef.get();
                // With no activity left, a finishing activity or no container, there is nowhere to
                // place a fallback, so the primary's error goes to the caller's callback.
                if (activity == null || activity.isFinishing() || container == null) {
                    if (callback != null) {
                        callback.onViewError(e);
                    }
                    return;
                }
                View fallback = secondary.createBannerView(activity, size);
                // The container is emptied before the fallback is added, so the failed primary
                // view is not left beside it.
                container.removeAllViews();
                container.addView(fallback);
                // The caller's callback is passed on unchanged, so a failure from the secondary
                // reaches the caller directly and no third attempt is made.
                secondary.loadInto(fallback, size, container, activityRef, callback);
            }
        });
    }

    @Override
    public void setDelay(int delayMs) {
        // The delay is stored on this manager and on both networks, so each keeps the same
        // setting.
        super.setDelay(delayMs);
        primary.setDelay(delayMs);
        secondary.setDelay(delayMs);
    }

    @Override
    public boolean canShow(AdsSupportActivity activity) {
        return primary.canShow(activity) || secondary.canShow(activity);
    }

    @Override
    public boolean showFullscreen(AdsSupportActivity activity, NoOpCallback callback) throws Exception {
        // The || short-circuits, so the secondary is asked only when the primary returns false; an
        // exception from the primary skips the secondary.
        return primary.showFullscreen(activity, callback) || secondary.showFullscreen(activity, callback);
    }

    @Override
    public boolean showRewarded(AdsSupportActivity activity) throws Exception {
        return primary.showRewarded(activity) || secondary.showRewarded(activity);
    }

    @Override
    public boolean showInterstitial(AdsSupportActivity activity, NoOpCallback callback) {
        return primary.showInterstitial(activity, callback) || secondary.showInterstitial(activity, callback);
    }

    @Override
    public void onAdLoaded2(RewardCallback callback, AdsSupportActivity activity) {
        // Only the primary hears of the loaded rewarded ad.
        primary.onAdLoaded2(callback, activity);
    }

    @Override
    public void onAdFailed(AdsSupportActivity activity, RewardCallback callback) {
        primary.onAdFailed(activity, callback);
    }

    @Override
    public void destroy(AdsSupportActivity activity) {
        primary.destroy(activity);
        secondary.destroy(activity);
    }
}
