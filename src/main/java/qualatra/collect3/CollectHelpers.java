package qualatra.collect3;

import qualatra.collect.Lists;
import qualatra.collect.MapBase;
import qualatra.collect.Maps;

import java.util.Arrays;
import java.util.Map;

public final class CollectHelpers {
    @SafeVarargs
    public static <K,V> MapBase<K, V> mapOf(Map.Entry<K, V>... items){
        MapBase<K,V> map = Maps.empty();
        if (items == null) return map;
        for (Map.Entry<K,V> item: items) {
            if (item != null) {
                map.putEntry(item);
            }
        }
        return map;
    }

    @SafeVarargs
    public static <T> Lists.Builder<T> listOf(T... items){
        return (items == null || items.length < 1) ? Lists.empty() : (Lists.<T>empty().withAll(Arrays.asList(items)));
    }
}
