package qualatra.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import qualatra.env.ApiEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The app's remote configuration: one reader over Firebase Remote Config with the app's defaults,
 * plus the fixed links and hooks the Application sets.
 */
public class AppConfig extends SettingsReader {

    /**
     * An empty link hides its button.
     */
    public static final String TERMS_OF_USE_URL = "";
    public static final String PRIVACY_POLICY_URL = "";
    public static final String FEEDBACK_EMAIL = "";

    /**
     * Edition label (see LicenseType.fromLabel) and the page a free edition opens to upgrade; none
     * is set, so upgrades go through billing.
     */
    public static String edition;
    public static String upgradeUrl;

    public static Function<Object, Result> resultFactory;

    private static AppConfig instance;

    private AppConfig(FirebaseRemoteConfig remoteConfig) {
        super(remoteConfig, defaults());
    }

    /**
     * The reader, made and fetched on first use.
     */
    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig(FirebaseRemoteConfig.getInstance());
            instance.fetch();
        }
        return instance;
    }

    /**
     * Values used until the server sends others. Ads start muted and banners are on, the scanner's API
     * is at its default address; every other switch is off and every other text empty.
     */
    public static Map<String, Object> defaults() {
        Map<String, Object> values = new HashMap<>();
        values.put(SettingKeys.BANNER_ENABLED_KEY.get(), true);
        values.put(SettingKeys.APP_MUTED.get(), true);
        values.put(ApiEnvironment.baseUrl.get(), ApiEnvironment.defaultBaseUrl());
        return values;
    }
}
