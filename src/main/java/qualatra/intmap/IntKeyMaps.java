/*
 * Supplies a shared immutable empty IntKeyMap and a helper that picks the entry iterator to use
 * for any IntKeyMap. The empty map answers containsValue, isEmpty, keySet, values and entries from
 * constants. It equals any empty Map and hashes to 0, as the Map contract requires for an empty
 * map, and putAll throws UnsupportedOperationException.
 */
package qualatra.intmap;

import it.unimi.dsi.fastutil.ints.IntSet;
import it.unimi.dsi.fastutil.ints.IntSets;
import it.unimi.dsi.fastutil.objects.ObjectCollection;
import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.ObjectSet;
import it.unimi.dsi.fastutil.objects.ObjectSets;

import java.io.Serializable;
import java.util.Map;
import java.util.function.BiConsumer;

public final class IntKeyMaps {
    /**
     * The field is raw-typed, so callers can assign it to an IntKeyMap of any value type through
     * an unchecked conversion.
     */
    public static final EmptyIntKeyMap EMPTY = new EmptyIntKeyMap<>();

    public static class EmptyIntKeyMap<V> extends DefaultIntValueMap<V> implements IntKeyMap<V>, Serializable, Cloneable {
        @Override
        public Object clone() {
            // Returning the singleton keeps one shared instance instead of copying an empty map.
            return IntKeyMaps.EMPTY;
        }

        @Override
        public boolean containsValue(Object obj) {
            return false;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Map) {
                // Any Map with no entries counts as equal, whatever its implementation, which
                // matches the equality rule for maps.
                return ((Map) obj).isEmpty();
            }
            return false;
        }

        @Override
        public void forEach(BiConsumer<? super Integer, ? super V> biConsumer) {
        }

        @Override
        @Deprecated
        public V getOrDefault(Object obj, V v) {
            return v;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public IntSet keySet() {
            return IntSets.EMPTY_SET;
        }

        @Override
        public void putAll(Map<? extends Integer, ? extends V> map) {
            throw new UnsupportedOperationException();
        }

        @Override
        public ObjectCollection<V> values() {
            return ObjectSets.EMPTY_SET;
        }

        @Override
        public ObjectSet<IntKeyMap.IntEntry<V>> entries() {
            return ObjectSets.EMPTY_SET;
        }

        @Override
        public String toString() {
            return "{}";
        }
    }

    // Prefers the entry set's own entry cursor when it provides one.
    public static <V> ObjectIterator<IntKeyMap.IntEntry<V>> entryIterator(IntKeyMap<V> intKeyMap) {
        ObjectSet<IntKeyMap.IntEntry<V>> entries = intKeyMap.entries();
        return entries instanceof IntKeyMap.EntryIterable ? ((IntKeyMap.EntryIterable) entries).entryCursor() : entries.iterator();
    }
}
