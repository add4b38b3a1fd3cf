package qualatra.util2;

import qualatra.environment.Environment;

/**
 * Debuggable builds request Google's test ad units instead of the configured ones.
 */
public final class TestModeChecker {

    private TestModeChecker() {
    }

    public static boolean isTestMode() {
        return Environment.current() == Environment.DEVELOPMENT;
    }
}
