package qualatra.ocrsupport;

import app.velnolix.OcrMathCaptureActivity;

import qualatra.prefs.PrefDefaults;

import zenvalor.velnolix.history.ScanHistoryActivity;

/**
 * Makes the math scanner available: its capture screen ("mocr") and its scan history ("mocrsh"),
 * which AnalyticsLauncher starts.
 */
public final class OcrSupport {

    private OcrSupport() {
    }

    public static void initialize() {
        PrefDefaults.register("mocr", OcrMathCaptureActivity.class);
        PrefDefaults.register("mocrsh", ScanHistoryActivity.class);
    }
}
