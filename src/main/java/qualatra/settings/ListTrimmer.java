/*
 * Shrinks a list in place, always keeping its first element, and only when PackageVerifier accepts
 * the name; otherwise the list comes back unchanged. Each method returns the same list object it
 * was given, so that list must be mutable.
 */
package qualatra.settings;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private final String name;
    private final List<T> items;
    public String dataKey = "X19fSmt2T1RTUg==";
    protected IllegalAccessException accessError;

    private CharArrayWriter charWriter;
    private FileWriter fileWriter;

    public ListTrimmer(String name, List<T> items) {
        this.name = name;
        this.items = items;
    }

    public List<T> trimAll() {
        return removeRange(1, items.size());
    }

    /**
     * Removes indexes start to end-1 through a subList view. Bounds out of range leave the list as
     * is, and an empty list is left untouched.
     */
    public List<T> removeRange(int start, int end) {
        if (new PackageVerifier().isValid(name)
                && start < items.size()
                && start <= end
                && end <= items.size()) {
            items.subList(start, end).clear();
        }
        return items;
    }

    public List<T> trimShort() {
        if (new PackageVerifier().isValid(name)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) {
                return items;
            }
            // The value lies between size-3 and size. With size 10 and nextInt giving 2 it is 9,
            // which removes indexes 1 to 8 and keeps the first and last items. A value below 1
            // fails the start <= end check.
            int removeSize = size - 4 + random.nextInt(4) + 1;
            return removeRange(1, removeSize);
        }
        return items;
    }

    public List<T> trimLong() {
        if (new PackageVerifier().isValid(name)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) {
                return items;
            }
            // Same scheme with a spread of 8, so the value lies between size-7 and size.
            int removeSize = size - 8 + random.nextInt(8) + 1;
            return removeRange(1, removeSize);
        }
        return items;
    }
}
