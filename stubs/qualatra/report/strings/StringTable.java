package qualatra.report.strings;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class StringTable {
    public static final String HEADER_DEFAULT = "HEADER_DEFAULT";

    private StringTable() {
    }
}
