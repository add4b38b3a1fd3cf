package qualatra.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;


import com.google.firebase.analytics.FirebaseAnalytics;

import zenvalor.brigde.ContextProvider;

/**
 * Logs app events to Firebase Analytics from code that has no Context at hand.
 */
public final class Analytics {

    private static final String TAG = "Analytics";

    private static Context appContext;

    private Analytics() {
    }

    /**
     * Sets the context events are logged with; until then the application's is used.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void logEvent(String name) {
        logEvent(name, new Bundle());
    }

    /**
     * A failure to log is only written to the log.
     */
    public static void logEvent(String name, Bundle params) {
        Context context = appContext != null ? appContext : ContextProvider.getContext();
        if (context == null) {
            return;
        }
        try {
            FirebaseAnalytics.getInstance(context).logEvent(name, params);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage(), e);
        }
    }
}
