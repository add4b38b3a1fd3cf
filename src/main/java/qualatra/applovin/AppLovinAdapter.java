/*
 * Connects the app's ad layer to the AppLovin MAX SDK for banners, interstitials and rewarded ads.
 * The constructor starts SDK setup through AppLovinInitializer. Banner loads requested before
 * setup finishes wait in pendingTasks until flushPendingTasks posts them to mainHandler.
 * showFullscreen loads an interstitial into interstitialAd, and showInterstitial displays it and
 * then clears it. onAdFailed loads a rewarded ad into rewardedAd, and onAdLoaded2 displays it. The
 * inherited loadingFlag and shownFlag block overlapping loads, and banner and interstitial revenue
 * callbacks feed trackImpression, which logs a Firebase ad_impression event.
 */
package qualatra.applovin;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import qualatra.ads.AdCooldown;
import qualatra.ads.AdUnits;
import qualatra.ads.AdViewCallback;
import qualatra.ads.AdsManagerBase;
import qualatra.ads.AdsSupportActivity;
import qualatra.ads.BannerType;
import advanced.scientific.calculator.calc991.plus.R;
import qualatra.billing.LicenseManager;
import qualatra.callback.NoOpCallback;
import qualatra.callback.RewardCallback;
import qualatra.util2.Logger;
import qualatra.config.AppConfig;
import qualatra.config.SettingKeys;
import qualatra.config.SettingsReader;
import qualatra.theme.PackageChecker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppLovinAdapter extends AdsManagerBase {

    private static final String PROVIDER_KEY = "applovin";
    /**
     * Interstitial stored by showFullscreen's onAdLoaded and consumed by showInterstitial. Null
     * means none is loaded, which also makes canShow return false.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Rewarded ad created by onAdFailed. onAdLoaded2 shows it only when it is non-null and ready,
     * and a granted reward sets it back to null.
     */
    private MaxRewardedAd rewardedAd;
    /**
     * Becomes true only in flushPendingTasks. While it is false, loadInto queues its work instead
     * of loading.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Banner loads deferred by loadInto, drained in FIFO order once the SDK is ready.
     */
    private Queue<Runnable> pendingTasks = new ArrayDeque<>();
    /**
     * Used as a weak set of banner views from createBannerView and loadInto. Only the keys are
     * read, by destroy, and views no longer referenced elsewhere can be collected.
     */
    private WeakHashMap<MaxAdView, Object> banners = new WeakHashMap<>();

    private String logTag;

    public AppLovinAdapter(AdsSupportActivity activity) {
        super(activity);
        this.logTag = "ApplovinAds@"+AppLovinAdapter.this.hashCode()+"#"+activity.hashCode();
        initSdk(activity);
    }

    public static AppLovinAdapter create(AdsSupportActivity activity) {
        return new AppLovinAdapter(activity);
    }

    private void initSdk(Context context) {
        AppLovinInitializer.initialize(context, this, () -> {
            flushPendingTasks();
        });
    }

    /**
     * initialized is set before draining, so a task that reaches loadInto passes its check instead
     * of being queued again. Each task is posted to mainHandler rather than run here, so it runs
     * later on that handler's thread, in queue order.
     */
    private void flushPendingTasks() {
        initialized.set(true);

        while(!pendingTasks.isEmpty()) {
            final Runnable pendingTask = pendingTasks.poll();
            if(pendingTask != null) {
                mainHandler.post(pendingTask);
            }
        }
    }

    /**
     * Target of the deferred tasks: it re-enters loadInto with the same arguments, which now sees
     * initialized as true.
     */
    private void runBannerLoad(View parentView, BannerType bannerType, ViewGroup bannerParent, WeakReference<AdsSupportActivity> activityRef, AdViewCallback adViewCallback) {
        loadInto(parentView, bannerType, bannerParent, activityRef, adViewCallback);
    }

    private void trackBannerImpression(WeakReference<AdsSupportActivity> activityRef, MaxAd ad) {
        trackImpression(activityRef, ad);
    }

    private void trackInterstitialImpression(WeakReference<AdsSupportActivity> activityRef, MaxAd ad) {
        trackImpression(activityRef, ad);
    }

    /**
     * Does nothing if the activity has been collected. When the network name contains the
     * configured mediation key, ignoring case, the event is logged only if
     * TRACK_MEDIATION_IMPRESSIONS is enabled; other networks and a null name are always logged.
     * Example: network "AdMob Bidding" with a blank key setting falls back to "admob", matches,
     * and so depends on that setting. Exceptions are logged and swallowed so they do not reach the
     * SDK callback.
     */
    private void trackImpression(WeakReference<AdsSupportActivity> activityRef, MaxAd ad) {
        AdsSupportActivity activityCb = activityRef.get();
        if(activityCb == null) return;

        try {
            final String adNetwork = ad.getNetworkName();

            if (adNetwork != null) {
                final SettingsReader settings = AppConfig.getInstance();
                String mediationKey = settings.readString(SettingKeys.MEDIATION_NETWORK.get());

                if (mediationKey == null || mediationKey.trim().isEmpty()) {
                    mediationKey = "admob";
                }

                if(adNetwork.toLowerCase(Locale.US).contains(mediationKey.toLowerCase(Locale.US))) {
                    final boolean trackMediationImpressions = settings.isEnabled(SettingKeys.TRACK_MEDIATION_IMPRESSIONS.get());

                    if (!trackMediationImpressions) {
                        return;
                    }
                }
            }

            Bundle params = buildImpressionBundle(ad, adNetwork);

            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activityCb);
            analytics.logEvent("ad_impression", params);
        } catch (Exception e) {
            Logger.debugThrowable(logTag, e);
        }
    }

    /**
     * Revenue comes from MaxAd.getRevenue and is labelled with a fixed USD currency. ad_source is
     * null when the network name was null.
     */
    private static Bundle buildImpressionBundle(MaxAd ad, String adNetwork) {
        final double revenue = ad.getRevenue();

        final Bundle params = new Bundle();
        params.putString("ad_platform", "appLovin");
        params.putString("ad_source", adNetwork);
        params.putString("ad_format", ad.getFormat().getLabel());
        params.putString("ad_unit_name", ad.getAdUnitId());
        params.putDouble("value", revenue);
        params.putString("currency", "USD");
        return params;
    }

    @Override
    public View createBannerView(AdsSupportActivity activity, BannerType bannerType) {
        // With no banner unit id configured, this returns a plain View of banner height so the
        // layout keeps its space; loadInto later ignores that view because it is not a MaxAdView.
        // Otherwise the MaxAdView is created and registered in banners but not loaded; loadInto
        // starts the load.
        final String adUnitKey = resolveAdUnitKey(activity);
        final String bannerId = AdUnits.getConfigWithSuffix(PROVIDER_KEY, "banner", adUnitKey);
        View bannerView;
        int fallbackHeight = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);

        if(TextUtils.isEmpty(bannerId)) {
            bannerView = new View(activity);
            bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fallbackHeight));
            return bannerView;
        }

        MaxAdView maxAdView = new MaxAdView(bannerId, activity);
        maxAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fallbackHeight));
        maxAdView.setMinimumHeight(fallbackHeight);
        banners.put(maxAdView, new Object());
        return maxAdView;
    }

    @Override
    public void destroy(AdsSupportActivity activity) {
        super.destroy(activity);

        try {
            for(MaxAdView maxAdView : banners.keySet()) {
                try {
                    maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                    maxAdView.stopAutoRefresh();
                    maxAdView.setListener(null);
                    maxAdView.setRevenueListener(null);
                    maxAdView.destroy();
                    final ViewParent viewParent = maxAdView.getParent();
                    if(viewParent instanceof ViewGroup) {
                        ((ViewGroup) viewParent).removeView(maxAdView);
                    }
                }catch(Exception e) {
                    Logger.debug(logTag, e.getMessage());
                }
            }

            banners.clear();
        }catch(Exception e) {
            Logger.error(logTag, e.getMessage());
        }
    }

    @Override
    public boolean showFullscreen(AdsSupportActivity activity, NoOpCallback dismiss) throws Exception {
        if(loadingFlag.get()) {
            return false;
        }

        if(LicenseManager.isLicensed(appContext)) {
            return false;
        }

        final PackageChecker packageChecker = new PackageChecker();

        if(packageChecker.isTampered(appContext.getPackageName())) {
            return false;
        }

        if(shouldSkipAd(activity)) {
            return false;
        }

        final String adUnitKey = resolveAdUnitKey(activity);
        final String interAdUnitKey = AdUnits.getConfigWithSuffix(PROVIDER_KEY, "inter", adUnitKey);

        if(TextUtils.isEmpty(interAdUnitKey)) {
            return false;
        }

        // Set before loadAd and cleared in both listener paths, so a call made during the load
        // returns false at the first check.
        loadingFlag.set(true);
        final MaxInterstitialAd interstitialAd = new MaxInterstitialAd(interAdUnitKey, activity);
        interstitialAd.setListener(new EmptyAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                super.onAdLoaded(ad);
                AppLovinAdapter.setInterstitialAd(AppLovinAdapter.this, interstitialAd);
                if(dismiss != null) {
                    dismiss.onShown();
                }
                getInterstitialLoading(AppLovinAdapter.this).set(false);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                super.onAdLoadFailed(adUnitId, error);
                AppLovinAdapter.setInterstitialAd(AppLovinAdapter.this, null);
                getInterstitialLoadingState(AppLovinAdapter.this).set(false);
                if(dismiss != null) {
                    dismiss.onFailed();
                }
            }
        });
        interstitialAd.loadAd();

        return true;
    }

    public static MaxInterstitialAd setInterstitialAd(AppLovinAdapter appLovinAdapter, MaxInterstitialAd interstitialAd) {
        appLovinAdapter.interstitialAd = interstitialAd;
        return appLovinAdapter.interstitialAd;
    }

    /**
     * Static accessors used by the anonymous listeners. This one and getInterstitialLoadingState
     * both return the same loadingFlag.
     */
    public static AtomicBoolean getInterstitialLoading(AppLovinAdapter appLovinAdapter) {
        return appLovinAdapter.loadingFlag;
    }

    public static AtomicBoolean getInterstitialLoadingState(AppLovinAdapter appLovinAdapter) {
        return appLovinAdapter.loadingFlag;
    }

    @Override
    public boolean canShow(AdsSupportActivity activity) {
        if (LicenseManager.isLicensed(appContext)) {
            return false;
        }

        if (shouldSkipAd(activity)) {
            return false;
        }

        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public void loadInto(View parentView, BannerType bannerType, ViewGroup bannerParent, WeakReference<AdsSupportActivity> activityRef, AdViewCallback adViewCallback) {
        if(!initialized.get()) {
            // Deferred until the SDK has finished initializing
            pendingTasks.add(() -> {
                runBannerLoad(parentView, bannerType, bannerParent, activityRef, adViewCallback);
            });
            return;
        }

        AdsSupportActivity activity = activityRef.get();

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Logger.debug(logTag, "loadBannerAds() activity.isFinishing() || activity.isDestroyed()");
            return;
        }

        final PackageChecker packageChecker = new PackageChecker();

        if(packageChecker.isTampered(appContext.getPackageName())) return;

        if(!(parentView instanceof MaxAdView)) return;

        final MaxAdView adView = (MaxAdView) parentView;

        // Only load success and failure reach adViewCallback. onViewError receives null rather
        // than the MaxError, and the other events are ignored.
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if(adViewCallback != null) {
                    adViewCallback.onViewShown(adView);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if(adViewCallback != null) {
                    adViewCallback.onViewError(null);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }
        });

        // Each paid banner impression goes through trackImpression to Firebase.
        adView.setRevenueListener(maxAd -> {
            trackBannerImpression(activityRef, maxAd);
        });

        adView.loadAd();
        banners.put(adView, new Object());
    }

    @Override
    public String getNetworkName() {
        return "applovin";
    }

    @Override
    public boolean showInterstitial(AdsSupportActivity activity, NoOpCallback showEvent) {
        if(interstitialAd == null) {
            try {
                if(!showRewarded(activity)) {
                    return false;
                }

                if(isHostAdsDisabled()) {
                    return false;
                }
            }catch(Exception e) {
                Logger.errorThrowable(logTag, e);
                return false;
            }
        }

        // The load started above completes asynchronously
        if(interstitialAd == null) {
            return false;
        }

        interstitialAd.setListener(new EmptyAdListener() {
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                super.onAdLoadFailed(adUnitId, error);
                if(showEvent != null) {
                    showEvent.onFailed();
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                super.onAdHidden(ad);
                if(showEvent != null) {
                    showEvent.onDismissed();
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                super.onAdDisplayFailed(ad, error);
                if(showEvent != null) {
                    showEvent.onFailed();
                }
            }
        });

        final WeakReference<AdsSupportActivity> activityRef = new WeakReference<>(activity);
        interstitialAd.setRevenueListener(ad -> {
            trackInterstitialImpression(activityRef, ad);
        });

        // Clearing the field after showAd makes canShow return false and makes the next
        // showInterstitial start a fresh load.
        if(showInterstitialIfReady(activity, interstitialAd)) {
            interstitialAd = null;
            return true;
        }

        return false;
    }

    /**
     * Display is gated by canShowBanner, and AdCooldown.markShown is recorded just before showAd.
     */
    private boolean showInterstitialIfReady(AdsSupportActivity activity, MaxInterstitialAd ad) {
        if(canShowBanner(activity)) {
            AdCooldown.markShown();
            ad.showAd();
            return true;
        }
        return false;
    }

    @Override
    public void onAdFailed(AdsSupportActivity activity, RewardCallback dismiss) {
        if (shownFlag.get()) {
            return;
        }

        final String adUnitKey = resolveAdUnitKey(activity);
        final String rewardId = AdUnits.getConfigWithSuffix(PROVIDER_KEY, "reward", adUnitKey);

        if (rewardId.isEmpty()) {
            if(dismiss != null) {
                dismiss.onDismissed();
            }
            return;
        }

        this.rewardedAd = MaxRewardedAd.getInstance(rewardId, activity);
        rewardedAd.setListener(new EmptyRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                AppLovinAdapter.getRewardLoading(AppLovinAdapter.this).set(false);
                if(dismiss != null) {
                    dismiss.onShown();
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                AppLovinAdapter.getRewardLoadingState(AppLovinAdapter.this).set(false);
                if(dismiss != null) {
                    dismiss.onDismissed();
                }
            }
        });
        shownFlag.set(true);
        rewardedAd.loadAd();
    }

    public static  MaxRewardedAd setRewardedAd(AppLovinAdapter appLovinAdapter, MaxRewardedAd rewardedAd) {
        appLovinAdapter.rewardedAd = rewardedAd;
        return appLovinAdapter.rewardedAd;
    }

    /**
     * Both this and getRewardLoadingState return shownFlag, which the rewarded load listener
     * clears.
     */
    public static AtomicBoolean getRewardLoading(AppLovinAdapter appLovinAdapter) {
        return appLovinAdapter.shownFlag;
    }
    public static AtomicBoolean getRewardLoadingState(AppLovinAdapter appLovinAdapter) {
        return appLovinAdapter.shownFlag;
    }

    @Override
    public boolean showRewarded(AdsSupportActivity activity) throws Exception {
        return showFullscreen(activity, null);
    }

    @Override
    public void onAdLoaded2(RewardCallback showEvent, AdsSupportActivity activity) {
        if(rewardedAd == null || !rewardedAd.isReady()) return;

        rewardedAd.setListener(new EmptyRewardedAdListener() {
            @Override
            public void onAdHidden(MaxAd ad) {
                super.onAdHidden(ad);
                if(showEvent != null) {
                    showEvent.onDismissed();
                }
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if(showEvent != null) {
                    showEvent.onRewardGranted(ad.getAdUnitId());
                }
                AppLovinAdapter.setRewardedAd(AppLovinAdapter.this, null);
            }
        });

        rewardedAd.showAd();
    }
}
