package qualatra.tracking;

import android.content.Context;

import qualatra.analytics.Analytics;

/**
 * Starts event tracking with the application context.
 */
public final class Tracker {

    private Tracker() {
    }

    public static void init(Context context) {
        Analytics.init(context);
    }
}
