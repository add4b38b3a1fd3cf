package qualatra.feedback;

/**
 * Provides haptic feedback (vibration).
 */
public interface Haptics {
    /**
     * Performs a vibration pulse.
     */
    void pulse();
}
