/*
 * Keeps one cached app-open ad from the Google Mobile Ads SDK and shows it on the current
 * activity. The constructor starts the SDK once per process. loadAd fetches and caches an ad, and
 * showAdIfAvailable displays it; when the ad is dismissed or fails to show, it clears the cache
 * and loads the next one. The activity lifecycle callbacks point currentActivity at the latest
 * started or resumed activity, and onAppForegrounded shows the cached ad there. The loadingAd and
 * showingAd flags stop a second load or show from overlapping one in progress. A cached ad stays
 * usable for four hours after it loads, and register must be called before any activity is
 * tracked.
 */
package qualatra.appopen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;
import qualatra.adsconfig.AdsConfigurationProvider;
import qualatra.analytics.Analytics;
import qualatra.foreground.BaseDialogHandler;
import qualatra.util2.Logger;
import qualatra.config.AppConfig;
import qualatra.config.SettingKeys;
import qualatra.config.SettingsReader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Date;

public class AppOpenManager extends BaseDialogHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the static initialized flag, which every instance shares, so SDK setup runs at most
     * once per process.
     */
    public static final Companion Companion = new Companion();
    private static final String TAG = "AppOpenManager";
    /**
     * Process-wide flag. initializeSdk sets it as soon as MobileAds.initialize has been requested,
     * so later constructors skip SDK setup.
     */
    private static boolean initialized = false;
    /**
     * The single cached ad. It is null until a load succeeds, and null again after the ad is
     * dismissed or fails to show.
     */
    private AppOpenAd appOpenAd;
    private final Application application;
    private final AdsConfigurationProvider adsConfig;
    private Activity currentActivity;
    /**
     * True from the AppOpenAd.load request until either load callback runs. While it is true,
     * loadAd returns at once and never calls the caller's callback.
     */
    private boolean loadingAd;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Epoch milliseconds of the last successful load; isAdExpired measures the ad's age from this
     * value.
     */
    private long loadTime;
    /**
     * True from the moment show is requested until the ad is dismissed or fails to show. It blocks
     * further shows and stops onActivityStarted from replacing currentActivity.
     */
    private boolean showingAd;

    public AppOpenManager(Application context, AdsConfigurationProvider adsConfigurationProvider) {
        this.application = context;
        this.adsConfig = adsConfigurationProvider;
        if (!initialized) {
            Companion.initializeSdk(context);
        }
    }

    /**
     * Analytics failures are logged and swallowed, so a logging error cannot break the ad load or
     * show callbacks that call this.
     */
    private final void logEventSafely(String event, Bundle params) {
        try {
            Analytics.logEvent(event, params);
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
    }

    /**
     * Returns true while the ad is younger than the window, so true means still usable. With
     * rangeInHours 4 the window is 14,400,000 ms: an ad loaded 3 hours ago (10,800,000 ms) gives
     * true, and one loaded 5 hours ago gives false.
     */
    private final boolean isAdExpired(long rangeInHours) {
        return new Date().getTime() - this.loadTime < rangeInHours * 3600000;
    }

    /**
     * On return to the foreground, shows the cached ad only when resume ads are enabled and an
     * activity is still tracked; otherwise it does nothing.
     */
    @Override
    public void onAppForegrounded() {
        if (this.adsConfig.isResumeAdEnabled()) {
            Activity activity = this.currentActivity;
            if (activity != null) {
                showAdIfAvailable$default(this, activity, null, 2, null);
            }
        }
    }

    @Override
    public void onAppBackgrounded() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // An activity started while an ad is on screen does not replace the tracked activity.
        if (!this.showingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume updates the tracked activity unconditionally, even while an ad is showing.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference. onAppForegrounded then shows nothing until
        // another activity starts or resumes.
        this.currentActivity = null;
    }

    public static final class Companion {
        private Companion() {
        }

        public final boolean getInitialized() {
            return AppOpenManager.initialized;
        }

        public final void setInitialized(boolean value) {
            AppOpenManager.initialized = value;
        }

        /**
         * Reads the mute and volume settings before starting the SDK. Any exception while reading
         * them is logged and does not stop MobileAds.initialize, and the flag is set either way.
         */
        private final void initializeSdk(Context context) {
            if (!getInitialized()) {
                try {
                    // Muting first keeps the app muted if reading the remote setting on the next
                    // lines throws.
                    MobileAds.setAppMuted(true);
                    SettingsReader remoteConfig = AppConfig.getInstance();
                    MobileAds.setAppMuted(remoteConfig.isEnabled(SettingKeys.APP_MUTED.get()));
                    String value = remoteConfig.readString(SettingKeys.APP_VOLUME.get());
                    if (value != null) {
                        // Only apply a volume when the value is not blank once surrounding whitespace is trimmed
                        int endIndex = value.length() - 1;
                        int startIndex = 0;
                        boolean notBlank = false;
                        boolean startFound = false;
                        while (startIndex <= endIndex) {
                            boolean isSpace = value.charAt(startFound ? endIndex : startIndex) <= ' ';
                            if (startFound) {
                                if (!isSpace) {
                                    break;
                                } else {
                                    endIndex--;
                                }
                            } else if (!isSpace) {
                                startFound = true;
                            } else {
                                startIndex++;
                            }
                        }
                        String trimmed = value.subSequence(startIndex, endIndex + 1).toString();
                        if (trimmed.length() > 0) {
                            notBlank = true;
                        }
                        if (notBlank) {
                            try {
                                // A value that is not a number is logged here, and the mute
                                // setting already applied stays in effect.
                                MobileAds.setAppVolume(Float.parseFloat(value));
                            } catch (Exception e) {
                                Logger.errorThrowable(AppOpenManager.TAG, e);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.errorThrowable(AppOpenManager.TAG, e);
                }
                MobileAds.initialize(context, status -> onSdkInitialized(status));
                // The flag is set when initialization is requested, not when onSdkInitialized
                // later runs.
                setInitialized(true);
            }
        }

        // Nothing to do once the ads SDK reports it has started.
        private static final void onSdkInitialized(InitializationStatus status) {
        }
    }

    /**
     * Activity tracking starts only after this call; without it currentActivity stays null and
     * onAppForegrounded never shows an ad.
     */
    public final void register() {
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Bit 1 of the mask marks the callback as omitted, so it is replaced with null.
     */
    public static void loadAd$default(AppOpenManager appOpenManager, AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback, int i, Object obj) {
        if ((i & 1) != 0) {
            appOpenAdLoadCallback = null;
        }
        appOpenManager.loadAd(appOpenAdLoadCallback);
    }

    /**
     * Does nothing if a load is already running. If a fresh ad is cached, it hands that ad to the
     * callback at once. Otherwise it starts a new load, which replaces any ad older than four
     * hours. The result reaches the caller only through adLoadCallback.
     */
    public final void loadAd(final AppOpenAd.AppOpenAdLoadCallback adLoadCallback) {
        if (!this.adsConfig.isAppOpenEnabled() && !this.adsConfig.isResumeAdEnabled()) {
            if (adLoadCallback != null) {
                // Both ad types are switched off, so the caller gets an immediate failure with
                // code -1 and no request is made.
                adLoadCallback.onAdFailedToLoad(new LoadAdError(-1, "Remote config disabled", "Remote config disabled", null, null));
            }
        } else if (!this.loadingAd) {
            if (!isAdAvailable()) {
                this.loadingAd = true;
                // The wrapper clears loadingAd on both outcomes, so a later loadAd can retry after
                // a failure.
                this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        AppOpenManager.this.loadingAd = false;
                        AppOpenManager.this.logEventSafely("app_open_ads_load_failed", null);
                        AdLoadCallback callback = adLoadCallback;
                        if (callback != null) {
                            callback.onAdFailedToLoad(loadAdError);
                        }
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        AppOpenManager.this.appOpenAd = appOpenAd;
                        AppOpenManager.this.loadingAd = false;
                        AppOpenManager.this.loadTime = new Date().getTime();
                        AppOpenManager.this.logEventSafely("app_open_ads_load_success", null);
                        AdLoadCallback callback = adLoadCallback;
                        if (callback != null) {
                            callback.onAdLoaded(appOpenAd);
                        }
                    }
                };
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
                if (callback != null) {
                    AppOpenAd.load(this.application, this.adsConfig.getAdUnitId(), request, callback);
                }
            } else if (this.appOpenAd != null) {
                AppOpenAd appOpenAd = this.appOpenAd;
                if (adLoadCallback != null) {
                    adLoadCallback.onAdLoaded(appOpenAd);
                }
            }
        }
    }

    /**
     * Bit 2 of the mask marks the listener as omitted, so it is replaced with null.
     */
    public static boolean showAdIfAvailable$default(AppOpenManager appOpenManager, Activity activity, FullScreenContentCallback fullScreenContentCallback, int i, Object obj) {
        if ((i & 2) != 0) {
            fullScreenContentCallback = null;
        }
        return appOpenManager.showAdIfAvailable(activity, fullScreenContentCallback);
    }

    /**
     * Returns true once a show has started. It returns false when both ad types are disabled, an
     * ad is already showing, or no fresh ad is cached; in the last case it also starts a
     * background load for the next call.
     */
    public final boolean showAdIfAvailable(Activity currentActivity, final FullScreenContentCallback listener) {
        if ((this.adsConfig.isAppOpenEnabled() || this.adsConfig.isResumeAdEnabled()) && !this.showingAd) {
            if (!isAdAvailable()) {
                loadAd$default(this, null, 1, null);
                return false;
            }
            FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the cached ad before the reload makes isAdAvailable false, so
                    // loadAd fetches a new ad instead of returning the one just shown.
                    AppOpenManager.this.appOpenAd = null;
                    AppOpenManager.this.showingAd = false;
                    FullScreenContentCallback fullScreenContentCallback = listener;
                    if (fullScreenContentCallback != null) {
                        fullScreenContentCallback.onAdDismissedFullScreenContent();
                    }
                    AppOpenManager.loadAd$default(AppOpenManager.this, null, 1, null);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    AppOpenManager.this.appOpenAd = null;
                    AppOpenManager.this.showingAd = false;
                    FullScreenContentCallback fullScreenContentCallback = listener;
                    if (fullScreenContentCallback != null) {
                        fullScreenContentCallback.onAdFailedToShowFullScreenContent(adError);
                    }
                    AppOpenManager.this.logEventSafely("app_open_ads_fail_to_show", null);
                    AppOpenManager.loadAd$default(AppOpenManager.this, null, 1, null);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    AppOpenManager.this.logEventSafely("app_open_ads_showed", null);
                    FullScreenContentCallback fullScreenContentCallback = listener;
                    if (fullScreenContentCallback != null) {
                        fullScreenContentCallback.onAdShowedFullScreenContent();
                    }
                }
            };
            // Set before show, so any show request arriving during the ad sees it and returns
            // false.
            this.showingAd = true;
            AppOpenAd appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                appOpenAd.show(currentActivity);
            }
            return true;
        }
        return false;
    }

    /**
     * An ad is available only when it is non-null and loaded less than 4 hours ago.
     */
    public final boolean isAdAvailable() {
        return this.appOpenAd != null && isAdExpired(4L);
    }
}
