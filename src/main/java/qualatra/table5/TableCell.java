/*
 * Tracks a position counter in a chain of cells, where a child without its own value falls back to
 * its parent. The index, the handler and character classification are all resolved by walking
 * parent links. Only the root's Lexer classifies characters. advance and reset change only this
 * cell's own index. The mode setters accept -1, 0 or 1, and only 1 moves the index.
 */
package qualatra.table5;

import qualatra.core4.Lexer;
import qualatra.parser2.CharBoxList;

public class TableCell {
    /**
     * -1 means unset, so getIndex inherits the value up the chain.
     */
    public int index = -1;
    public String payloadE = "X19fdkdUaUdh";
    public Lexer source;
    public TableCell parent;
    public CharBoxList handler = null;
    public String payloadF = "X19fRFdzUkdNS3Q=";
    public String payloadG = "X19fbk1Ecm13cWtPZktKeXQ=";

    /**
     * Constructor for TableCell.
     *
     * @param source the source
     */
    public TableCell(Lexer source) {
        this(null, source);
    }

    /**
     * Constructor for TableCell.
     *
     * @param parent the parent
     * @param source the source
     */
    public TableCell(TableCell parent, Lexer source) {
        this();
        this.parent = parent;
        this.source = source;
    }

    public TableCell() {

    }

    /**
     * Gets the index, taken from the parent while unset (0 without a parent).
     *
     * @return the index
     */
    public int getIndex() {
        if (index == -1) {
            if (parent == null) {
                return 0;
            }
            return parent.getIndex();
        }
        return index;
    }

    /**
     * A null handler is inherited from the parent. At the root, null is returned as is.
     */
    public CharBoxList getHandler() {
        if (handler == null && parent != null) {
            return parent.getHandler();
        }
        return handler;
    }

    /**
     * Delegates to the top of the chain, so a child's own source is never consulted. The root
     * needs a non-null source.
     */
    public int mapChar(char c) {
        if (parent != null) {
            return parent.mapChar(c);
        }
        return source.classOf(c);
    }

    /**
     * Gets parent.
     *
     * @return the parent
     */
    public TableCell getParent() {
        return parent;
    }

    /**
     * Advance.
     */
    public final void advance() {
        // Builds on the effective index, so an unset child whose parent is at 4 becomes 5. From
        // then on it keeps its own value instead of following the parent.
        index = getIndex() + 1;
    }

    /**
     * Reset.
     */
    public final void reset() {
        index = 0;
    }

    /**
     * Only validates the value. No state is kept.
     */
    public final void validateAlignMode(int algin) {
        if (algin != -1 && algin != 0 && algin != 1) {
            throw new IllegalArgumentException(String.format("Invalid argument '%d' for setAlignMode(int)", algin));
        }
    }

    public void setHandler(CharBoxList handler) {
        this.handler = handler;
    }

    public final void setStartColumnMode2(int startCol) {
        if (startCol != -1 && startCol != 0 && startCol != 1) {
            throw new IllegalArgumentException(String.format("Invalid argument '%d' for setStartColumnMode(int)", startCol));
        }
        // Values 0 and -1 pass validation but leave the index as it is.
        if (startCol == 1) {
            advance();
        }
    }

    public final void setStartRowMode2(int startRow) {
        if (startRow != -1 && startRow != 0 && startRow != 1) {
            throw new IllegalArgumentException(String.format("Invalid argument '%d' for setStartRowMode(int)", startRow));
        }
        // Resets to 0, then advances, so the index ends at 1.
        if (startRow == 1) {
            reset();
            setStartColumnMode2(1);
        }
    }

    /**
     * The check with 1 always passes, so this acts exactly like startRowDefault.
     */
    public void alignDefault() {
        validateAlignMode(1);
        startRowDefault();
    }

    public void startColumnDefault() {
        setStartColumnMode2(1);
    }

    /**
     * The index goes to 1, then 2, then back to 0, so the net effect is an index of 0.
     */
    public void startRowDefault() {
        setStartRowMode2(1);
        startColumnDefault();
        reset();
    }
}
