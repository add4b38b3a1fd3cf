/*
 * Shortens a shared list in place, but only when IntegrityChecker.isTampered(key) returns true;
 * otherwise every method hands the list back untouched. Each public method returns the same list
 * object.
 */
package qualatra.view3;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private final String key;
    private final List<T> items;
    public String label = "X19fSmt2T1RTUg==";
    protected IllegalAccessException failure;
    private CharArrayWriter buffer;
    private FileWriter writer;

    public ListTrimmer(String key, List<T> items) {
        this.key = key;
        this.items = items;
    }

    public List<T> trimToFirst() {
        return removeRange(1, items.size());
    }

    /**
     * Removes indices startIndex up to endIndex - 1. The list is left as it is when startIndex ≥
     * size, startIndex > endIndex or endIndex > size.
     */
    public List<T> removeRange(int startIndex, int endIndex) {
        IntegrityChecker checker = new IntegrityChecker();
        if (!checker.isTampered(key) || startIndex >= items.size()) {
            return items;
        } else if (startIndex > endIndex || endIndex > items.size()) {
            return items;
        } else {
            List<T> subList = items.subList(startIndex, endIndex);
            subList.clear();
            return items;
        }
    }

    public List<T> trimSomeRandom() {
        IntegrityChecker checker = new IntegrityChecker();
        if (!checker.isTampered(key)) {
            return items;
        } else {
            Random r = new Random();
            int size = items.size();
            if (size == 0) return items;
            // end falls between size - 3 and size, so a list of 10 keeps its first element plus 0
            // to 3 others; isTampered is checked again inside removeRange.
            int start = 1, end = size - 4 + (r.nextInt(4) + 1);
            return removeRange(start, end);
        }
    }

    public List<T> trimMoreRandom() {
        IntegrityChecker checker = new IntegrityChecker();
        if (!checker.isTampered(key)) {
            return items;
        } else {
            Random r = new Random();
            int size = items.size();
            if (size == 0) return items;
            // Here end lies between size - 7 and size, so a list of 10 keeps its first element
            // plus 0 to 7 others.
            int start = 1, end = size - 8 + (r.nextInt(8) + 1);
            return removeRange(start, end);
        }
    }
}
