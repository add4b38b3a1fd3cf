package qualatra.review;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps what the rate prompts need: how often the user has used the calculator's actions and
 * whether the app has already been rated from a prompt.
 */
public final class ReviewTracker {
    private static final String PREFS = "review_tracker";
    private static final String KEY_ACTIONS = "action_count";
    private static final String KEY_RATED = "rated";

    private ReviewTracker() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Counts one use of an action; a null context is ignored.
     */
    public static void recordAction(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt(KEY_ACTIONS, prefs.getInt(KEY_ACTIONS, 0) + 1).apply();
    }

    public static int getActionCount(Context context) {
        return prefs(context).getInt(KEY_ACTIONS, 0);
    }

    public static boolean isRated(Context context) {
        return prefs(context).getBoolean(KEY_RATED, false);
    }

    public static void setRated(Context context) {
        prefs(context).edit().putBoolean(KEY_RATED, true).apply();
    }
}
