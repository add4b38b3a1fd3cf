package qualatra.layout;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * The user's choice of the alternate keyboard layout (the one with separators between the key groups).
 */
public final class LayoutPreference {
    public static final String KEY_ALTERNATE_LAYOUT = "pref_alternate_layout";

    private LayoutPreference() {
    }

    public static boolean useAlternateLayout(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_ALTERNATE_LAYOUT, false);
    }
}
