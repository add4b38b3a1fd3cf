/*
 * Wraps one packed 32-bit ARGB int in an immutable value, with named constants and constructors
 * that build it from float channels, int channels or a color string through Android's Color. The
 * channel constructors always give an opaque color because they pass through Color.rgb.
 */
package qualatra.drawing;

import android.graphics.Color;

@SuppressWarnings("WeakerAccess")
public class ArgbColor {
    public final static ArgbColor BLACK = new ArgbColor(0xff000000);
    public final static ArgbColor WHITE = new ArgbColor(0xffffffff);
    public final static ArgbColor RED = new ArgbColor(0xffff0000);
    public final static ArgbColor GREEN = new ArgbColor(0xff00ff00);
    public final static ArgbColor BLUE = new ArgbColor(0xff0000ff);
    public final static ArgbColor CYAN = new ArgbColor(Color.parseColor("cyan"));
    public final static ArgbColor MAGENTA = new ArgbColor(Color.parseColor("magenta"));
    public final static ArgbColor YELLOW = new ArgbColor(Color.parseColor("yellow"));
    public final static ArgbColor DEFAULT_FOREGROUND = BLACK;
    public final static ArgbColor DEFAULT_ACCENT = RED;
    public final int argb;

    /**
     * Scales each 0..1 channel to 0..255 and rounds half up: 0.5 gives 127.5 + 0.5 = 128.0, so
     * 128, and 1.0 gives 255.5, so 255.
     */
    public ArgbColor(float rf, float gf, float bf) {
        this((int) (rf * 255.0f + 0.5f),
                (int) (gf * 255.0f + 0.5f),
                (int) (bf * 255.0f + 0.5f));
    }

    public ArgbColor(int argb) {
        this.argb = argb;
    }

    public ArgbColor(int r, int g, int b) {
        this(Color.rgb(r, g, b));
    }

    public static ArgbColor parse(String cyan) {
        return new ArgbColor(Color.parseColor(cyan));
    }

    public int getArgb() {
        return argb;
    }
}
