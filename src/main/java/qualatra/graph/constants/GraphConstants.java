package qualatra.graph.constants;

/**
 * Shared text constants.
 */
public final class GraphConstants {
    /**
     * Label of the cursor-before flag in DisplayAttributes.toString.
     */
    public static final String CURSOR_BEFORE_LABEL = ", canPutCursorBefore=";

    /**
     * Between the values of one graph analysis result; the panel shows one value a line.
     */
    public static final String SEPARATOR = "\n";

    /**
     * Help page of the TI-84 matrix augment( entry (beside calc84_rowswap.md and the other matrix pages).
     */
    public static final String augmentHelpPath = "help/tihelp/matrix/calc84_augment.md";

    /**
     * StreamOpener's title; the value is not known: the constant holds its own field name as an
     * opaque value.
     */
    public static final String TITLE = "TITLE";

    private GraphConstants() {
    }
}
