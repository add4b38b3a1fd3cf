/*
 * Declares a function from int keys to object values that fits both the fastutil Function and java
 * IntFunction types. Only get(int) is required. Writes and removals throw unless overridden, and
 * the boxed methods check for null and then call the int forms.
 */
package qualatra.intmap;


import java.util.function.Function;
import java.util.function.IntFunction;

@FunctionalInterface
public interface IntValueMap<V> extends it.unimi.dsi.fastutil.Function<Integer, V>, IntFunction<V> {
    /**
     * Returns null when the key was absent before the write, even if putValue returned a value
     * such as a default. The return is whatever putValue gave only when containsIntKey was true
     * beforehand.
     */
    @Deprecated
    default V put(Integer k, V v) {
        int key = k.intValue();
        boolean containsKey = containsIntKey(key);
        V oldValue = putValue(key, v);
        if (!containsKey) {
            return null;
        }
        return oldValue;
    }

    /**
     * By default every key counts as present, so implementations that can miss must override this.
     */
    default boolean containsIntKey(int key) {
        return true;
    }

    @Override
    default V apply(int value) {
        return get(value);
    }

    @Override
    @Deprecated
    default <T> Function<T, V> compose(Function<? super T, ? extends Integer> before) {
        return it.unimi.dsi.fastutil.Function.super.compose(before);
    }

    @Override
    @Deprecated
    default boolean containsKey(Object key) {
        return key == null ? false : containsIntKey(((Integer) key).intValue());
    }

    default V defaultValue() {
        return null;
    }

    V get(int i);

    @Override
    @Deprecated
    default V get(Object key) {
        if (key == null) {
            return null;
        }
        int k = ((Integer) key).intValue();
        V out = get(k);
        if (out != defaultValue() || containsIntKey(k)) {
            return out;
        }
        return null;
    }

    default V putValue(int key, V value) {
        throw new UnsupportedOperationException();
    }

    default V remove(int key) {
        throw new UnsupportedOperationException();
    }

    /**
     * Null keys return null. An absent key also returns null without calling remove(int), so the
     * default remove(int) throws only for keys that containsIntKey reports as present.
     */
    @Deprecated
    default V remove(Object key) {
        if (key == null) {
            return null;
        }
        int k = ((Integer) key).intValue();
        return containsIntKey(k) ? remove(k) : null;
    }
}
