/*
 * Shared base for network managers. showBanner checks the activity and the license, places a fresh
 * banner view in the container and posts a delayed loadInto call on the main thread, keeping at
 * most one such load pending. shouldSkipAd and canShowBanner gather the settings, consent,
 * license, lifecycle and cooldown checks into single yes-or-no answers.
 */
package qualatra.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import qualatra.analytics.Analytics;
import qualatra.callback.RewardCallback;
import qualatra.config.AppConfig;
import qualatra.config.SettingsReader;
import qualatra.consent.ConsentHelper;
import qualatra.billing.LicenseManager;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;
import qualatra.config.SettingKeys;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdsManagerBase implements AdsManager {
    private static final String TAG = "AdsManagerImpl";

    protected static final String BANNER_KEY = "banner";
    protected static final String INTERSTITIAL_KEY = "inter";
    protected static final String REWARD_KEY = "reward";
    /**
     * Application context rather than the activity, used for the license and consent checks.
     */
    protected final Context appContext;
    protected final Handler mainHandler;
    protected final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    protected final AtomicBoolean shownFlag = new AtomicBoolean(false);
    /**
     * Non-null from posting until the delayed load finishes; while it is set, showBanner refuses
     * new requests.
     */
    protected Runnable pendingRunnable;
    /**
     * Milliseconds to wait before loadInto; 0 until setDelay is called.
     */
    protected long delayMillis = 0;
    private String encodedKeyH="X19faFNkZVZMVA==";
    protected String encodedKeyI="X19feU1zRVZIcA==";

    public AdsManagerBase(Context context) {
        this.appContext = context.getApplicationContext();
        // Handler bound to the main looper
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    private boolean hasPendingRunnable() {
        return pendingRunnable != null;
    }

    @Override
    public void setDelay(int delayMs) {
        this.delayMillis = delayMs;
    }

    @Override
    public void destroy(AdsSupportActivity activity) {
    }

    @Override
    public void onAdLoaded2(RewardCallback callback, AdsSupportActivity activity) {
    }

    @Override
    public void onAdFailed(AdsSupportActivity activity, RewardCallback callback) {
    }


    /**
     * Loads the view with a listener that ignores the result, then clears pendingRunnable so the
     * next showBanner can proceed.
     */
    private void runAndClearPending(View view, BannerType bannerType, ViewGroup bannerContainer, WeakReference<AdsSupportActivity> activityRef) {
        loadInto(view, bannerType, bannerContainer, activityRef, new EmptyAdListener(this));
        pendingRunnable = null;
    }

    public VirtualMachineError fatalError;
    @Override
    public final boolean showBanner(WeakReference<AdsSupportActivity> activityRef, ViewGroup bannerContainer, BannerType bannerType) {

        AdsSupportActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return false;
        if (bannerContainer == null)
            return false;

        // Licensed users get the container hidden rather than left empty.
        if (LicenseManager.isLicensed(activity)) {
            bannerContainer.setVisibility(View.GONE);
            return false;
        }
        if (hasPendingRunnable()) {
            return false;
        }

        bannerContainer.setVisibility(View.VISIBLE);
        View adView = createBannerView(activity, bannerType);
        // Removing the old children first keeps exactly one banner view in the container.
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);

        pendingRunnable = () -> {
            runAndClearPending(adView, bannerType, bannerContainer, activityRef);
        };
        // Example: after setDelay(4000), loadInto runs four seconds after this call, while the new
        // view is already attached.
        mainHandler.postDelayed(pendingRunnable,delayMillis);
        // Only views that report a minimum height resize the container; a 12 dp bottom margin is
        // then applied when the layout params support margins.
        if (adView.getMinimumHeight() > 0) {

            bannerContainer.setMinimumHeight(adView.getMinimumHeight());
            ViewGroup.LayoutParams params = bannerContainer.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                int bottomMargin = UiHelper.dpToPx(bannerContainer.getContext(), 12.0F);
                margins.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, bottomMargin);
            }
            bannerContainer.requestLayout();
        }
        return true;
    }

    /**
     * 解析用于配置查询的广告单元 key
     */
    public String resolveAdUnitKey(AdsSupportActivity activity) {
        // A null activity yields null, which makes shouldSkipAd skip the placement check.
        if (activity == null) {
            return null;
        }
        return activity.getAdUnitKey();
    }

    /**
     * 判断是否应跳过当前广告展示（占位开关、同意状态、全局开关）
     */
    public final boolean shouldSkipAd(AdsSupportActivity activity) {
        // Checks run in order and the first hit returns true: a placement-disabled key built from
        // the activity's ad unit key, then missing consent when consent is required, then the
        // global skip switch. Example: unit key "main" reads PLACEMENT_DISABLED_PREFIX_KEY +
        // "main"; a null or empty key skips that check.
        SettingsReader settings = AppConfig.getInstance();
        String adUnit = resolveAdUnitKey(activity);
        if (adUnit != null && !adUnit.isEmpty()) {
            String placementKey = SettingKeys.PLACEMENT_DISABLED_PREFIX_KEY.get() + adUnit;
            if (settings.isEnabled(placementKey)) {
                return true;
            }
        }

        if (settings.isEnabled(SettingKeys.CONSENT_REQUIRED_KEY.get())) {
            boolean given = ConsentHelper.isConsentGiven(appContext);
            if (!given) {
                return true;
            }
        }

        String key = SettingKeys.SKIP_ALL_KEY.get();
        if (settings.isEnabled(key)) {
            return true;
        }
        return false;
    }

    public boolean isHostAdsDisabled() {
        return LicenseManager.isLicensed(appContext);
    }

    /**
     * Analytics failures are logged and swallowed, so the ad flow goes on.
     */
    public void logEvent(String key, Bundle bundle) {
        try {
            Analytics.logEvent(key, bundle);
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
    }

    /**
     * Needs a non-null activity, and every condition must hold: not finishing or destroyed,
     * isValid (false between onPause and onResume in AdsSupportActivity), not licensed, and the
     * shared AdCooldown period elapsed.
     */
    public boolean canShowBanner(AdsSupportActivity activity) {
        return !activity.isFinishing()
                && !activity.isDestroyed()
                && activity.isValid()
                && !isHostAdsDisabled()
                && AdCooldown.canShowAds(activity);
    }
}
