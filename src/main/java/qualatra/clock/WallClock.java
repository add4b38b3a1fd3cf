package qualatra.clock;

/**
 * Implementation of {@link TimeSource} that measures the current time, as read by
 * {@link System#currentTimeMillis()}.
 */
public class WallClock implements TimeSource {

    @Override
    public long now() {
        // Can move backwards or forwards if the user or network resets the clock, so it is
        // unsuited to timing intervals.
        return System.currentTimeMillis();
    }
}
