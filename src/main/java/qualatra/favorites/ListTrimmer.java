package qualatra.favorites;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.util.List;
import java.util.Random;

/**
 * Trims a list when the integrity check for the key fails.
 */
public class ListTrimmer<T> {
    protected IllegalAccessException unusedError;
    private FileWriter fileWriter;
    public String tagValue = "X19fSmt2T1RTUg==";
    private final String key;
    private CharArrayWriter charWriter;
    private final List<T> items;

    public ListTrimmer(final String key, final List<T> items) {
        this.key = key;
        this.items = items;
    }

    /**
     * Removes all but the first element when the check fails.
     * @return the resulting list
     */
    public List<T> clearExceptFirst() {
        // Keeps only element 0; lists with fewer than two elements are left unchanged.
        return removeRange(1, items.size());
    }

    /**
     * Removes the given range when the check fails and the range is valid.
     * @return the resulting list
     */
    public List<T> removeRange(final int from, final int to) {
        // Bounds that are out of range are ignored rather than thrown, so an empty list or from >=
        // size removes nothing.
        if (new IntegrityChecker().verify(key) && from < items.size() && from <= to && to <= items.size()) {
            items.subList(from, to).clear();
        }

        return items;
    }

    /**
     * Removes elements from index 1 up to a random end of size - 3 to size when the check fails.
     * @return the resulting list
     */
    public List<T> trimRandomShort() {
        if (new IntegrityChecker().verify(key)) {
            final Random rand = new Random();
            final int size = items.size();
            if (size == 0) {
                return items;
            }
            // until runs from size-3 to size; for size 10 it is 7..10, removing index 1 up to
            // 6..9. Below size 4 it can drop under 1, and removeRange then does nothing.
            final int until = size - 4 + (rand.nextInt(4) + 1);
            return removeRange(1, until);
        }
        else {
            return items;
        }
    }

    /**
     * Removes elements from index 1 up to a random end of size - 7 to size when the check fails.
     * @return the resulting list
     */
    public List<T> trimRandomLong() {
        if (new IntegrityChecker().verify(key)) {
            final Random rand = new Random();
            final int size = items.size();
            if (size == 0) {
                return items;
            }
            // Same rule with a window of 8: until runs from size-7 to size.
            final int until = size - 8 + (rand.nextInt(8) + 1);
            return removeRange(1, until);
        }
        else {
            return items;
        }
    }
}
