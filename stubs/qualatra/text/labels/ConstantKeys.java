package qualatra.text.labels;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class ConstantKeys {
    public static final String POL_FUNC_LABEL = "POL_FUNC_LABEL";
    public static final String TRIG_LABEL = "TRIG_LABEL";

    private ConstantKeys() {
    }
}
