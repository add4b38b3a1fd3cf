package qualatra.constants;

import qualatra.config.AppConfig;

/**
 * Fixed values the Application hands to the sign-in screen and the premium configuration. No
 * account or sign-in client is configured.
 */
public final class AppConstants {

    private AppConstants() {
    }

    public static final String privacyUrl = AppConfig.PRIVACY_POLICY_URL;
    public static final String termsUrl = AppConfig.TERMS_OF_USE_URL;
    public static final String clientId = "";
    public static final String accountKey = "";
    public static final String accountSecret = "";
}
