package qualatra.parsing;

/**
 * The text a Lexer reads, one code point at a time: peek() looks at the current one, advance()
 * moves past code points, consumeMark() remembers the current position as the end of the last
 * complete token.
 */
public class CharSource {
    private final String text;
    private int position;
    private int mark;

    public CharSource(String text) {
        this.text = text == null ? "" : text;
    }

    /**
     * The code point at the current position, or -1 at the end of the text.
     */
    public int peek() {
        return position < text.length() ? text.codePointAt(position) : -1;
    }

    /**
     * Moves past the given number of code points (not beyond the end).
     */
    public void advance(int count) {
        for (int i = 0; i < count && position < text.length(); i++) {
            position += Character.charCount(text.codePointAt(position));
        }
    }

    public void consumeMark() {
        mark = position;
    }

    public int getMark() {
        return mark;
    }
}
