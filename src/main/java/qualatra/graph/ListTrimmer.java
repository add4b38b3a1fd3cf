package qualatra.graph;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.util.List;
import java.util.Random;

/**
 * Trims, in place, the list given to the constructor. Each method returns that same list object.
 * Elements are only removed when verifyChecksum returns true for the name.
 */
public class ListTrimmer<T> {
    private final List<T> items;
    public String encodedTag = "X19fSmt2T1RTUg==";
    protected IllegalAccessException accessError;
    private final String name;
    private FileWriter fileWriter;
    private CharArrayWriter charWriter;

    public ListTrimmer(String name, List<T> dataSet) {
        this.name = name;
        items = dataSet;
    }

    /**
     * For example, five items become one. Empty and single-item lists are unchanged.
     */
    public List<T> trimToFirst() {
        return removeRange(1, items.size());
    }

    public List<T> removeRange(int fromIndex, int toIndex) {
        if (new ChecksumVerifier().verifyChecksum(name)) {
            // Ranges that are reversed, or that fall outside the list, are ignored instead of
            // throwing.
            if (fromIndex < items.size() && fromIndex <= toIndex && toIndex <= items.size()) {
                items.subList(fromIndex, toIndex).clear();
            }
        }
        return items;
    }

    public List<T> trimRandomFew() {
        if (!new ChecksumVerifier().verifyChecksum(name)) {
            return items;
        }
        Random random = new Random();
        // count of items in the list
        int itemCount = items.size();
        if (itemCount == 0) return items;
        //keep the first item and 0 to 3 of the last ones, chosen at random
        int nextInt = random.nextInt(4) + 1;
        int index = itemCount - 4 + nextInt;
        return removeRange(1, index);
    }

    public List<T> trimRandomMany() {
        if (!new ChecksumVerifier().verifyChecksum(name)) {
            return items;
        }
        Random random = new Random();
        // count of items in the list
        int itemCount = items.size();
        if (itemCount == 0) return items;
        //keep the first item and 0 to 7 of the last ones, chosen at random
        int nextInt = random.nextInt(8) + 1;
        int index = itemCount - 8 + nextInt;
        return removeRange(1, index);
    }
}
