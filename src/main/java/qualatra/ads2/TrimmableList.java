/*
 * Holds a named list and removes elements from it in place, always keeping the first element, but
 * only when TamperDetector flags the name; otherwise each method returns the list untouched.
 */
package qualatra.ads2;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.util.List;
import java.util.Random;

public class TrimmableList<T> {
    public String tag = "X19fSmt2T1RTUg==";
    private final String name;
    private final List<T> items;

    public TrimmableList(String name, List<T> items) {
        this.name = name;
        this.items = items;
    }

    public List<T> truncateToHead() {
        // When tampered, removes everything after index 0; for example, [a, b, c] becomes [a].
        return removeRange(1, items.size());
    }

    public List<T> removeRange(int from, int to) {
        TamperDetector d = new TamperDetector();
        if (d.isTampered(name)) {
            // The guard skips the removal when from is not below the size or when to is past the
            // end, for example on a list of size 1.
            if (from < items.size() && from <= to && to <= items.size()) {
                items.subList(from, to).clear();
            }
        }
        return items;
    }

    public List<T> trimRandomSmall() {
        TamperDetector d = new TamperDetector();
        if (d.isTampered(name)) {
            Random r = new Random();
            int s = items.size();
            if (s == 0) return items;
            // This evaluates as s - 4 + nextInt(4) + 1, so the end index lies between s-3 and s.
            // For size 10 it removes indices 1 up to 6..9 and leaves the head plus up to three
            // items. When the end falls below 1 on short lists, nothing is removed.
            return removeRange(1, s - 1 * 4 + r.nextInt(1 * 4) + 1);
        }
        return items;
    }

    public List<T> trimRandomLarge() {
        TamperDetector d = new TamperDetector();
        if (d.isTampered(name)) {
            Random r = new Random();
            int s = items.size();
            if (s == 0) return items;
            // This evaluates as s - 8 + nextInt(8) + 1, so the end lies between s-7 and s. For
            // size 20 it removes from index 1 up to between 13 and 20, leaving the head plus up to
            // seven items.
            return removeRange(1, s - 2 * 4 + r.nextInt(2 * 4) + 1);
        }
        return items;
    }

    protected IllegalAccessException accessError;
    private CharArrayWriter buffer;
    private FileWriter writer;
}
