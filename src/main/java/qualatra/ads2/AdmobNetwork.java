package qualatra.ads2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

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
import qualatra.util2.UiHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.WeakReference;

/**
 * AdMob ads: banners, interstitials and rewarded ads with the AdMob unit ids from AdUnits. The
 * network used when no other is configured.
 */
public class AdmobNetwork extends AdsManagerBase {
    private static final String networkTag = "admob";
    private static final String TAG = "AdmobNetwork";

    private static AdmobNetwork instance = null;

    private RewardedAd rewardedAd;
    private InterstitialAd interstitialAd;

    public AdmobNetwork(AdsSupportActivity activity) {
        super(activity);
        AdsInitializer.initialize(activity);
    }

    public static AdmobNetwork getInstance(AdsSupportActivity activity) {
        if (instance == null)
            instance = new AdmobNetwork(activity);
        return instance;
    }

    private AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdsDefaults.configureBuilder(builder);
        return builder.build();
    }

    @Override
    public String getNetworkName() {
        return networkTag;
    }

    /**
     * Starts loading an interstitial; false when one is loading or no ad may be shown.
     */
    @Override
    public boolean showFullscreen(AdsSupportActivity activity, NoOpCallback callback) throws Exception {
        if (loadingFlag.get() || LicenseManager.isLicensed(appContext) || shouldSkipAd(activity)) {
            return false;
        }
        loadingFlag.set(true);
        String adUnitKey = resolveAdUnitKey(activity);
        InterstitialAd.load(appContext, AdUnits.getInterstitialAdmobUnitId(), buildAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                logEvent("admob_inter_load_failed_" + adUnitKey, null);
                interstitialAd = null;
                loadingFlag.set(false);
                if (callback != null) callback.onFailed();
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                logEvent("admob_inter_loaded_" + adUnitKey, null);
                interstitialAd = ad;
                loadingFlag.set(false);
                if (callback != null) callback.onShown();
            }
        });
        return true;
    }

    /**
     * Shows the loaded rewarded ad, or loads one first and then shows it.
     */
    @Override
    public void onAdLoaded2(RewardCallback callback, AdsSupportActivity activity) {
        if (rewardedAd != null) {
            String adUnitKey = resolveAdUnitKey(activity);
            String adUnitId = rewardedAd.getAdUnitId();
            rewardedAd.setFullScreenContentCallback(new RewardFullScreenAdapter(callback));
            rewardedAd.show(activity, reward -> {
                logEvent("admob_reward_success_" + adUnitKey, null);
                if (callback != null) callback.onRewardGranted(adUnitId);
            });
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

    /**
     * Loads a rewarded ad; a failed load reaches the caller as onDismissed.
     */
    @Override
    public void onAdFailed(AdsSupportActivity activity, RewardCallback callback) {
        if (shownFlag.get()) {
            return;
        }
        shownFlag.set(true);
        String adUnitKey = resolveAdUnitKey(activity);
        RewardedAd.load(appContext, AdUnits.getRewardedAdmobUnitId(), buildAdRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                logEvent("admob_reward_loaded_" + adUnitKey, null);
                rewardedAd = ad;
                shownFlag.set(false);
                if (callback != null) callback.onShown();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                logEvent("admob_reward_load_failed_" + adUnitKey, null);
                rewardedAd = null;
                shownFlag.set(false);
                if (callback != null) callback.onDismissed();
            }
        });
    }

    @Override
    public boolean showRewarded(AdsSupportActivity activity) throws Exception {
        return showFullscreen(activity, null);
    }

    /**
     * Shows the loaded interstitial; with none loaded, starts a load and returns false.
     */
    @Override
    public boolean showInterstitial(AdsSupportActivity activity, NoOpCallback callback) {
        if (interstitialAd == null) {
            try {
                showRewarded(activity);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
            return false;
        }
        interstitialAd.setFullScreenContentCallback(new ForwardingFullScreenCallback(callback));
        if (canShowBanner(activity)) {
            logEvent("admob_inter_showed_" + resolveAdUnitKey(activity), null);
            AdCooldown.markShown();
            interstitialAd.show(activity);
            interstitialAd = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean canShow(AdsSupportActivity activity) {
        if (LicenseManager.isLicensed(appContext) || shouldSkipAd(activity)) {
            return false;
        }
        return interstitialAd != null;
    }

    @Override
    public View createBannerView(AdsSupportActivity activity, BannerType type) {
        AdView adView = new AdView(activity);
        adView.setAdSize(type == BannerType.MEDIUM_RECTANGLE ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        adView.setMinimumHeight(Math.max(0, UiHelper.dpToPx(activity, adView.getAdSize().getHeight())));
        adView.setAdUnitId(AdUnits.getBannerAdmobUnitId(resolveAdUnitKey(activity)));
        return adView;
    }

    @Override
    public void loadInto(View view, BannerType type, ViewGroup container, WeakReference<AdsSupportActivity> activityRef, AdViewCallback viewCallback) {
        if (!(view instanceof AdView)) {
            return;
        }
        AdView adView = (AdView) view;
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                logEvent("admob_banner_load_failed_" + resolveAdUnitKey(activityRef.get()) + "_" + loadAdError.getCode(), null);
                if (viewCallback != null) viewCallback.onViewError(null);
            }

            @Override
            public void onAdLoaded() {
                logEvent("admob_banner_loaded_" + resolveAdUnitKey(activityRef.get()), null);
                if (viewCallback != null) viewCallback.onViewShown(adView);
            }
        });
        adView.loadAd(buildAdRequest());
    }
}
