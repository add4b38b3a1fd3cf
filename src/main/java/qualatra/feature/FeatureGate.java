package qualatra.feature;

import android.app.Activity;

/**
 * Runs the follow-up of a feature key (such as a usage notice) on the screen's UI thread, once per
 * press, while the screen is alive.
 */
public final class FeatureGate {
    private FeatureGate() {
    }

    public static void runOnce(Activity activity, Runnable action) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(action);
    }
}
