/*
 * Packs four channels, each masked to its low eight bits, into one ARGB int.
 */
package qualatra.graphics;

/**
 * Builds packed ARGB colours.
 */
public class Colors {
    public static int argb(int alpha, int red, int green, int blue) {
        return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
    }
}
