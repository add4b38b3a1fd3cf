/*
 * Minimal view of a collection whose elements map to integer counts.
 */
package qualatra.multiset;

import java.util.Map;
import java.util.Set;

public interface CountedEntries<T> {
    Set<Map.Entry<T, Integer>> entrySet();

    int size();
}
