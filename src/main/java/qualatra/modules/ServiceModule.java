/*
 * Answers the app-open and resume ad questions from remote config, but only for unlicensed users.
 * Each check tests the license first and then the matching remote-config switch. The ad unit id is
 * returned without any license check.
 */
package qualatra.modules;

import android.content.Context;

import qualatra.ads.AdUnits;
import qualatra.adsconfig.AdsConfigurationProvider;
import qualatra.billing.LicenseManager;
import qualatra.config.AppConfig;
import qualatra.config.SettingKeys;

/**
 * App-open ad configuration from remote config. Licensed users get no app-open ads.
 */
public class ServiceModule implements AdsConfigurationProvider {

    private final Context context;
    private final AppModule appModule;

    public ServiceModule(Context context, AppModule appModule) {
        this.context = context;
        this.appModule = appModule;
    }

    public AppModule getAppModule() {
        return appModule;
    }

    @Override
    public boolean isAppOpenEnabled() {
        // && short-circuits, so for a licensed user the remote config is never consulted and the
        // result is false.
        return !LicenseManager.isLicensed(context)
                && AppConfig.getInstance().isEnabled(SettingKeys.APP_OPEN_ENABLED.get());
    }

    @Override
    public boolean isResumeAdEnabled() {
        return !LicenseManager.isLicensed(context)
                && AppConfig.getInstance().isEnabled(SettingKeys.RESUME_AD_ENABLED.get());
    }

    @Override
    public String getAdUnitId() {
        // The same app-open unit id is returned whether or not the ads are enabled.
        return AdUnits.getAppOpenAdmobUnitId();
    }
}
