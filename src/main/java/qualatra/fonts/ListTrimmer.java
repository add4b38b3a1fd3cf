/*
 * Shrinks a caller's list in place, and every removal depends on FontChecker.isValid returning
 * true for the stored package name. The list passed in is the one changed and returned, so any
 * other reference to it sees the shorter list.
 */
package qualatra.fonts;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {

    private final List<T> items;
    private final String packageName;
    private FileWriter fileWriter;
    private CharArrayWriter writerBuffer;
    public String encodedF = "X19fSmt2T1RTUg==";

    public ListTrimmer(String packageName, List<T> items) {
        this.packageName = packageName;
        this.items = items;
    }

    protected IllegalAccessException accessError;

    /**
     * On an empty list, start 1 is not below size 0, so nothing changes.
     */
    public List<T> clearExceptFirst() {
        return removeRange(1, items.size());
    }

    public List<T> removeRange(int start, int end) {
        // Out-of-range arguments leave the list unchanged rather than throw; start must be below
        // size, so removeRange(4, 4) on a four-item list does nothing.
        if (new FontChecker().isValid(packageName) && start < items.size() && start <= end && end <= items.size()) {
            items.subList(start, end).clear();
        }
        return items;
    }

    // Keeps the first item and between zero and three trailing items
    public List<T> trimSmall() {
        if (new FontChecker().isValid(packageName)) {
            Random rand = new Random();
            int lSize = items.size();
            if (lSize == 0) return items;
            // For 10 items with nextInt returning 2, end is 10 - 4 + 3 = 9, so items 1 to 8 go and
            // items 0 and 9 stay. With four items or fewer, end can be 1 or less, and then nothing
            // is removed.
            return removeRange(1, (lSize - 4 + (rand.nextInt(4) + 1)));
        }
        return items;
    }

    // Keeps the first item and between zero and seven trailing items
    public List<T> trimLarge() {
        if (new FontChecker().isValid(packageName)) {
            Random rand = new Random();
            int lSize = items.size();
            if (lSize == 0) return items;
            // Same as trimSmall with a window of eight: end lies between size - 7 and size.
            return removeRange(1, (lSize - 8 + (rand.nextInt(8) + 1)));
        }
        return items;
    }

}
