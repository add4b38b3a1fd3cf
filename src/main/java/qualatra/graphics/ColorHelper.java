package qualatra.graphics;

/**
 * Colour arithmetic on packed ARGB ints.
 */
public class ColorHelper {
    /** The colour with its alpha replaced (0..255). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
