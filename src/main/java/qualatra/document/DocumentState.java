package qualatra.document;

/**
 * The colour theme a graph draws with: background, axes, grid, labels, the tracing marker, and the
 * palette new curves take their colours from.
 */
public interface DocumentState {
    int getBackgroundColor();

    int getAxisColor();

    int getGridColor();

    int getLabelColor();

    int getTextColor();

    int getTraceColor();

    /** The theme's main colour, for the window bars around the graph. */
    int getPrimaryColor();

    /** The palette of curve colours, in the order new curves take them. */
    int[] getColors();

    int[] getDefaultColors();
}
