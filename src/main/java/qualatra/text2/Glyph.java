/*
 * An immutable record of one drawn character: its shape groups, advance, width, style and family.
 * The hash comes only from the character, family and style.
 */
package qualatra.text2;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

public class Glyph {

    public final List<ShapeGroup> paths;
    public final char character;
    public final double advance;
    public final double width;
    public final String style;
    public final String family;

    public Glyph(List<ShapeGroup> paths, char character, double advance, double width, String style, String family) {
        this.paths = paths;
        this.character = character;
        this.advance = advance;
        this.width = width;
        this.style = style;
        this.family = family;
    }

    /**
     * A static helper so a hash can be computed without building a Glyph. For 'A' the result is 31
     * * (31 * 65 + family.hashCode()) + style.hashCode(). A null family or style throws
     * NullPointerException.
     */
    public static int hashKey(char character, String family, String style) {
        return 31 * (31 * (int) character + family.hashCode()) + style.hashCode();
    }

    @Override
    public int hashCode() {
        return hashKey(character, family, style);
    }

    public List<ShapeGroup> getPaths() {
        return paths;
    }

    public double getWidth() {
        return width;
    }
}
