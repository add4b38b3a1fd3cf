package qualatra.config;

/**
 * Remote-config parameter names for features, links and the remote message.
 */
public final class Keys {

    private Keys() {
    }

    public static final ConfigKey PRIMARY_FEATURE = new ConfigKey("feature_enable_mocr");
    public static final ConfigKey SECONDARY_FEATURE = new ConfigKey("feature_enable_mocrsh");
    /**
     * The same switch as PRIMARY_FEATURE, which FeatureGate reads.
     */
    public static final ConfigKey FEATURE_KEY = PRIMARY_FEATURE;
    public static final ConfigKey formatButtonKey = new ConfigKey("feature_enable_result_format");
    public static final ConfigKey onlineManualEnabledKey = new ConfigKey("online_manual_enabled");
    public static final ConfigKey onlineManualUrlKey = new ConfigKey("online_manual_url");
    public static final ConfigKey MANUAL_ENABLED = onlineManualEnabledKey;
    public static final ConfigKey MANUAL_URL = onlineManualUrlKey;
    public static final ConfigKey supportUrlKey = new ConfigKey("support_url");
    public static final ConfigKey FORMULAS_URL = new ConfigKey("formulas_url");
    public static final ConfigKey REWARD_ADS_FOR_DOWNLOAD = new ConfigKey("formulas_reward_ads_for_download");
    public static final ConfigKey DOWNLOAD_ALL_HIDDEN = new ConfigKey("formulas_download_all_hidden");
    public static final ConfigKey DISCOUNT_PERCENT = new ConfigKey("premium_discount_percent");
    public static final ConfigKey PROMO_KEY = new ConfigKey("promotion");
    public static final ConfigKey ENABLED_KEY = new ConfigKey("remote_message_enabled");
    public static final ConfigKey TITLE_KEY = new ConfigKey("remote_message_title");
    public static final ConfigKey BODY_KEY = new ConfigKey("remote_message_body");
    public static final ConfigKey ICON_URL_KEY = new ConfigKey("remote_message_icon_url");
    public static final ConfigKey TEXT_COLOR_KEY = new ConfigKey("remote_message_text_color");
    public static final ConfigKey BG_COLOR_KEY = new ConfigKey("remote_message_bg_color");
    public static final ConfigKey ACTION_TYPE_KEY = new ConfigKey("remote_message_action_type");
    public static final ConfigKey URL_KEY = new ConfigKey("remote_message_url");
}
