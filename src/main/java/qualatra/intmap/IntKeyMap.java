/*
 * Defines a map keyed by primitive int that also satisfies java.util.Map<Integer, V>. Implementers
 * supply entries(), size() and the IntValueMap operations, and the boxed Map methods are defaults
 * that route to those. Entries are IntEntry objects whose intKey() is the real key; getKey() only
 * boxes it. Iteration runs through entries() and uses the EntryIterable hooks when the set
 * provides them.
 */
package qualatra.intmap;

import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.ObjectSet;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public interface IntKeyMap<V> extends IntValueMap<V>, Map<Integer, V> {

    interface EntryIterable<V> extends ObjectSet<IntEntry<V>> {
        /**
         * Defaults to plain forEach; an implementation can override it to visit entries its own
         * way without changing callers such as IntKeyMap.forEach.
         */
        default void forEachEntry(Consumer<? super IntEntry<V>> consumer) {
            forEach(consumer);
        }

        ObjectIterator<IntEntry<V>> entryCursor();
    }

    interface IntEntry<V> extends Map.Entry<Integer, V> {
        int intKey();

        @Override
        @Deprecated
        default Integer getKey() {
            return intKey();
        }
    }

    // Hands an entry's key and value to a map-style consumer.
    static void acceptEntry(BiConsumer consumer, IntEntry entry) {
        consumer.accept(entry.intKey(), entry.getValue());
    }

    @Override
    default void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default boolean containsKey(Object key) {
        return IntValueMap.super.containsKey(key);
    }

    ObjectSet<IntEntry<V>> entries();

    @Override
    @Deprecated
    default ObjectSet<Map.Entry<Integer, V>> entrySet() {
        // Returns the same set as entries(), cast through the raw type; the cast holds because
        // every IntEntry is a Map.Entry<Integer, V>.
        return (ObjectSet<Map.Entry<Integer, V>>) (ObjectSet) entries();
    }

    @Override
    default void forEach(BiConsumer<? super Integer, ? super V> biConsumer) {
        Iterable iterable = entries();
        // Each entry goes through acceptEntry, so the consumer receives the boxed key and the
        // value.
        Consumer entryConsumer = (Consumer<IntEntry>) entry -> acceptEntry(biConsumer, entry);
        if (iterable instanceof EntryIterable) {
            ((EntryIterable) iterable).forEachEntry(entryConsumer);
        } else {
            iterable.forEach(entryConsumer);
        }
    }

    @Override
    @Deprecated
    default V get(Object key) {
        return IntValueMap.super.get(key);
    }

    @Override
    @Deprecated
    default V getOrDefault(Object key, V defaultValue) {
        // Map's default calls this interface's get and, when that yields null, containsKey, so
        // both calls still reach IntValueMap.
        return Map.super.getOrDefault(key, defaultValue);
    }

    @Override
    @Deprecated
    default V put(Integer num, V v) {
        return IntValueMap.super.put(num, v);
    }

    @Override
    @Deprecated
    default V remove(Object key) {
        return IntValueMap.super.remove(key);
    }

    @Override
    int size();
}
