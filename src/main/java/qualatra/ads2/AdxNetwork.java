/*
 * Connects the app's ad manager base to the Google Mobile Ads SDK to load and show interstitial
 * ads, rewarded ads and Ad Manager banners. Loads are asynchronous. A load marks a base-class flag
 * as in flight. Its callback stores the loaded ad in rewardedAd or interstitialAd through the
 * static helpers at the end of the class, clears the flag and then notifies the caller's callback.
 * Show paths take the stored ad and null the field once it is displayed. Most entry points stop
 * early when the app is licensed, when TamperDetector flags the package name, or when shouldSkipAd
 * says so.
 */
package qualatra.ads2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import qualatra.assets.AssetPath;
import qualatra.ads.AdCooldown;
import qualatra.ads.AdUnits;
import qualatra.ads.AdViewCallback;
import qualatra.ads.AdsDefaults;
import qualatra.ads.AdsManagerBase;
import qualatra.ads.AdsSupportActivity;
import qualatra.ads.BannerType;
import qualatra.billing.LicenseManager;
import qualatra.callback.ForwardingFullScreenCallback;
import qualatra.callback.NoOpCallback;
import qualatra.callback.RewardCallback;
import qualatra.callback.RewardCallbackImpl;
import qualatra.callback.RewardFullScreenAdapter;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdxNetwork extends AdsManagerBase {
    private static final String networkTag = "adx";
    /**
     * Tag passed to Logger when showInterstitial catches an exception while starting an
     * interstitial load.
     */
    private static final AssetPath logTag = new AssetPath(new byte[]{76, 119, 99, 90, 76, 81, 99, 100, 76, 103, 65, 67, 65, 103, 107, 71,
            69, 119, 61, 61, 10});

    /**
     * Rewarded ad stored by the load callback in onAdFailed and cleared by onAdLoaded2 right after
     * it is shown; null means none is ready.
     */
    private RewardedAd rewardedAd;
    /**
     * Interstitial stored by the load callback in showFullscreen and cleared once showInterstitial
     * displays it; canShow only reports whether this is non-null.
     */
    private InterstitialAd interstitialAd;

    public AdxNetwork(AdsSupportActivity activity) {
        super(activity);
        initialize(activity);
    }

    private static final AtomicBoolean sharedFlag = new AtomicBoolean(false);
    private static AdxNetwork instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so the
     * activity argument only matters on the first call.
     */
    public static AdxNetwork getInstance(AdsSupportActivity activity) {
        if (instance == null)
            instance = new AdxNetwork(activity);
        return instance;
    }

    private static void initialize(AdsSupportActivity activity) {
        AdsInitializer.initialize(activity);
    }

    /**
     * Applies the AdsDefaults settings to a standard AdRequest; only interstitial loads use it,
     * while rewarded and banner loads build plain AdManagerAdRequest objects.
     */
    private AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdsDefaults.configureBuilder(builder);
        return builder.build();
    }

    @Override
    public String getNetworkName() {
        return networkTag;
    }

    @Override
    public boolean showFullscreen(AdsSupportActivity activity, NoOpCallback callback) throws Exception {
        if (loadingFlag.get()) {
            return false;
        }
        if (LicenseManager.isLicensed(appContext)) {
            return false;
        }
        if (new TamperDetector().isTampered(appContext.getPackageName())) {
            return false;
        }
        if (shouldSkipAd(activity)) {
            return false;
        }
        // Set before the asynchronous load so that a call made while waiting returns false at the
        // first check.
        loadingFlag.set(true);
        InterstitialAd.load(appContext, AdUnits.getInterstitialAdmobUnitId(), buildAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);


                logInterstitialLoadFailed(AdxNetwork.this, "adx_inter_load_failed_" + resolveAdUnitKey(activity), null);
                setInterstitialAd(AdxNetwork.this, null);
                // getInterstitialLoadingFlag and getInterstitialLoading both return loadingFlag,
                // so both callbacks release the same in-flight marker.
                getInterstitialLoadingFlag(AdxNetwork.this).set(false);
                if (callback != null) callback.onFailed();
            }

            @Override
            public void onAdLoaded(InterstitialAd adx) {
                super.onAdLoaded(adx);
                logInterstitialLoaded(AdxNetwork.this, "adx_inter_loaded_" + resolveAdUnitKey(activity), null);
                setInterstitialAd(AdxNetwork.this, adx);
                getInterstitialLoading(AdxNetwork.this).set(false);
                if (callback != null) callback.onShown();
            }
        });
        return true;
    }

    @Override
    public void onAdLoaded2(RewardCallback callback, AdsSupportActivity activity) {
        super.onAdLoaded2(callback, activity);
        if (rewardedAd != null) {
            String adUnitKey = resolveAdUnitKey(activity);
            String adUnitId = rewardedAd.getAdUnitId();
            // Full-screen content events are forwarded to the caller's callback through
            // RewardFullScreenAdapter.
            rewardedAd.setFullScreenContentCallback(new RewardFullScreenAdapter(callback));
            // The key and unit id are captured first because the reward listener runs later, after
            // rewardedAd has already been set to null below.
            rewardedAd.show(activity, reward -> onRewardEarned(adUnitKey, callback, adUnitId, reward));
            // Cleared straight after show so the same ad object cannot be shown a second time.
            rewardedAd = null;
        } else {
            onAdFailed(activity, new RewardCallbackImpl() {
                @Override
                public void onShown() {
                    onAdLoaded2(callback, activity);
                }
            });
        }
    }

    @Override
    public void onAdFailed(AdsSupportActivity activity, RewardCallback callback) {
        super.onAdFailed(activity, callback);

        if (new TamperDetector().isTampered(appContext.getPackageName())) {
            return;
        }


        if (shownFlag.get()) {
            return;
        }

        // Set before RewardedAd.load so that overlapping calls do not start a second load; both
        // load callbacks clear it.
        shownFlag.set(true);

        String adUnitKey = resolveAdUnitKey(activity);



        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();



        String rewardedAdUnitUnification = AdUnits.getRewardedAdxUnitId(adUnitKey);

        RewardedAd.load(appContext, rewardedAdUnitUnification, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd1) {

                logRewardLoaded(AdxNetwork.this, "adx_reward_loaded_" + adUnitKey, null);
                setRewardedAd(AdxNetwork.this, rewardedAd1);
                // getRewardLoadingFlag and getRewardLoading both return shownFlag, so success and
                // failure release the same marker.
                getRewardLoadingFlag(AdxNetwork.this).set(false);

                if (callback != null) {
                    callback.onShown();
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                logRewardLoadFailed(AdxNetwork.this, "adx_reward_load_failed_" + adUnitKey, null);
                setRewardedAd(AdxNetwork.this, null);
                getRewardLoading(AdxNetwork.this).set(false);

                if (callback != null)
                    callback.onDismissed();

            }
        });
    }

    /**
     * Logs a success event and passes the rewarded ad's unit id, not the RewardItem, to
     * onRewardGranted.
     */
    private void onRewardEarned(String adUnitKey, RewardCallback callback, String adUnitId, RewardItem reward) {
        logEvent("adx_reward_success_" + adUnitKey, null);
        if (callback != null)
            callback.onRewardGranted(adUnitId);
    }

    @Override
    public boolean showRewarded(AdsSupportActivity activity) throws Exception {

        return showFullscreen(activity, null);
    }

    @Override
    public boolean showInterstitial(AdsSupportActivity activity, NoOpCallback callback) {
        if (interstitialAd == null) {
            try {
                boolean s = showRewarded(activity);
                if (!s) {
                    return false;
                }

                if (isHostAdsDisabled()) {
                    return false;
                }
            } catch (Exception e) {
                Logger.errorThrowableLazy(logTag, e);
                return false;
            }

            // the load started above completes asynchronously, so there is nothing to show yet
            if (interstitialAd == null) {
                return false;
            }
        }

        interstitialAd.setFullScreenContentCallback(new ForwardingFullScreenCallback(callback));

        if (showInterstitial(activity, interstitialAd)) {
            interstitialAd = null;
            return true;
        }

        return false;
    }

    /**
     * Shows the ad only when canShowBanner allows it, logging a shown event and marking AdCooldown
     * first; returning false lets the caller keep the ad for a later attempt.
     */
    private boolean showInterstitial(AdsSupportActivity activity, InterstitialAd interstitial) {
        if (canShowBanner(activity)) {
            logEvent("adx_inter_showed_" + resolveAdUnitKey(activity), null);
            AdCooldown.markShown();
            interstitial.show(activity);
            return true;
        }
        return false;
    }

    @Override
    public boolean canShow(AdsSupportActivity activity) {
        if (LicenseManager.isLicensed(appContext)) {
            return false;
        }

        if (shouldSkipAd(activity)) {
            return false;
        }

        return interstitialAd != null;
    }

    @Override
    public void destroy(AdsSupportActivity activity) {

    }

    @Override
    public AdManagerAdView createBannerView(AdsSupportActivity activity, BannerType type) {
        AdManagerAdView adView = new AdManagerAdView(activity);
        adView.setAdSizes(toAdSize(type));
        AdSize size = adView.getAdSize();
        if (size != null) {
            // Uses the ad height converted from dp to pixels, clamped at zero, as the minimum
            // height, so the view keeps its space before content arrives.
            adView.setMinimumHeight(Math.max(0, UiHelper.dpToPx(activity, size.getHeight())));
        }

        adView.setAdUnitId(AdUnits.getBannerAdxUnitId(resolveAdUnitKey(activity)));
        return adView;
    }

    @Override
    public void loadInto(View adView2, BannerType type, ViewGroup container, WeakReference<AdsSupportActivity> activityRef, AdViewCallback viewCallback) {

        if (new TamperDetector().isTampered(appContext.getPackageName())) {
            return;
        }

        if (adView2 instanceof AdManagerAdView) {

            AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

            AdManagerAdRequest request = builder
                    .build();
            AdManagerAdView bannerView = (AdManagerAdView) adView2;
            bannerView.loadAd(request);
            AdManagerAdView adView = (AdManagerAdView) adView2;
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    logBannerLoadFailed(AdxNetwork.this, "adx_banner_load_failed_" + resolveAdUnitKey(activityRef.get()) + "_" + loadAdError.getCode(), null);
                    if (viewCallback != null)
                        viewCallback.onViewError(null);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    logBannerLoaded(AdxNetwork.this, "adx_banner_loaded_" + resolveAdUnitKey(activityRef.get()), null);
                    if (viewCallback != null)
                        viewCallback.onViewShown(adView);
                }

            });
        }
    }

    /**
     * MEDIUM_RECTANGLE maps to the SDK's 300x250 size; every other type falls back to the 320x50
     * BANNER.
     */
    private static AdSize toAdSize(BannerType type) {
        switch (type) {
            case MEDIUM_RECTANGLE:
                return AdSize.MEDIUM_RECTANGLE;
            default:
                return AdSize.BANNER;
        }
    }

    /**
     * These static helpers let the anonymous load callbacks set this instance's ad fields and log
     * events through it; each setter returns the value it stored.
     */
    public static RewardedAd setRewardedAd(AdxNetwork adxNetwork, RewardedAd rewardedAd1) {
        adxNetwork.rewardedAd = rewardedAd1;
        return rewardedAd1;
    }

    public static void logRewardLoaded(AdxNetwork adxNetwork, String logTag, Bundle bundle) {
        adxNetwork.logEvent(logTag, bundle);
    }

    public static AtomicBoolean getRewardLoadingFlag(AdxNetwork adxNetwork) {
        return adxNetwork.shownFlag;
    }

    public static void logRewardLoadFailed(AdxNetwork adxNetwork, String logTag, Bundle bundle) {
        adxNetwork.logEvent(logTag, bundle);
    }

    public static InterstitialAd setInterstitialAd(AdxNetwork adxNetwork, InterstitialAd adx) {
        adxNetwork.interstitialAd = adx;
        return adx;
    }

    public static AtomicBoolean getInterstitialLoadingFlag(AdxNetwork adxNetwork) {
        return adxNetwork.loadingFlag;
    }

    public static void logInterstitialLoaded(AdxNetwork adxNetwork, String logTag, Bundle bundle) {
        adxNetwork.logEvent(logTag, bundle);
    }

    public static void logInterstitialLoadFailed(AdxNetwork adxNetwork, String logTag, Bundle bundle) {
        adxNetwork.logEvent(logTag, bundle);
    }

    public static AtomicBoolean getRewardLoading(AdxNetwork adxNetwork) {
        return adxNetwork.shownFlag;
    }

    public static void logBannerLoaded(AdxNetwork adxNetwork, String logTag, Bundle bundle) {
        adxNetwork.logEvent(logTag, bundle);
    }

    public static void logBannerLoadFailed(AdxNetwork adxNetwork, String logTag, Bundle bundle) {
        adxNetwork.logEvent(logTag, bundle);
    }

    public static AtomicBoolean getInterstitialLoading(AdxNetwork adxNetwork) {
        return adxNetwork.loadingFlag;
    }
}
