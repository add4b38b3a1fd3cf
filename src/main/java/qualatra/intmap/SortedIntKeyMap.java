/*
 * Extends IntKeyMap with sorted-map operations on primitive int keys. Implementers supply the
 * first and last keys, head, tail and range views with int bounds, an IntComparator and an
 * IntSortedSet of keys. The deprecated boxed SortedMap methods forward to these. Boxed bounds are
 * unboxed on the way, so a null Integer argument throws NullPointerException before it reaches the
 * implementation.
 */
package qualatra.intmap;

import it.unimi.dsi.fastutil.ints.IntComparator;
import it.unimi.dsi.fastutil.ints.IntSortedSet;
import it.unimi.dsi.fastutil.objects.ObjectSortedSet;

import java.util.Map;
import java.util.SortedMap;

public interface SortedIntKeyMap<V> extends IntKeyMap<V>, SortedMap<Integer, V> {
    IntComparator comparator();

    int firstIntKey();

    @Override
    @Deprecated
    default ObjectSortedSet<Map.Entry<Integer, V>> entrySet() {
        // This is the same cast as in IntKeyMap, narrowed so that the entry view keeps its
        // sorted-set type.
        return (ObjectSortedSet<Map.Entry<Integer, V>>) (ObjectSortedSet) entries();
    }

    ObjectSortedSet<IntKeyMap.IntEntry<V>> entries();

    @Override
    @Deprecated
    default Integer firstKey() {
        return firstIntKey();
    }

    @Override
    @Deprecated
    default SortedIntKeyMap<V> headMap(Integer num) {
        return headMapAt(num);
    }

    SortedIntKeyMap<V> headMapAt(int toKey);

    int lastIntKey();

    IntSortedSet keySet();

    @Override
    @Deprecated
    default Integer lastKey() {
        return lastIntKey();
    }

    @Override
    @Deprecated
    default SortedIntKeyMap<V> subMap(Integer num, Integer num2) {
        return subRange(num, num2);
    }

    SortedIntKeyMap<V> subRange(int fromKey, int toKey);

    @Override
    @Deprecated
    default SortedIntKeyMap<V> tailMap(Integer num) {
        return tailMapAt(num);
    }

    SortedIntKeyMap<V> tailMapAt(int fromKey);
}
