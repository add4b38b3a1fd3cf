package qualatra.strings.constants;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class ConstantKeys {
    public static final String VALUE_STRING = "VALUE_STRING";

    private ConstantKeys() {
    }
}
