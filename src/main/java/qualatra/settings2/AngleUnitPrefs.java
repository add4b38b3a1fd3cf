/*
 * Stores and reads one boolean under a single key in the default shared preferences; a read before
 * any write returns true, and writes apply asynchronously.
 */
package qualatra.settings2;

import android.content.Context;

import androidx.preference.PreferenceManager;

public class AngleUnitPrefs {
    public static void setUseRadians(Context context, boolean z) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("bscalc_USE_RADIANS", z).apply();
    }

    public static boolean getUseRadians(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("bscalc_USE_RADIANS", true);
    }
}
