package qualatra.color;

import java.util.List;
import java.util.Locale;

import qualatra.document.DocumentState;
import qualatra.graph4.GraphElement;

/**
 * Colour helpers for the graph and its panels: light or dark tests for picking a contrasting
 * colour, the next free palette colour for a new curve, and a hex form for editing.
 */
public class ColorUtils {
    /** True when the colour is light, so black text reads on it (perceived luminance >= 0.5). */
    public static boolean isLight(int color) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return (0.299 * r + 0.587 * g + 0.114 * b) / 255.0 >= 0.5;
    }

    public static boolean isDark(int color) {
        return !isLight(color);
    }

    /**
     * The first colour of the theme's palette that no element uses yet; when every one is taken,
     * the palette starts over with the count of elements.
     */
    public static int nextColor(DocumentState state, List<? extends GraphElement> elements) {
        int[] colors = state.getColors();
        for (int color : colors) {
            boolean used = false;
            for (GraphElement element : elements) {
                if (element.getColor() == color) {
                    used = true;
                    break;
                }
            }
            if (!used) return color;
        }
        return colors[elements.size() % colors.length];
    }

    /** "#AARRGGBB" with alpha, "#RRGGBB" without. */
    public static String toHex(int color, boolean withAlpha) {
        if (withAlpha) return String.format(Locale.US, "#%08X", color);
        return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
    }
}
