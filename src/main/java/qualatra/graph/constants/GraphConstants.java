package qualatra.graph.constants;

/**
 * Shared text constants.
 */
public final class GraphConstants {
    /**
     * Label of the cursor-before flag in DisplayAttributes.toString.
     */
    public static final String CURSOR_BEFORE_LABEL = ", canPutCursorBefore=";

    private GraphConstants() {
    }
}
