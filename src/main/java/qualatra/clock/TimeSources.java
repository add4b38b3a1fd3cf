package qualatra.clock;

/**
 * Provides certain TimeSource implementations.
 */
public abstract class TimeSources {

    /**
     * Returns a {@code TimeSource} implementation that returns the current system time, as per
     * {@link System#currentTimeMillis()}.
     */
    public static TimeSource createWallClock() {
        // A new instance is returned on each call. This clock can jump whenever the system time is
        // changed.
        return new WallClock();
    }

    /**
     * Returns a {@code TimeSource} implementation that returns the time from boot, as per
     * {@link android.os.SystemClock#elapsedRealtime()}.
     */
    public static TimeSource createElapsedRealtimeClock() {
        // A new instance is returned on each call. This clock keeps counting through deep sleep.
        return new ElapsedRealtimeClock();
    }
}
