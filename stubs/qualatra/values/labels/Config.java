package qualatra.values.labels;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class Config {
    public static final String pairLabel = "pairLabel";

    private Config() {
    }
}
