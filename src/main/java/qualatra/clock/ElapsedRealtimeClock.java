package qualatra.clock;

import android.os.SystemClock;

/**
 * Implementation of {@link TimeSource} that measures the elapsed time from boot, as read by
 * {@link SystemClock#elapsedRealtime()}.
 */
public class ElapsedRealtimeClock implements TimeSource {

    @Override
    public long now() {
        // Never goes backwards while the device is up, counts deep sleep, and restarts from zero
        // at reboot.
        return SystemClock.elapsedRealtime();
    }
}
