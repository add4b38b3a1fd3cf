package qualatra.config;

/**
 * Remote-config parameter names for ads, updates and premium prompts.
 */
public final class SettingKeys {

    private SettingKeys() {
    }

    public static final ConfigKey AD_PROVIDER_KEY = new ConfigKey("ads_provider");
    public static final ConfigKey MEDIATION_NETWORK = new ConfigKey("ads_mediation_network");
    public static final ConfigKey TRACK_MEDIATION_IMPRESSIONS = new ConfigKey("ads_track_mediation_impressions");
    public static final ConfigKey BANNER_ENABLED_KEY = new ConfigKey("ads_banner_enabled");
    public static final ConfigKey CONSENT_REQUIRED_KEY = new ConfigKey("ads_consent_required");
    public static final ConfigKey SKIP_ALL_KEY = new ConfigKey("ads_skip_all");
    public static final ConfigKey PLACEMENT_DISABLED_PREFIX_KEY = new ConfigKey("ads_placement_");
    public static final ConfigKey COOLDOWN_MINUTES_KEY = new ConfigKey("ads_fullscreen_cooldown");
    public static final ConfigKey ADMOB_BANNER_KEY = new ConfigKey("admob_banner");
    public static final ConfigKey ADX_BANNER_KEY = new ConfigKey("adx_banner");
    public static final ConfigKey INTERSTITIAL_ADMOB_KEY = new ConfigKey("admob_fullscreen");
    public static final ConfigKey REWARDED_ADMOB_KEY = new ConfigKey("admob_reward");
    public static final ConfigKey APP_OPEN_ADMOB_KEY = new ConfigKey("admob_app_open");
    public static final ConfigKey NATIVE_UNIT_KEY = new ConfigKey("admob_native");
    public static final ConfigKey PRIMARY_UNIT_KEY = new ConfigKey("primary_unit");
    public static final ConfigKey SECONDARY_UNIT_KEY = new ConfigKey("secondary_unit");
    public static final ConfigKey APP_OPEN_ENABLED = new ConfigKey("ads_app_open_enabled");
    public static final ConfigKey RESUME_AD_ENABLED = new ConfigKey("ads_resume_enabled");
    public static final ConfigKey APP_MUTED = new ConfigKey("ads_app_muted");
    public static final ConfigKey APP_VOLUME = new ConfigKey("ads_app_volume");
    public static final ConfigKey UPDATE_ENABLED = new ConfigKey("update_enabled");
    public static final ConfigKey LATEST_VERSION = new ConfigKey("update_latest_version");
    public static final ConfigKey MIN_VERSION = new ConfigKey("update_min_version");
    public static final ConfigKey PREMIUM_FLAG = new ConfigKey("premium_feature_enabled");
    public static final ConfigKey PREMIUM_DIALOG = new ConfigKey("premium_dialog_enabled");
}
