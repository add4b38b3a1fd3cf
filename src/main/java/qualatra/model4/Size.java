/*
 * Immutable width-by-height pair with value equality, a "WxH" text form and a parser that reads
 * that form back. toString output such as 640x480 therefore parses to an equal Size.
 */
package qualatra.model4;

import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.Serializable;
import java.io.StreamTokenizer;

public final class Size implements Serializable {


    private final int height;
    private final int width;
    private DataInputStream reader;

    public IllegalArgumentException argError;
    public String tagA = "X19fRWVtR0dFSHJKcg==";
    public String tagB = "X19fS1hqTE9nWU1pWGpS";
    private FilterWriter writer;
    private UnsupportedClassVersionError versionError;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        return this.width == size.width && this.height == size.height;
    }

    public int hashCode() {
        int width = this.width;
        // Swaps the 16-bit halves of width and XORs in height: width 3, height 2 gives 196608 ^ 2
        // = 196610, so Size(3,2) and Size(2,3) hash differently.
        return this.height ^ ((width << 16) | (width >>> 16));
    }

    public String toString() {
        return this.width + "x" + this.height;
    }


    /**
     * Always throws; the declared return type lets parse write throw invalidSize(text), so the
     * compiler sees that path end.
     */
    private static NumberFormatException invalidSize(String text) {
        throw new NumberFormatException("Invalid Size: \"" + text + "\"");
    }

    // accepts "<width>*<height>" or "<width>x<height>"
    public static Size parse(String text) throws NumberFormatException {
        // Looks for '*' first and only then for 'x', so "2*3x4" splits at '*' and then fails on
        // "3x4". Uppercase X is not accepted, and a null text throws NullPointerException.
        int indexOf = text.indexOf(42);
        if (indexOf < 0) {
            indexOf = text.indexOf(120);
        }
        if (indexOf >= 0) {
            // If either half fails to parse, as in "640x" or "ax2", control drops out of the catch
            // to the shared error; "-1x2" passes and gives a negative width.
            try {
                return new Size(Integer.parseInt(text.substring(0, indexOf)), Integer.parseInt(text.substring(indexOf + 1)));
            } catch (NumberFormatException unused) {
            }
        }
        throw invalidSize(text);
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }
}
