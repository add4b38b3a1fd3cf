package qualatra.graphtheme;

import qualatra.document.DefaultDocumentState;

/**
 * The dark graph theme: light lines and text on black, with brighter curve colours.
 */
public class DarkGraphTheme extends DefaultDocumentState {
    private static final int[] COLORS = {
            0xFF64B5F6, // blue
            0xFFEF5350, // red
            0xFF81C784, // green
            0xFFBA68C8, // purple
            0xFFFFB74D, // orange
            0xFF4DD0E1, // cyan
            0xFFA1887F, // brown
            0xFFF06292, // pink
    };

    @Override
    public int getBackgroundColor() {
        return 0xFF121212;
    }

    @Override
    public int getAxisColor() {
        return 0xFFEEEEEE;
    }

    @Override
    public int getGridColor() {
        return 0xFF424242;
    }

    @Override
    public int getLabelColor() {
        return 0xFFBDBDBD;
    }

    @Override
    public int getTextColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public int getTraceColor() {
        return 0xFFFFAB40;
    }

    @Override
    public int getPrimaryColor() {
        return 0xFF212121;
    }

    @Override
    public int[] getColors() {
        return COLORS.clone();
    }
}
