package qualatra.constants4.values;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class UnitStrings {
    public static final String FACTOR = "FACTOR";

    private UnitStrings() {
    }
}
