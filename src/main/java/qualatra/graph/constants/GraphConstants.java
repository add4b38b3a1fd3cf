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

    private GraphConstants() {
    }
}
