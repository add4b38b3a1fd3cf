package qualatra.appopen;

/**
 * When the splash screen may show an app-open ad. A value of zero or less means "use the
 * default".
 */
public interface AdSettings {
    /** Seconds the splash waits for the ad. */
    int countdownSeconds();

    /** Launches before the first app-open ad. */
    int minLaunchTimes();

    /** Seconds between two app-open ads. */
    int intervalSeconds();
}
