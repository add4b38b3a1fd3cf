package qualatra.strings.combinatorics;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class NameTable {
    public static final String functionName = "functionName";

    private NameTable() {
    }
}
