/*
 * Map built on BaseArrayMap storage, where keys and values are interleaved in one array, as b
 * shows. Entry, key and value views all come from one MapCollections adapter that s() creates
 * lazily. The adapter's single-letter callbacks forward to this map's own clear, lookup, put,
 * removeAt and setValueAt, so any change made through a view lands directly in this map.
 */
package qualatra.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends BaseArrayMap<K, V> implements Map<K, V> {
    public ArrayMap() {
    }

    public ArrayMap(int i) {
        super(i);
    }

    public ArrayMap(BaseArrayMap baseArrayMap) {
        super(baseArrayMap);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        return s().l();
    }

    public Set<K> keySet() {
        return s().m();
    }

    public void putAll(Map<? extends K, ? extends V> map) {
        // Grows once to the combined size before the loop, so the puts don't resize one by one.
        // Keys that already exist make this more room than is needed.
        ensureCapacity(this.size + map.size());
        for (Map.Entry<? extends K, ? extends V> next : map.entrySet()) {
            put(next.getKey(), next.getValue());
        }
    }

    public boolean t(Collection<?> collection) {
        return MapCollections.p(this, collection);
    }

    public Collection<V> values() {
        return s().n();
    }

    // Creates the collection views helper on first use.
    public final MapCollections<K, V> s() {
        // Built once and cached in h, so every later view call shares the same adapter.
        if (this.h == null) {
            this.h = new MapCollections<K, V>() {
                public void a() {
                    ArrayMap.this.clear();
                }

                public Object b(int i, int i2) {
                    // Slot i keeps its key at 2i and its value at 2i+1 when i2 is 0 or 1. For
                    // example, b(3,1) reads array[7].
                    return ArrayMap.this.array[(i << 1) + i2];
                }

                public Map<K, V> c() {
                    return ArrayMap.this;
                }

                public int d() {
                    return ArrayMap.this.size;
                }

                public int e(Object obj) {
                    return ArrayMap.this.indexOfKey(obj);
                }

                public int f(Object obj) {
                    return ArrayMap.this.indexOfValue(obj);
                }

                public void g(K k, V v) {
                    ArrayMap.this.put(k, v);
                }

                public void h(int i) {
                    ArrayMap.this.removeAt(i);
                }

                public V i(int i, V v) {
                    return ArrayMap.this.setValueAt(i, v);
                }
            };
        }
        return this.h;
    }

    /**
     * Stays null until s() is first called.
     */
    public MapCollections<K, V> h;
}
