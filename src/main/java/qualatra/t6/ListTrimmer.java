/*
 * Removes entries in place from a caller's list, but only when IntegrityChecker.verify returns
 * true for the key. Every method returns that same list object.
 */
package qualatra.t6;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private CharArrayWriter charBuffer;
    private FileWriter fileSink;
    protected IllegalAccessException accessError;
    public String tag = "X19fSmt2T1RTUg==";
    private final String key;
    private final List<T> items;

    public ListTrimmer(String key, List<T> list) {
        this.key = key;
        this.items = list;
    }

    public List<T> keepFirst() {
        return removeRange(1, this.items.size());
    }

    public List<T> removeRange(int start, int exclusiveEnd) {
        // Out-of-range bounds skip the removal instead of throwing, and clearing the subList edits
        // the backing list itself.
        if (new IntegrityChecker().verify(this.key) && start < this.items.size() && start <= exclusiveEnd && exclusiveEnd <= this.items.size()) {
            this.items.subList(start, exclusiveEnd).clear();
        }
        return this.items;
    }

    public List<T> trimSmallRandom() {
        if (!new IntegrityChecker().verify(this.key)) {
            return this.items;
        }
        Random random = new Random();
        int n = this.items.size();
        if (n == 0) {
            return this.items;
        }
        // The end index falls between n-3 and n, so the first item and up to 3 more remain. For n
        // = 10, an end of 7 leaves 4 items and an end of 10 leaves 1.
        return removeRange(1, ((n - 4) + 1) + random.nextInt(4));
    }

    public List<T> trimLargeRandom() {
        if (!new IntegrityChecker().verify(this.key)) {
            return this.items;
        }
        Random rnd = new Random();
        int count = this.items.size();
        if (count == 0) {
            return this.items;
        }
        // Same scheme with a window of eight: the end index spans count-7 to count, so 1 to 8
        // items remain once count is at least 8.
        return removeRange(1, ((count - 8) + 1) + rnd.nextInt(8));
    }
}
