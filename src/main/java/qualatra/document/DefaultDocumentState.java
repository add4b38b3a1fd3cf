/*
 * Supplies fixed ARGB colours for a light graph: white background, dark axes, grid and text, a
 * single trace colour and an eight-colour curve palette.
 */
package qualatra.document;

/**
 * The light graph theme: dark lines and text on white.
 */
public class DefaultDocumentState implements DocumentState {
    private static final int[] COLORS = {
            0xFF1E88E5, // blue
            0xFFE53935, // red
            0xFF43A047, // green
            0xFF8E24AA, // purple
            0xFFFB8C00, // orange
            0xFF00ACC1, // cyan
            0xFF6D4C41, // brown
            0xFFD81B60, // pink
    };

    @Override
    public int getBackgroundColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public int getAxisColor() {
        return 0xFF212121;
    }

    @Override
    public int getGridColor() {
        return 0xFFBDBDBD;
    }

    @Override
    public int getLabelColor() {
        return 0xFF424242;
    }

    @Override
    public int getTextColor() {
        return 0xFF000000;
    }

    @Override
    public int getTraceColor() {
        return 0xFFFF5722;
    }

    @Override
    public int getPrimaryColor() {
        return 0xFF3F51B5;
    }

    @Override
    public int[] getColors() {
        // Returns a copy, so a caller that changes the array cannot alter the shared palette.
        return COLORS.clone();
    }

    @Override
    public int[] getDefaultColors() {
        // Same palette as getColors, also a fresh copy on each call.
        return getColors();
    }
}
