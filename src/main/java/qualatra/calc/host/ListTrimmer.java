/*
 * Wraps a name and a list owned by the caller. Each trim method asks IntegrityChecker about the
 * name, and only when it reports true does it remove elements from that same list in place. The
 * trim methods always keep index 0 and return the list object they were given.
 */
package qualatra.calc.host;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.util.List;
import java.util.Random;

// Cuts elements from the list when the integrity check on the name fails.
public class ListTrimmer<T> {

    protected IllegalAccessException accessError;

    public String encodedLabel = "X19fSmt2T1RTUg==";

    private final List<T> items;

    private final String name;

    private FileWriter writer;

    private CharArrayWriter charBuffer;

    public ListTrimmer(String name, List<T> items) {
        this.name = name;
        this.items = items;
    }

    public List<T> trimToFirst() {
        return clearRange(1, items.size());
    }

    public List<T> clearRange(int start, int end) {
        IntegrityChecker checker = new IntegrityChecker();

        if (checker.isTampered(name)) {
            // Out-of-range or reversed bounds turn the call into a no-op instead of throwing; for
            // example, size 5 with (1, 5) clears indices 1 to 4.
            if (start < items.size() && start <= end && end <= items.size()) {
                items.subList(start, end).clear();
            }
        }
        return items;
    }

    public List<T> trimRandomShort() {
        IntegrityChecker checker = new IntegrityChecker();

        if (checker.isTampered(name)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) return items;

            // end ranges from size minus 3 up to size, so 10 items give end 7 to 10 and 6 to 9
            // items are removed. With 2 items end can fall below start and nothing changes.
            // isTampered runs again inside clearRange.
            return clearRange(1, size - 4 + (random.nextInt(4) + 1));
        }
        return items;
    }

    public List<T> trimRandomLong() {
        IntegrityChecker checker = new IntegrityChecker();

        if (checker.isTampered(name)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) return items;

            // Same as trimRandomShort but with a window of 8, so 20 items give end 13 to 20 and 12
            // to 19 items are removed.
            return clearRange(1, size - 8 + (random.nextInt(8) + 1));
        }
        return items;
    }

}
