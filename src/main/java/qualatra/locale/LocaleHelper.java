package qualatra.locale;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.preference.PreferenceManager;

import advanced.scientific.calculator.calc991.plus.R;

import java.util.Locale;

/**
 * Applies the language chosen in the settings. An empty choice follows the device.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * The chosen language as stored ("de", "pt-rBR", "zh_TW"), or "" for the device's.
     */
    public static String getLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.key_pref_language), "");
    }

    /**
     * The locale for a stored language, or null for the device's.
     */
    public static Locale toLocale(String language) {
        if (language == null || language.trim().isEmpty()) {
            return null;
        }
        return Locale.forLanguageTag(language.trim().replace("-r", "-").replace('_', '-'));
    }

    /**
     * A context whose resources use the chosen language; base itself when none is chosen.
     */
    public static Context wrap(Context base) {
        Locale locale = toLocale(getLanguage(base));
        if (locale == null) {
            return base;
        }
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /**
     * Makes language the default for what is created from now on.
     */
    public static void applyLanguage(Context context, String language) {
        Locale locale = toLocale(language);
        Locale.setDefault(locale != null ? locale : systemLocale());
    }

    /**
     * Whether the activity shows another language than the one chosen, so it must restart.
     */
    public static boolean needsRestart(Activity activity) {
        Locale chosen = toLocale(getLanguage(activity));
        if (chosen == null) {
            chosen = systemLocale();
        }
        Locale shown = ConfigurationCompat.getLocales(activity.getResources().getConfiguration()).get(0);
        return !chosen.equals(shown);
    }

    private static Locale systemLocale() {
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
    }
}
