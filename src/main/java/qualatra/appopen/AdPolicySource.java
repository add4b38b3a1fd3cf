/*
 * Turns the app-open ad settings in the remote configuration into whole numbers. Each ConfigKey
 * names one setting, and readInt looks it up in AppConfig's string values.
 */
package qualatra.appopen;

import android.content.Context;

import qualatra.config.AppConfig;
import qualatra.config.ConfigKey;

/**
 * Reads the app-open ad settings from the remote configuration; an unset or unreadable value
 * reads as 0.
 */
public class AdPolicySource {
    public static final ConfigKey COUNTDOWN_SECONDS = new ConfigKey("ads_app_open_countdown");
    public static final ConfigKey MIN_LAUNCH_TIMES = new ConfigKey("ads_app_open_min_launches");
    public static final ConfigKey INTERVAL_SECONDS = new ConfigKey("ads_app_open_interval");

    private final Context context;

    public AdPolicySource(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public int readInt(ConfigKey key) {
        try {
            String value = AppConfig.getInstance().readString(key.get());
            // Surrounding blanks are trimmed before parsing, so " 30 " gives 30; a null or empty
            // value gives 0, and text such as "abc" makes parseInt throw, which the catch below
            // also turns into 0.
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
