package qualatra.clock;

/**
 * Interface responsible for measuring time.
 */
public interface TimeSource {

    /**
     * Return the time in milliseconds from some arbitrary starting point.
     */
    long now();
}
