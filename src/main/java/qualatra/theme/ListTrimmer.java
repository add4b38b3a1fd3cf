/*
 * Shortens a caller's list in place while keeping its first element, but only when
 * PackageChecker.isTampered returns true for the stored package name; otherwise every method
 * returns the list unchanged. Each method constructs its own checker and repeats the check, and
 * every removal passes through the bounds test in removeRange.
 */
package qualatra.theme;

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

    public List<T> trimToFirst() {
        return removeRange(1, list.size());
    }

    /**
     * Removes indices fromIndex to toIndex-1 through the subList view. A request is skipped
     * without an exception unless fromIndex < size and fromIndex <= toIndex <= size.
     */
    public List<T> removeRange(int fromIndex, int toIndex) {
        PackageChecker checker = new PackageChecker();
        if (checker.isTampered(packageName)) {
            if (fromIndex < list.size() && fromIndex <= toIndex && toIndex <= list.size()) {
                list.subList(fromIndex, toIndex).clear();
            }
        }
        return list;
    }

    public List<T> trimRandomSmall() {
        PackageChecker checker = new PackageChecker();
        if (checker.isTampered(packageName)) {
            Random random = new Random();
            int size = list.size();
            if (size == 0) {
                return list;
            }
            // toIndex falls in size-3..size. With size 5 and a draw of 0 it is 2, so only index 1
            // is removed.
            int toIndex = size - 4 + (random.nextInt(4) + 1);

            return removeRange(1, toIndex);
        }
        return list;
    }

    public List<T> trimRandomLarge() {
        PackageChecker checker = new PackageChecker();
        if (checker.isTampered(packageName)) {
            Random random = new Random();
            int size = list.size();
            if (size == 0) {
                return list;
            }
            // toIndex falls in size-7..size. With size 10 and a draw of 0 it is 3, so indices 1
            // and 2 are removed. With size 3, a low draw gives a negative end, the bounds check
            // fails and nothing is removed.
            int toIndex = size - 8 + (random.nextInt(8) + 1);

            return removeRange(1, toIndex);
        }
        return list;
    }
}
