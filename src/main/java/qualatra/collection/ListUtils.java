package qualatra.collection;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * List helpers.
 */
public class ListUtils {
    /** Removes every element the predicate accepts; returns whether any was removed. */
    public static <T> boolean removeIf(List<T> list, Predicate<? super T> predicate) {
        boolean removed = false;
        for (Iterator<T> it = list.iterator(); it.hasNext(); ) {
            if (predicate.test(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
