/*
 * Serves the splash screen's app-open ad settings by passing each one to an AdPolicySource read,
 * so any setting that is unset or unreadable comes back as 0, which AdSettings treats as "use the
 * default".
 */
package qualatra.appopen;

import android.content.Context;

/**
 * The app-open ad settings the splash screen applies, from the remote configuration.
 */
public class AdPolicy implements AdSettings {
    private final Context context;
    private final AdPolicySource source;

    public AdPolicy(Context context, AdPolicySource source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public int countdownSeconds() {
        // Each call reads the configuration anew; nothing is cached here, so a changed remote
        // value shows up on the next call.
        return source.readInt(AdPolicySource.COUNTDOWN_SECONDS);
    }

    @Override
    public int minLaunchTimes() {
        return source.readInt(AdPolicySource.MIN_LAUNCH_TIMES);
    }

    @Override
    public int intervalSeconds() {
        return source.readInt(AdPolicySource.INTERVAL_SECONDS);
    }
}
