/*
 * Holds a font's family, name, file path and size, set once in the constructor, plus a typeface
 * field that callers assign and read later.
 */
package qualatra.text2;

import android.graphics.Typeface;

public class FontEntry {

    public final String family;
    public final String name;
    public final String path;
    /**
     * The only mutable field; it stays null until a caller assigns it, and getTypeface returns
     * whatever is stored.
     */
    public Typeface typeface;
    public final float size;

    public FontEntry(String family, String name, String path, float size) {
        this.family = family;
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public String getFamily() {
        return family;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
