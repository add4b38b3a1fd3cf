/*
 * Wraps the Android default SharedPreferences with typed load and save helpers, builds a bracketed
 * note suffix for a category, and shows long toasts. Every load and save uses the same default
 * preferences for the given context, so a value saved under a key is what the matching load
 * returns for that key. Saves call apply, which updates the in-memory values at once and writes to
 * disk in the background.
 */
package qualatra.session2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import qualatra.conversion.Category;

import java.io.DataOutputStream;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ShortBuffer;

public final class PreferenceHelper  {
    private Buffer bufferCache;
    protected RoundingMode roundingMode;
    public String encodedValue = "X19fS1lvSVVUSk1paA==";

    /**
     * A null, blank or "?" note gives an empty string; otherwise a space is prepended and the note
     * is wrapped in the category's own bracket strings. For example, note km with openParen "("
     * and closeParen ")" yields " (km)".
     */
    public static String buildSuffix(Category category, final String note) {
        if (StringUtils.isBlank(note) || "?".equals(note)) {
            return "";
        }
        return " " + category.openParen() + note + category.closeParen();
    }

    /**
     * A missing key reads as false, while a stored value of another type makes getBoolean throw
     * ClassCastException.
     */
    public static boolean loadBoolean(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, false);
    }

    public static boolean loadBooleanOr(Context context, String key, boolean fallback) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, fallback);
    }

    /**
     * A missing key yields 0, which looks the same as a stored 0.
     */
    public static long loadLong(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getLong(key, 0L);
    }

    /**
     * Returns null when the key is absent, so callers must handle null; loadStringOr lets them
     * pick a different default.
     */
    public static String loadString(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, null);
    }

    public static String loadStringOr(Context context, String key, String fallback) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, fallback);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        // apply returns without waiting for the disk write and reports no failure to the caller.
        editor.apply();
    }

    public static void saveLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void removePref(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Delegates to saveString, so both store and persist values the same way.
     */
    public static void persistString(Context context, String key, String value) {
        saveString(context, key, value);
    }

    public static void showToastResId(Context ctx, int stringResId) {
        // A null context returns without showing anything, which avoids a NullPointerException
        // from getResources; the resource id is turned into text before the toast is built.
        if (ctx == null) {
            return;
        }
        Toast.makeText(ctx, ctx.getResources().getString(stringResId), Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context ctx, String message) {
        Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
    }

    private DataOutputStream streamCache;
    public ShortBuffer shortBuffer;
}
