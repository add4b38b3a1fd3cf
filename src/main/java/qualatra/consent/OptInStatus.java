package qualatra.consent;

/**
 * The opt-in/opt-out setting.
 */
public enum OptInStatus {
    /**
     * getValue returns these strings, not the constant names, so renaming a constant leaves its
     * stored value unchanged.
     */
    OPT_IN("opted_in"), OPT_OUT("opted_out");

    /* String value of the setting. */
    private final String value;

    /**
     * Creates an OptInStatus.
     *
     * @param value Strings-value of the opt-in/opt-out setting
     */
    OptInStatus(final String value) {
        this.value = value;
    }

    /**
     * @return Get the String value of the OptInStatus.
     */
    public final String getValue() {
        return value;
    }
}
