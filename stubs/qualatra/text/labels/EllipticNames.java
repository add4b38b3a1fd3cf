package qualatra.text.labels;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class EllipticNames {
    public static final String NO_ACTION_ITEM_TITLE = "NO_ACTION_ITEM_TITLE";

    private EllipticNames() {
    }
}
