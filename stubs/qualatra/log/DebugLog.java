// Stand-in for the Digital Turbine Ignite SDK's debug log (the SDK is not served here): formats the message and
// writes it to the Android log.
package qualatra.log;

import android.util.Log;

import java.util.Locale;

public final class DebugLog {
    public static final String TAG = "DebugLog";

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }

    public static void d(String format, Object... args) {
        debug(format, args);
    }
}
