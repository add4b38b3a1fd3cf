package qualatra.text.names;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class NameConstants {
    public static final String SCALE_TAG = "SCALE_TAG";

    private NameConstants() {
    }
}
