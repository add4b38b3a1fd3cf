package qualatra.table3;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a cell's text for TableFormatter.
 */
public final class TextLines {
    private TextLines() {
    }

    /**
     * Splits text into lines of at most width characters, breaking after the last space that fits
     * (the space itself is dropped), or inside a word when none does. E.g. "one two three" at
     * width 7 gives "one two" and "three". A width below 1 counts as 1.
     */
    public static List<String> splitToWidth(String text, int maxWidth) {
        int width = Math.max(1, maxWidth);
        List<String> lines = new ArrayList<>();
        int offset = 0;
        while (text.length() - offset > width) {
            int space = text.lastIndexOf(' ', offset + width);
            if (space > offset) {
                lines.add(text.substring(offset, space));
                offset = space + 1;
            } else {
                lines.add(text.substring(offset, offset + width));
                offset += width;
            }
        }
        lines.add(text.substring(offset));
        return lines;
    }
}
