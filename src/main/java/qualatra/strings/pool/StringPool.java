package qualatra.strings.pool;

/**
 * Display names of the LaTeX pattern operators.
 */
public final class StringPool {
    public static final String PATTERN_DISPLAY_NAME = "pattern";

    private StringPool() {
    }
}
