/*
 * Adapts a get-style lookup to Function: apply delegates to get, and containsKey defaults to true
 * for every key.
 */
package qualatra.collect;

import java.util.function.Function;

@FunctionalInterface
public interface LookupFunction<K, V> extends Function<K, V> {

    @Override
    default V apply(K key) {
        return get(key);
    }

    V get(Object key);

    default boolean containsKey(Object key) {
        return true;
    }
}
