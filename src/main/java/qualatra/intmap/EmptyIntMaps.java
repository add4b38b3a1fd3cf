/*
 * Holds a shared immutable empty int-to-int map and a helper that iterates the entries of any
 * IntMap, using the fast entry iterator when the entry set offers one.
 */
package qualatra.intmap;

import qualatra.objects.ObjIterator;
import qualatra.objects.ObjSet;
import qualatra.objects.ObjSets;

import java.io.Serializable;
import java.util.Map;
import java.util.function.BiConsumer;

public final class EmptyIntMaps {
    public static final EmptyIntMap EMPTY = new EmptyIntMap();

    /**
     * When the entry set implements FastEntryIterable, its entryIterator is used; otherwise the
     * ordinary objectIterator is used.
     */
    public static ObjIterator<IntMap.IntEntry> entriesOf(IntMap map) {
        ObjSet<IntMap.IntEntry> entries = map.entries();
        return entries instanceof IntMap.FastEntryIterable ? ((IntMap.FastEntryIterable) entries).entryIterator() : entries.objectIterator();
    }

    public static class EmptyIntMap extends AbstractIntToIntFunction implements IntMap, Serializable, Cloneable {
        /**
         * Clones return the shared EMPTY instance, so every copy is the same object.
         */
        @Override
        public Object clone() {
            return EmptyIntMaps.EMPTY;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        /**
         * Equal to any java.util.Map that is empty, whatever its key and value types, which agrees
         * with hashCode returning 0 for an empty map.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Map)) {
                return false;
            }
            return ((Map) obj).isEmpty();
        }

        /**
         * Every lookup misses, so the caller's default is returned unchanged, null included.
         */
        @Override
        @Deprecated
        public Integer getOrDefault(Object k, Integer defaultValue) {
            return defaultValue;
        }

        @Override
        public boolean containsIntValue(int value) {
            return false;
        }

        @Override
        @Deprecated
        public boolean containsValue(Object value) {
            return false;
        }

        @Override
        public ObjSet<IntMap.IntEntry> entries() {
            return ObjSets.EMPTY_SET;
        }

        @Override
        public String toString() {
            return "{}";
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public void forEach(BiConsumer consumer) {
        }

        /**
         * Keys and values are both the same empty int set instance.
         */
        @Override
        public IntKeySet keySet() {
            return EmptyIntSet.INSTANCE;
        }

        @Override
        public IntValueCollection values() {
            return EmptyIntSet.INSTANCE;
        }

        /**
         * Rejected even when the argument map is empty.
         */
        @Override
        public void putAll(Map m2) {
            throw new UnsupportedOperationException();
        }
    }
}
