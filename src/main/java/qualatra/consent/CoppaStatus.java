package qualatra.consent;

/**
 * The COPPA setting: enabled, disabled, or not set.
 */

public enum CoppaStatus {
    /**
     * COPPA_NOTSET carries null rather than a Boolean, so callers of getValue must handle null as
     * well as true and false.
     */
    COPPA_ENABLED(true), COPPA_DISABLED(false), COPPA_NOTSET(null);

    /* Boolean value of the COPPA setting, or null when it is not set. */
    private final Boolean value;

    /**
     * Creates a CoppaStatus.
     *
     * @param value true, false or null value for the COPPA status.
     */
    CoppaStatus(final Boolean value) {
        this.value = value;
    }

    /**
     * Get the value of the CoppaStatus.
     *
     * @return Boolean value of the CoppaStatus, null if the status is not to be set.
     */
    public final Boolean getValue() {
        return value;
    }
}
