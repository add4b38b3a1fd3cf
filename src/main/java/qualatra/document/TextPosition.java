package qualatra.document;

/**
 * A place in an editor's text: the layout line, the column asked for and the character offset.
 */
public class TextPosition {
    private final int line;
    private final int column;
    private final int offset;

    public TextPosition(int line, int column, int offset) {
        this.line = line;
        this.column = column;
        this.offset = offset;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    public int getOffset() {
        return offset;
    }
}
