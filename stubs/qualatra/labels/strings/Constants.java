package qualatra.labels.strings;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class Constants {
    public static final String DIGIT_LABEL = "DIGIT_LABEL";

    private Constants() {
    }
}
