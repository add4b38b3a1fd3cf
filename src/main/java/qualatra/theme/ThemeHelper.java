/*
 * Builds a list of theme options once per process and resolves a saved theme name to a style
 * resource, for inflaters and for Context.setTheme. The name is stored in a private preferences
 * file after passing through XorCipher and is read back through it. Resolution first honours the
 * system night mode when auto theming applies, then looks the name up but stops at the first
 * locked theme for unlicensed users. Every public method that reads the list calls ensureThemes
 * first, because the static list stays null until then.
 */
package qualatra.theme;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import qualatra.billing.LicenseManager;
import qualatra.codec.XorCipher;
import qualatra.launcher.PackageChecker;
import qualatra.trial.TrialChecker;
import qualatra.util2.Logger;
import qualatra.util2.ThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Theme helper
 * For dynamic theme support
 */

public class ThemeHelper {
    /** log tag */
	private static final String logTag = "ThemeHelper";
    /** themes at this index or above are locked unless the trial/pro state unlocks them */
    public static final int FREE_THEME_COUNT = 4;
    /** shared preferences file name */
    private static final String PREFS_NAME = "ThemeHelper";

    /**
     * Reads the saved name, resolves it to a style id and returns an inflater bound to that style.
     */
    public static LayoutInflater createInflater(Context context) {
        String name = getSavedThemeName(context);
        int styleId = resolveTheme(name, context);
        return inflaterForTheme(context, styleId);
    }

    /**
     * The wrapper overlays the style on the given context, so inflated views pick up its
     * attributes while the original context's theme is unchanged.
     */
    public static LayoutInflater inflaterForTheme(Context context, int styleId) {
        Context contextThemeWrapper = new ContextThemeWrapper(context, styleId);
        return LayoutInflater.from(contextThemeWrapper);
    }


    /**
	 * Get theme names
	 * @param context android context
	 * @return array of theme names
	 */
	private static String[] loadThemeNames(Context context) {
		// Returns null when the resource cannot be read; ensureThemes then substitutes an empty
		// array and falls back to generated names.
		try {
			return context.getResources().getStringArray(R.array.default_theme_names);
		} catch (Exception e) {
			Logger.errorThrowable(logTag, e);
		}
		return null;
	}

	/**
	 * Get theme IDs
	 * @return array of theme IDs
	 */
	private static int[] loadThemeIds(Context context) {
        // Entries that are not resource references fall back to ThemeShadesOfGrey; recycle must
        // come after all reads, because the TypedArray is not usable once recycled.
        TypedArray array = context.getResources().obtainTypedArray(R.array.default_theme);
        int[] themesIDs = new int[array.length()];

        for (int i = 0; i < array.length(); i++)
            themesIDs[i] = array.getResourceId(i, R.style.ThemeShadesOfGrey);

        array.recycle();
		return themesIDs;
	}

	/**
	 * Filled once by ensureThemes and never rebuilt, so the package checks made with the first
	 * Context decide its contents for the life of the process.
	 */
	private static ArrayList<ThemeOption> themes;

    public static ArrayList<ThemeOption> getThemes(Context context) {
        ensureThemes(context);
        return themes;
    }

    /**
     * Matches the saved name against theme names ignoring case; when nothing matches, including an
     * empty saved name, it falls back to the first entry.
     */
    public static ThemeOption getCurrentTheme(@NonNull Context context) {
        ensureThemes(context);
		String themeName = getSavedThemeName(context);
		for (int i = 0; i < themes.size(); i++) {
			ThemeOption themeOption = themes.get(i);
			if (themeOption.getName().equalsIgnoreCase(themeName)) {
				return themeOption;
			}
		}
		return themes.get(0);
    }

	public static String getSavedThemeName(@NonNull Context context) {
        // An empty string is the default when nothing has been saved; the same constant serves as
        // both the preference key and the cipher key.
        String encoded = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(THEME_PREF_KEY, "");

        String decodeWithKey = XorCipher.decodeWithKey(encoded, THEME_PREF_KEY);
        return decodeWithKey;
	}

    /**
     * Uses the same case-insensitive match as getCurrentTheme, but returns the position and 0 when
     * nothing matches.
     */
    public static int getCurrentThemeIndex(@NonNull Context context) {
        ensureThemes(context);

        String themeName = getSavedThemeName(context);
        for (int i = 0; i < themes.size(); i++) {
            ThemeOption themeOption = themes.get(i);
            if (themeOption.getName().equalsIgnoreCase(themeName)) {
                return i;
            }
        }
        return 0;
    }

    private static int getDefaultThemeId(@NonNull Context context) {
        TypedArray array = context.getResources().obtainTypedArray(R.array.default_theme);
        int result = array.getResourceId(0, R.style.ThemeShadesOfGrey);
        array.recycle();
        return result;
    }

    /**
     * Auto theming, when it applies, ignores the name: night mode picks the first non-light theme
     * in list order, day mode the first light one, and an undefined mode falls through to the name
     * lookup. That lookup stops at the first locked index for unlicensed users. For example, with
     * the trial not started, index 4 is locked, so a name stored at index 5 is never reached and
     * the style at index 0 is returned.
     */
    public static int resolveTheme(String name, Context context) {
        ensureThemes(context);
        String key = name;
        try {
            // Any exception here is logged, and resolution continues with the name lookup below.
            if (isAutoThemeEnabled(context)) {
                int nightLightFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                switch (nightLightFlags) {
                    case Configuration.UI_MODE_NIGHT_YES:
                        for (ThemeOption theme : themes) {
                            if (!theme.isLight()) {
                                return theme.getStyleRes();
                            }
                        }
                        break;
                    case Configuration.UI_MODE_NIGHT_NO:
                        for (ThemeOption theme : themes) {
                            if (theme.isLight()) {
                                return theme.getStyleRes();
                            }
                        }
                        break;
                }
            }
        } catch (Exception e) {
            Logger.errorThrowable(logTag, e);
        }

        // The license is read once, before the loop, rather than once per theme.
        boolean licensed = LicenseManager.isLicensed(context);
        for (int i = 0; i < themes.size(); i++) {
            boolean locked = isThemeLocked(i, context);
            if (locked && !licensed) {
                break;
            }
            ThemeOption theme = themes.get(i);
            if (key.equalsIgnoreCase(theme.getName())) {
                return theme.getStyleRes();
            }
        }
        return themes.get(0).getStyleRes();
    }

    /**
     * Indices 0 to 3 are never locked; index 4 and above are locked until a trial has started.
     */
    static public boolean isThemeLocked(int index, Context context) {
        return !TrialChecker.isTrialStarted(context) && index >= FREE_THEME_COUNT;
    }

    static public boolean isAutoThemeEnabled(Context context) {
        // Only on API 29 and above, and only for the legacy or secondary package; the preference
        // defaults to true when unset, and every other case returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PackageChecker.isLegacyPackage(context) || PackageChecker.isSecondaryPackage(context)) {
                try {
                    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AUTO_THEME_PREF_KEY, true);
                } catch (Exception e) {
                    Logger.errorThrowable(logTag, e);
                }
            }
        }
        return false;
    }

    public static final String AUTO_THEME_PREF_KEY = "theme.auto_theme";

    /**
     * The legacy and secondary packages get two fixed entries whose styles are looked up by name,
     * so getIdentifier yields 0 if a style is absent. Other packages get the resource-defined
     * themes followed by every ThemeStyle value.
     */
    private static void ensureThemes(Context context) {
        if (themes != null) {
            return;
        }
        themes = new ArrayList<>();
        if (PackageChecker.isLegacyPackage(context)) {
            themes.add(new ThemeItem("Colorful", R.style.ThemeColorful, true));
            themes.add(new ThemeItem("Alpha", context.getResources().getIdentifier("ThemeAlpha", "style", context.getPackageName()), false));
        } else if (PackageChecker.isSecondaryPackage(context)) {
            themes.add(new ThemeItem("Black", context.getResources().getIdentifier("ThemeCw880Black", "style", context.getPackageName()), false));
            themes.add(new ThemeItem("Light", context.getResources().getIdentifier("ThemeCw880White", "style", context.getPackageName()), true));
        } else {
            int[] themeIDs = loadThemeIds(context);
            String[] themeNames = loadThemeNames(context);
            if (themeNames == null) {
                themeNames = new String[]{};    // to prevent npe
            }
            for (int i = 0; i < themeIDs.length; i++) {
                int resourceId = themeIDs[i];
                boolean light = ThemeUtils.isThemeFlagSetFor(context, resourceId);
                // Names past the end of the name array become "Theme " plus the index, for example
                // "Theme 7".
                String name = themeNames.length > i ? themeNames[i] : "Theme " + i;
                themes.add(new ThemeItem(name, resourceId, light));
            }
            themes.addAll(Arrays.asList(ThemeStyle.values()));

            // cleanup from duplicates
            try {
                // Walks backward and removes entry i when an earlier entry has the same style id,
                // so the first occurrence survives. Removing at i shifts only positions already
                // visited; for example, style ids [A, B, A] lose index 2 and become [A, B].
                for(int i = themes.size() - 1; i >= 0; i--) {
                    ThemeOption option = themes.get(i);
                    for (int j = i - 1; j >= 0; j--) {
                        if (option.getStyleRes() == themes.get(j).getStyleRes()) {
                            themes.remove(i);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                Logger.errorThrowable(logTag, e);
            }

            // After deduplication at most one entry carries the default style id. Moving it to the
            // front makes it the fallback that getCurrentTheme and resolveTheme return through
            // themes.get(0).
            int defaultThemeId = getDefaultThemeId(context);
            int indexOfDefault = -1;
            for(int i = 0; i < themes.size(); i++) {
                if (themes.get(i).getStyleRes() == defaultThemeId) {
                    indexOfDefault = i;
                }
            }
            if (indexOfDefault >= 0) {  // move default theme to first position
                ThemeOption def = themes.remove(indexOfDefault);
                themes.add(0, def);
            }
        }
    }

    private static final String THEME_PREF_KEY = "zzaazzzasdasdasdasdasd";

    /**
     * The stored value is the output of XorCipher.unmaskAndDecodeRaw keyed with THEME_PREF_KEY;
     * getSavedThemeName reads it back through decodeWithKey with the same key. apply writes
     * asynchronously.
     */
    public static void saveThemeName(Context context, String themeName) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        String s = XorCipher.unmaskAndDecodeRaw(themeName, THEME_PREF_KEY);

        preferences.edit().putString(THEME_PREF_KEY, s).apply();
    }

    public static void applyTheme(Context context)
    {
        ensureThemes(context);
        String name = getSavedThemeName(context);
        int styleId = resolveTheme(name, context);
        // Context.setTheme affects only views created afterwards, so this runs before any view is
        // inflated.
        context.setTheme(styleId);
    }
}
