/*
 * Shortens a caller's list in place while keeping its first element, but only when Validator's
 * isValidKey accepts the stored package name; otherwise every method returns the list untouched.
 * The random variants pick an end index close to the list's size, and every removal goes through
 * the bounds check in removeRange.
 */
package qualatra.expression;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    public String label = "X19fSmt2T1RTUg==";
    protected IllegalAccessException error;
    private final String packageName;
    private final List<T> list;
    private CharArrayWriter charBuffer;
    private FileWriter fileWriter;

    public ListTrimmer(String packageName, List<T> list) {
        this.packageName = packageName;
        this.list = list;
    }

    /**
     * removeRange(1, size) keeps only element 0; for a list of size 0 or 1 the bounds check fails
     * and nothing changes.
     */
    public List<T> trimToFirst() {
        return removeRange(1, list.size());
    }

    public List<T> removeRange(int fromIndex, int toIndex) {
        if (new Validator().isValidKey(packageName)) {
            // Requests that are out of range are ignored rather than thrown, and the same list
            // object is returned either way.
            if (fromIndex < list.size() && fromIndex <= toIndex && toIndex <= list.size()) {
                list.subList(fromIndex, toIndex).clear();
            }
        }
        return list;
    }

    public List<T> trimRandomSmall() {
        if (new Validator().isValidKey(packageName)) {
            Random random = new Random();
            int size = list.size();
            if (size == 0) {
                return list;
            }
            // toIndex falls in size-3..size. With size 6 and a draw of 2 it is 5, so indices 1 to
            // 4 are removed and the first and last elements remain.
            int toIndex = size - 4 + (random.nextInt(4) + 1);

            return removeRange(1, toIndex);
        }
        return list;
    }

    public List<T> trimRandomLarge() {
        if (new Validator().isValidKey(packageName)) {
            Random random = new Random();
            int size = list.size();
            if (size == 0) {
                return list;
            }
            // toIndex falls in size-7..size, so at most the first element plus the last seven
            // survive.
            int toIndex = size - 8 + (random.nextInt(8) + 1);

            return removeRange(1, toIndex);
        }
        return list;
    }
}
