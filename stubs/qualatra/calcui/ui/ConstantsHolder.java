package qualatra.calcui.ui;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class ConstantsHolder {
    public static final String DEFAULT_LABEL = "DEFAULT_LABEL";
    public static final String KEY = "KEY";

    private ConstantsHolder() {
    }
}
