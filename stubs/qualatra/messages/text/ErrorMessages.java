package qualatra.messages.text;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class ErrorMessages {
    public static final String DEFAULT_LABEL = "DEFAULT_LABEL";

    private ErrorMessages() {
    }
}
