package qualatra.core4;

import qualatra.calc.settings.Cell;

import java.util.Locale;

/**
 * Leaf identified only by its index. Evaluation yields an empty Cell and rendering yields an empty
 * string.
 */
public class IndexedItem extends Leaf {
    /**
     * Shared by all instances. It starts at -1 so that the first no-argument item gets index 0.
     */
    public static long lastIndex = -1;
    public String tokenKeyA = "X19fcHRUQmR0TWl1UU8=";
    public long index;
    public String tokenKeyB = "X19fcnZWd2lCUnl5ZnNyeQ==";

    public IndexedItem() {
        long next = lastIndex + 1;
        lastIndex = next;
        index = next;
    }

    /**
     * Also raises lastIndex to this index if it is higher, so the next no-argument item never
     * gets an index lower than one already handed out.
     */
    public IndexedItem(long index) {
        this.index = index;
        lastIndex = Math.max(lastIndex, index);
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) {
        return new Cell();
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) {
        return new Cell();
    }

    /**
     * The copy keeps the same index and is equal to the original. It never moves lastIndex
     * backwards.
     */
    @Override
    public Object clone() {
        return new IndexedItem(this.index);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on index, and any IndexedItem subclass can match.
        return (obj instanceof IndexedItem) && this.index == ((IndexedItem) obj).index;
    }

    @Override
    public String render(Lexer lexer) {
        return "";
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s[index=%d]", new Object[]{getClass().getSimpleName(), Long.valueOf(this.index)});
    }
}
