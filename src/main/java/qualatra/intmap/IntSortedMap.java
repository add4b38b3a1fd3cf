/*
 * Adds sorted-order operations to IntMap: int-key range views, first and last int keys, and sorted
 * entry and key sets. Each boxed SortedMap method unboxes its arguments and calls the int version.
 */
package qualatra.intmap;

import qualatra.objects.ObjSortedSet;

import java.util.Map;
import java.util.SortedMap;

public interface IntSortedMap extends IntMap, SortedMap<Integer, Integer> {
    IntSortedMap subMapInt(int i, int i2);

    IntSortedMap headMapInt(int i);

    IntSortedMap tailMapInt(int i);

    /**
     * Unboxing means a null key throws NullPointerException rather than reaching headMapInt.
     */
    @Override
    @Deprecated
    default IntSortedMap headMap(Integer toKey) {
        return headMapInt(toKey.intValue());
    }

    @Override
    @Deprecated
    default IntSortedMap subMap(Integer fromKey, Integer toKey) {
        return subMapInt(fromKey.intValue(), toKey.intValue());
    }

    IntKeyComparator comparator();

    ObjSortedSet<IntMap.IntEntry> entries();

    /**
     * Returns the sorted entries set cast to a Map.Entry view, without copying.
     */
    @Override
    @Deprecated
    default ObjSortedSet<Map.Entry<Integer, Integer>> entrySet() {
        return (ObjSortedSet<Map.Entry<Integer, Integer>>) (ObjSortedSet) entries();
    }

    /**
     * Boxes the result of firstIntKey; what happens on an empty map is up to the implementation.
     */
    @Override
    @Deprecated
    default Integer firstKey() {
        return Integer.valueOf(firstIntKey());
    }

    int firstIntKey();

    int lastIntKey();

    IntSortedKeySet keySet();

    @Override
    @Deprecated
    default Integer lastKey() {
        return Integer.valueOf(lastIntKey());
    }

    @Override
    @Deprecated
    default IntSortedMap tailMap(Integer fromKey) {
        return tailMapInt(fromKey.intValue());
    }
}
