/*
 * Pairs an Android Typeface with a size and a bold/italic bit mask, and derives a typeface
 * matching the mask whenever the given one differs. Both constructors funnel through applyStyle,
 * and withStyle and ofSize return new instances rather than changing this one.
 */
package qualatra.drawing;

import android.graphics.Typeface;

import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class TextStyle {
    public final Typeface typeface;
    public float size;

    // bit 1 = bold, bit 2 = italic
    public int style;

    public TextStyle(Typeface typeface, int style, float size) {
        this.typeface = applyStyle(typeface, style);
        this.style = style;
        this.size = size;
    }

    public TextStyle(String deviceName, int style, int size) {
        this(createTypeface(deviceName, style), style, size);
    }

    public static Typeface applyStyle(final Typeface typeface, final int style) {
        // Reads the current style into the same mask. For example, a bold typeface with style 2
        // gives 1, which is not 2, so an italic-only typeface is derived.
        int oldStyle = ((typeface.isBold() ? Typeface.BOLD : 0) | (typeface.isItalic() ? Typeface.ITALIC : 0));
        if (oldStyle != style) {
            return Typeface.create(typeface, ((style & Typeface.BOLD) != 0 ? Typeface.BOLD : Typeface.NORMAL) | ((style & Typeface.ITALIC) != 0 ? Typeface.ITALIC : Typeface.NORMAL));
        }
        return typeface;
    }

    public static TextStyle ofSize(Typeface typeface, float size) {
        return new TextStyle(typeface, Typeface.NORMAL, size);
    }

    public static Typeface createTypeface(String name, int style) {
        // Lowercasing with a fixed locale keeps the family name the same under every device
        // language.
        name = name.toLowerCase(Locale.US);
        Typeface typeface = Typeface.create(name, toTypefaceStyle(style));
        return typeface == null ? Typeface.DEFAULT : typeface;

    }

    public static int toTypefaceStyle(int style) {
        if (style == 0) return Typeface.NORMAL;
        // Keeps only the bold and italic bits, e.g. 7 becomes 3.
        return (((style & Typeface.BOLD) != 0 ? Typeface.BOLD : 0) | ((style & Typeface.ITALIC) != 0 ? Typeface.ITALIC : 0));
    }

    public TextStyle withStyle(int style) {
        return new TextStyle(typeface, style, size);
    }

    public float getSize() {
        return size;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
