/*
 * A sorted map from elements to counts that can be compared and walked in descending order.
 */
package qualatra.multiset;

import java.util.Iterator;
import java.util.SortedMap;

public interface SortedMultiset<T extends Comparable<T>> extends CountedEntries<T>, SortedMap<T, Integer>, Comparable<SortedMultiset<T>> {
    Iterator<Entry<T, Integer>> descendingEntries();
}
