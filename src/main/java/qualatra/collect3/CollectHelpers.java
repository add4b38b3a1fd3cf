/*
 * Builds mutable collections from varargs: a hash map from entries and an RRB-tree list from
 * elements, each starting empty.
 */
package qualatra.collect3;

import org.organicdesign.fp.collections.MutMap;
import org.organicdesign.fp.collections.PersistentHashMap;
import org.organicdesign.fp.collections.RrbTree;

import java.util.Arrays;
import java.util.Map;

public final class CollectHelpers {
    @SafeVarargs
    public static <K,V> MutMap<K, V> mapOf(Map.Entry<K, V>... items){
        MutMap<K,V> map = PersistentHashMap.emptyMutable();
        if (items == null) return map;
        for (Map.Entry<K,V> item: items) {
            if (item != null) {
                map.assoc(item);
            }
        }
        return map;
    }

    @SafeVarargs
    public static <T> RrbTree.MutRrbt<T> listOf(T... items){
        return (items == null || items.length < 1) ? RrbTree.emptyMutable() : (RrbTree.<T>emptyMutable().concat(Arrays.asList(items)));
    }
}
