package qualatra.reporting;

import android.content.Context;

/**
 * Starts error reporting for the application.
 */
public final class ReportingSetup {

    private ReportingSetup() {
    }

    public static void initialize(Context context) {
        ErrorReporter.getInstance().start(context);
    }
}
