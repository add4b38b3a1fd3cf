package qualatra.strings.encoded;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class EncodedStrings {
    public static final String VARIABLE_NAME = "VARIABLE_NAME";

    private EncodedStrings() {
    }
}
