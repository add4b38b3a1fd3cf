/*
 * A piece of text with its measured width and height, plus a case-insensitive check of whether a
 * string matches that text.
 */
package qualatra.text2;

public class TextRun {

    public final String text;
    public final float height;
    public final float width;

    /**
     * The width comes before the height in the parameter list.
     */
    public TextRun(String text, float width, float height) {
        this.text = text;
        this.height = height;
        this.width = width;
    }

    /**
     * Ignores case, and also ignores one trailing carriage return on the stored text: "Abc\r"
     * matches "abc".
     */
    public boolean matchesText(String currentRun) {
        if (text.equalsIgnoreCase(currentRun)) return true;
        if (text.endsWith("\r") &&
                text.substring(0, text.length() - 1).equalsIgnoreCase(currentRun)) {
            return true;
        }
        return false;
    }
}
