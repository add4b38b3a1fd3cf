/*
 * Keeps one shared reporter that writes non-fatal errors to the Android log under the tag
 * "ErrorReporter", together with the application's package name. Until start has run, every report
 * is dropped silently. The static report overloads turn an error code, a category or detail pairs
 * into an Exception whose message begins with the code's name, then hand it to recordException.
 */
package qualatra.reporting;

import android.content.Context;
import android.util.Log;

import qualatra.errors.ErrorCategory;
import qualatra.errors.ErrorCode;

import java.util.Arrays;

/**
 * Records non-fatal errors. Stands in for a crash-reporting service: each report goes to the
 * device log, once ReportingSetup has started it.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private static final ErrorReporter instance = new ErrorReporter();

    private Context context;

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return instance;
    }

    void start(Context context) {
        // Keeps the application context instead of the one passed in. Calling start again replaces
        // it.
        this.context = context.getApplicationContext();
    }

    public boolean isStarted() {
        return context != null;
    }

    public void recordException(Throwable throwable) {
        // Reports made before start are lost, not queued.
        if (context != null) {
            Log.e(TAG, "non-fatal error in " + context.getPackageName(), throwable);
        }
    }

    public static void report(Throwable throwable) {
        instance.recordException(throwable);
    }

    public static void report(ErrorCode code, Throwable throwable) {
        instance.recordException(new Exception(code.name(), throwable));
    }

    public static void report(ErrorCode code, ErrorCategory category) {
        instance.recordException(new Exception(code.name() + ": " + category.getCode()));
    }

    /**
     * details alternates keys and values, as ErrorInfoBuilder makes them.
     */
    public static void reportDetailed(ErrorCode code, Object[] details) {
        instance.recordException(new Exception(code.name() + ": " + Arrays.toString(details)));
    }
}
