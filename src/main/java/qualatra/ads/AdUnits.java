/*
 * Resolves ad unit ids and a banner launch count from the shared SettingsReader. Most getters read
 * one key and turn null into an empty string. The banner and rewarded-adx getters first try a
 * suffixed key and fall back to the plain one. Several return a fixed test unit id whenever
 * TestModeChecker reports test mode, without reading settings.
 */
package qualatra.ads;

import androidx.annotation.Nullable;

import qualatra.util2.Logger;
import qualatra.util2.TestModeChecker;
import qualatra.config.AppConfig;
import qualatra.config.SettingsReader;
import qualatra.config.SettingKeys;
import qualatra.callback.constants.Constants;

import java.util.concurrent.TimeUnit;

public class AdUnits {
    public static final String ADMOB_NETWORK = "admob";
    public static final String ADX_NETWORK = "adx";
    public static final String ADX_ADMOB_NETWORK = "adx_admob";
    public static final String FBADS_NETWORK = "fbads";
    public static final String APPLOVIN_NETWORK = "applovin";

    private static final String TAG = "AdConstants";


    public static final int MAX_RETRY_LIMIT = 5;
    public static final int DEFAULT_RETRY_LIMIT = 3;
    /**
     * Ten minutes expressed in seconds, i.e. 600.
     */
    public static final int DEFAULT_TIMEOUT_SECONDS = (int) TimeUnit.MINUTES.toSeconds(10);
    private static final int DEFAULT_LAUNCH_TIMES_BEFORE_BANNER = 3;


    protected String configKeyA="X19fcGJweVNtTUZYRXA=";
    protected String configKeyB="X19fd1JMak8=";

    /**
     * Tries base_adType_suffix, then base_adType, and returns "" if both are missing or empty.
     * Example: ("adx", "reward", "home") reads "adx_reward_home" first, then "adx_reward"; a null
     * or empty suffix goes straight to the second key.
     */
    public static String getConfigWithSuffix(String base, String adType, @Nullable String suffix) {
        SettingsReader settings = AppConfig.getInstance();

        if (suffix != null && !suffix.isEmpty()) {
            String key = base + "_" + adType + "_" + suffix;
            String value = settings.readString(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }

        String key = base + "_" + adType;
        String value = settings.readString(key);
        return (value != null && !value.isEmpty()) ? value : "";
    }

    public static String getBannerAdmobUnitId(@Nullable String suffix) {
        if (TestModeChecker.isTestMode()) {
            Logger.info(TAG, "getBannerAdsAdMobUnitId: return admob test unit id");
            return "ca-app-pub-3940256099942544/6300978111";
        }

        SettingsReader settings = AppConfig.getInstance();

        // Unlike getConfigWithSuffix, only null skips the suffixed lookup; an empty suffix still
        // reads the key ending in an underscore before falling back.
        if (suffix != null) {
            String key = SettingKeys.ADMOB_BANNER_KEY.get() + "_" + suffix;
            String value = settings.readString(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }

        String key = SettingKeys.ADMOB_BANNER_KEY.get();
        String value = settings.readString(key);
        return (value != null && !value.isEmpty()) ? value : "";
    }

    public static String getBannerAdxUnitId(@Nullable String suffix) {
        if (TestModeChecker.isTestMode()) {
            Logger.info(TAG, "getBannerAdsAdxUnitId: return adx test unit id");
            return "/6499/example/banner";
        }

        SettingsReader settings = AppConfig.getInstance();

        if (suffix != null) {
            String key = SettingKeys.ADX_BANNER_KEY.get() + "_" + suffix;
            String value = settings.readString(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }

        String key = SettingKeys.ADX_BANNER_KEY.get();
        String value = settings.readString(key);
        if (value != null && !value.isEmpty()) return value;
        // With no adx banner id configured, the AdMob banner id under its unsuffixed key is used;
        // the suffix is not passed on.
        return getBannerAdmobUnitId(null);
    }

    /**
     * Both primary and secondary getters return "" when the key is absent, so callers must handle
     * an empty id.
     */
    public static String getPrimaryUnitId() {
        SettingsReader settings = AppConfig.getInstance();
        String key = SettingKeys.PRIMARY_UNIT_KEY.get();
        String value = settings.readString(key);
        return (value != null && !value.isEmpty()) ? value : "";
    }
    public static String getSecondaryUnitId() {
        SettingsReader settings = AppConfig.getInstance();
        String key = SettingKeys.SECONDARY_UNIT_KEY.get();
        String value = settings.readString(key);
        return (value != null && !value.isEmpty()) ? value : "";
    }
    public static String getInterstitialAdmobUnitId() {
        if (TestModeChecker.isTestMode()) {
            Logger.info(TAG, Constants.fullscreenAdMobTestMessage);
            return "ca-app-pub-3940256099942544/8691691433";
        }
        SettingsReader settings = AppConfig.getInstance();
        String key = SettingKeys.INTERSTITIAL_ADMOB_KEY.get();
        String value = settings.readString(key);
        return (value != null && !value.isEmpty()) ? value : "";
    }
    public static String getNativeUnitId() {
        SettingsReader settings = AppConfig.getInstance();
        String key = SettingKeys.NATIVE_UNIT_KEY.get();
        String value = settings.readString(key);
        return (value != null && !value.isEmpty()) ? value : "";
    }
    /**
     * Returns a non-negative launch count from settings; missing, unparsable or negative values
     * give 3. Examples: "0" yields 0, "-2" yields 3, "abc" is logged and yields 3.
     */
    public static int getBannerLaunchThreshold() {
        SettingsReader settings = AppConfig.getInstance();
        String key = "launch_times_before_show_banner";
        try {
            String value = settings.readString(key);
            if (value != null && !value.isEmpty()){
                int threshold = Integer.parseInt(value);
                if (threshold >= 0) {
                    return threshold;
                }
            }

        } catch (Exception  e) {
            Logger.debugThrowable(TAG, e);
        }

        return DEFAULT_LAUNCH_TIMES_BEFORE_BANNER;
    }

    /**
     * Resolves through the secondary unit key rather than ADMOB_BANNER_KEY.
     */
    public static String getDefaultBannerUnitId() {
        return getSecondaryUnitId();
    }

    public static String getAppOpenAdmobUnitId() {
        if (TestModeChecker.isTestMode()) {
            return "ca-app-pub-3940256099942544/5224354917";
        }
        SettingsReader settings = AppConfig.getInstance();
        String key = SettingKeys.APP_OPEN_ADMOB_KEY.get();
        String value = settings.readString(key);
        return (value != null && !value.isEmpty()) ? value : "";

    }

    public static String getRewardedAdxUnitId(@Nullable String flag) {
        if (TestModeChecker.isTestMode()) {
            return  "/6499/example/rewarded";
        }
       // Reads "adx_reward_<flag>" then "adx_reward" through getConfigWithSuffix, built from
       // literal strings rather than SettingKeys.
       return getConfigWithSuffix("adx", "reward", flag);
    }

    /**
     * There is no test-mode branch here, so the configured id, or "", is returned even in test
     * mode.
     */
    public static String getRewardedAdmobUnitId() {
        SettingsReader settings = AppConfig.getInstance();

        String key = SettingKeys.REWARDED_ADMOB_KEY.get();
        String value = settings.readString(key);
        return (value != null && !value.isEmpty()) ? value : "";

    }
}
