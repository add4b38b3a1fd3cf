/*
 * Keeps one process-wide instance bound to the application context, so holding it keeps no
 * activity alive. The editor theme is loaded lazily and cached; applyTheme stores the new key and
 * clears the cache so the next getTheme loads it. The other getters read the default preferences
 * on each call.
 */
package qualatra.prefs;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.cache2.ThemeLoader;
import qualatra.theme.EditorTheme;

/**
 * The program editor's settings: the chosen theme (by key, a file of themes/vscode) and the editing options the
 * editor reads. One instance per process.
 */
public class Alignment {
    private static Alignment instance;

    private final Context context;
    private final SharedPreferences preferences;
    private EditorTheme theme;

    private Alignment(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public static synchronized Alignment getInstance(Context context) {
        if (instance == null) {
            instance = new Alignment(context);
        }
        return instance;
    }

    private String themeKey() {
        return context.getString(R.string.pref_theme_editor_theme);
    }

    /**
     * The chosen theme; the default theme when none was chosen or it cannot be read.
     */
    public synchronized EditorTheme getTheme() {
        if (theme == null) {
            String key = preferences.getString(themeKey(), null);
            EditorTheme loaded = key == null ? null : ThemeLoader.loadTheme(context, key);
            // The fallback default is cached too, so a theme that failed to load is not tried
            // again until applyTheme.
            theme = loaded != null ? loaded : new EditorTheme();
        }
        return theme;
    }

    public synchronized void applyTheme(String key) {
        preferences.edit().putString(themeKey(), key).apply();
        theme = null;
    }

    public int getTabWidth() {
        try {
            // The tab size is stored as a string; a non-number such as "abc", or a non-string
            // value under the key, gives 4.
            return Integer.parseInt(preferences.getString(context.getString(R.string.pref_tab_size), "4"));
        } catch (NumberFormatException | ClassCastException e) {
            return 4;
        }
    }

    public boolean useSpacesForTab() {
        return preferences.getBoolean("pref_editor_use_spaces_for_tab", true);
    }

    public boolean isVolumeKeyNavigationEnabled() {
        return preferences.getBoolean("pref_editor_volume_key_navigation", false);
    }
}
