package qualatra.resources.strings;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class SymbolConstants {
    public static final String VAR_A_KEY = "VAR_A_KEY";

    private SymbolConstants() {
    }
}
