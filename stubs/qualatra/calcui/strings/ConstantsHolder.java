package qualatra.calcui.strings;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class ConstantsHolder {
    public static final String inverseCotangentTitle = "inverseCotangentTitle";
    public static final String rrefName = "rrefName";

    private ConstantsHolder() {
    }
}
