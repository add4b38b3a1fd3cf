/*
 * Base activity that owns the ad managers and consent handling. Banner, fullscreen and reward
 * managers are created lazily through AdsManagerFactory and kept for the life of the activity.
 * Banner requests made before ads can be requested are queued in pendingActions and replayed when
 * the consent form is dismissed. License holders skip consent and get no banners. adsAllowed
 * tracks whether the activity is resumed and is what isValid reports.
 */
package qualatra.ads;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import qualatra.analytics.Analytics;
import advanced.scientific.calculator.calc991.plus.R;
import qualatra.crypto.ValidityCheck;
import qualatra.callback.NoOpCallback;
import qualatra.config.AppConfig;
import qualatra.config.SettingsReader;
import qualatra.consent.ConsentHelper;
import qualatra.billing.LicenseManager;
import qualatra.ui.BaseActivity;
import qualatra.util2.Logger;
import qualatra.config.SettingKeys;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.lang.ref.WeakReference;
import java.util.ConcurrentModificationException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AdsSupportActivity extends BaseActivity implements ValidityCheck {
    protected Toolbar toolbar;
    private AdsManager bannerManager;
    private AdsManager fullscreenManager;
    private AdsManager rewardManager;
    private ConsentInformation consentInfo;
    private boolean adsAllowed = true;
    private static final String TAG = "AdsSupportActivity";
    /**
     * Callbacks that wait for consent; they are run and cleared once the consent form closes, and
     * cleared in onDestroy.
     */
    private CopyOnWriteArrayList<Runnable> pendingActions=new CopyOnWriteArrayList<>();

    private static void executeRunnable(Runnable action) {
        action.run();
    }

    /**
     * Runs every queued action even when formError is non-null, so queued banners retry after a
     * failed form as well.
     */
    private void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Logger.debug(TAG, String.format(Locale.US, "%s: %s",
                    formError.getErrorCode(), formError.getMessage()));
        }
        try {
            pendingActions.forEach(AdsSupportActivity::executeRunnable);
            pendingActions.clear();
        } catch (ConcurrentModificationException ex) {
            Logger.errorThrowable(TAG, ex);
        }
    }

    private void showConsentFormIfRequired() {
        try {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, this::onConsentFormDismissed);
        } catch (Exception e) {
            Analytics.logEvent("consent_request_failed");
            Logger.debugThrowable(TAG, e);
        }
    }

    public void hideBannerContainer() {
        View container = findViewById(R.id.banner_container);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * A failure here does not run pendingActions; they stay queued until a later dismissal or
     * onDestroy.
     */
    private static void onConsentInfoFailed(FormError formError) {
        Analytics.logEvent("consent_gathering_failed_" + formError.getErrorCode());
        Logger.debug(TAG, String.format(Locale.US, "%s: %s",
                formError.getErrorCode(), formError.getMessage()));
    }

    public abstract String getAdUnitKey();
    public void requestConsent(Runnable callback) {

        // License holders return before the callback is queued, so it never runs.
        if(LicenseManager.isLicensed(this)) return;

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .build();

        if (callback != null) {
            pendingActions.add(callback);
        }
        if (consentInfo == null) {
            consentInfo = UserMessagingPlatform.getConsentInformation(this);
        }
        try {
            // On success the form is shown only if required, and its dismissal drains
            // pendingActions.
            consentInfo.requestConsentInfoUpdate(this, params,
                    this::showConsentFormIfRequired,
                    AdsSupportActivity::onConsentInfoFailed);
        } catch (Exception e) {

            Logger.debugThrowable(TAG, e);
            Analytics.logEvent("consent_request_failed");
        }

    }

    /**
     * Created on first use with no placement, so only the global provider key is read.
     */
    public AdsManager getBannerManager() {
        if (bannerManager == null) {
            bannerManager = AdsManagerFactory.createAdsManager(null, this);
        }
        return bannerManager;
    }

    public AdsManager getFullscreenManager() {
        if (fullscreenManager == null) {
            fullscreenManager = AdsManagerFactory.createAdsManager(AdsManagerFactory.AdPlacement.FULLSCREEN, this);
        }
        return fullscreenManager;
    }

    public AdsManager getRewardManager() {
        if (rewardManager == null) {
            rewardManager = AdsManagerFactory.createAdsManager(AdsManagerFactory.AdPlacement.REWARD, this);
        }
        return rewardManager;
    }
    /**
     * Consent info is fetched before the license check; a license always yields false, and
     * otherwise the UMP consent state decides.
     */
    public boolean canRequestAds() {
        if (consentInfo == null) {
            consentInfo = UserMessagingPlatform.getConsentInformation(this);
        }

        if(LicenseManager.isLicensed(this)) return false;

        return consentInfo.canRequestAds();
    }
    /**
     * Needs the cooldown to have passed. It shows an interstitial and returns true when the
     * manager allows it. Otherwise, if ads may be requested, it tries a rewarded ad, logs any
     * exception and returns false.
     */
    public boolean showFullscreenAdWithListener(NoOpCallback callback) {

        if(!AdCooldown.canShowAds(this)){
            return false;
        }

        if (getFullscreenManager().canShow(this)) {
            getFullscreenManager().showInterstitial(this, callback);
            return true;
        }
        if (canRequestAds()) {
            try {
                getFullscreenManager().showRewarded(this);
            } catch (Exception e) {

                Logger.errorThrowable(TAG, e);
            }
        }
        return false;
    }

    public boolean showFullscreenAd() {
        return showFullscreenAdWithListener(null);
    }

    /**
     * Uses a default delay of 4000 ms before the banner load starts.
     */
    public boolean showBanner(BannerType bannerType) {
         return showBannerInternal(false, bannerType, 4000);
    }


    public boolean showBannerWithDelay(BannerType bannerType, int delayMillis) {
        return showBannerInternal(false, bannerType, delayMillis);
    }

    private void showBannerDeferred(BannerType bannerType, int delayMillis) {
        showBannerInternal(false, bannerType, delayMillis);
    }
    /**
     * forced skips the banner-enabled and consent-required settings but not the license check.
     * Returns true once a banner is requested or queued, whether or not the manager accepted it.
     */
    public boolean showBannerInternal(boolean forced, BannerType bannerType, int delayMillis) {
        if(LicenseManager.isLicensed(this)){
            View container = findViewById(R.id.banner_container);
            if (container != null)
            container.setVisibility(View.GONE);
            return false;
        }
        if (!forced){
            SettingsReader settings = AppConfig.getInstance();
            String keyString = SettingKeys.BANNER_ENABLED_KEY.get();
            if (!settings.isEnabled(keyString)) {
                return false;
            }
            if (settings.isEnabled(SettingKeys.CONSENT_REQUIRED_KEY.get())){
                boolean given = ConsentHelper.isConsentGiven(this);
                if (!given) {
                    return false;
                }
            }
        }

        if (canRequestAds()) {
            getBannerManager().setDelay(delayMillis);
            getBannerManager().showBanner(new WeakReference<>(this), (ViewGroup) findViewById(R.id.banner_container), bannerType);
        }
        else {
            // retried once consent has been gathered
            AdsSupportActivity activity = this;
            // The deferred call re-enters this method unforced, so the settings are checked again
            // when it runs.
            pendingActions.add(() -> activity.showBannerDeferred(bannerType, delayMillis));
        }
        return true;

    }



    @Override
    public boolean isValid() {

        return adsAllowed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // getBannerManager creates a manager here if none existed, before destroy is forwarded.
        getBannerManager().destroy(this);
        pendingActions.clear();

        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Makes isValid false, so canShowBanner refuses while the activity is paused.
        adsAllowed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        adsAllowed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
