/*
 * Defines a map from int keys to int values that also serves as a java.util.Map of Integer to
 * Integer. Its default methods turn boxed Object arguments into Integer casts and send them to
 * typed overloads or to IntToIntFunction and Map defaults. Implementations supply entries, size
 * and containsIntValue. forEach and EmptyIntMaps.entriesOf use FastEntryIterable when the entry
 * set offers it.
 */
package qualatra.intmap;

import qualatra.objects.ObjIterator;
import qualatra.objects.ObjSet;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

public interface IntMap extends IntToIntFunction, Map {
    static void acceptEntry(BiConsumer consumer, IntEntry entry) {
        consumer.accept(Integer.valueOf(entry.getIntKey()), Integer.valueOf(entry.getIntValue()));
    }

    ObjSet<IntMap.IntEntry> entries();

    /**
     * Boxed put goes through IntToIntFunction's version instead of Map's default.
     */
    @Override
    @Deprecated
    default Integer put(Integer k, Integer v) {
        return IntToIntFunction.super.put(k, v);
    }

    @Deprecated
    default Integer compute(Integer key, BiFunction<? super Integer, ? super Integer, ? extends Integer> remappingFunction) {
        return (Integer) Map.super.compute(key, remappingFunction);
    }

    @Deprecated
    default Integer computeIfAbsent(Integer key, Function<? super Integer, ? extends Integer> mappingFunction) {
        return (Integer) Map.super.computeIfAbsent(key, mappingFunction);
    }

    /**
     * Falls back to Map's default, which returns defaultValue when the key is absent.
     */
    @Deprecated
    default Integer getOrDefault(Object k, Integer defaultValue) {
        return (Integer) Map.super.getOrDefault(k, defaultValue);
    }

    @Override
    int size();

    @Deprecated
    default boolean replace(Integer key, Integer oldValue, Integer newValue) {
        return Map.super.replace(key, oldValue, newValue);
    }

    @Deprecated
    default Integer merge(Integer key, Integer value, BiFunction<? super Integer, ? super Integer, ? extends Integer> remappingFunction) {
        return (Integer) Map.super.merge(key, value, remappingFunction);
    }

    @Deprecated
    default Integer putIfAbsent(Integer key, Integer value) {
        return (Integer) Map.super.putIfAbsent(key, value);
    }

    @Deprecated
    default Integer computeIfPresent(Integer key, BiFunction<? super Integer, ? super Integer, ? extends Integer> remappingFunction) {
        return (Integer) Map.super.computeIfPresent(key, remappingFunction);
    }

    @Deprecated
    default Integer replace(Integer key, Integer value) {
        return (Integer) Map.super.replace(key, value);
    }

    /**
     * Clearing is unsupported unless an implementation overrides this.
     */
    @Override
    default void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The Object overloads cast their arguments to Integer, so a non-Integer key or value throws
     * ClassCastException before any map work is done.
     */
    @Override
    @Deprecated
    default Object compute(Object k, BiFunction compute) {
        return compute((Integer) k, compute);
    }

    @Override
    @Deprecated
    default Object computeIfAbsent(Object k, Function computeIfAbsent) {
        return computeIfAbsent((Integer) k, computeIfAbsent);
    }

    @Override
    @Deprecated
    default Object computeIfPresent(Object k, BiFunction computeIfPresent) {
        return computeIfPresent((Integer) k, computeIfPresent);
    }

    @Override
    @Deprecated
    default boolean containsKey(Object key) {
        return IntToIntFunction.super.containsKey(key);
    }

    /**
     * A null value is never contained, and any other value is unboxed and checked by
     * containsIntValue.
     */
    @Override
    @Deprecated
    default boolean containsValue(Object value) {
        return value == null ? false : containsIntValue(((Integer) value).intValue());
    }

    boolean containsIntValue(int i);

    /**
     * Returns the entries set itself, cast to a Map.Entry view, so it shares the same backing set
     * rather than copying it.
     */
    @Override
    @Deprecated
    default ObjSet<Map.Entry<Integer, Integer>> entrySet() {
        return (ObjSet<Map.Entry<Integer, Integer>>) (ObjSet) entries();
    }

    /**
     * Each entry is passed to the action as boxed key and value through acceptEntry. The fast
     * forEachEntry is used when the entry set supports it.
     */
    @Override
    default void forEach(BiConsumer action) {
        ObjSet<IntEntry> entries = entries();
        Consumer<IntEntry> entryAction = entry -> acceptEntry(action, entry);
        if (entries instanceof FastEntryIterable) {
            ((FastEntryIterable) entries).forEachEntry(entryAction);
        } else {
            entries.forEach(entryAction);
        }
    }

    @Override
    @Deprecated
    default Integer getBoxed(Object key) {
        return IntToIntFunction.super.getBoxed(key);
    }

    @Override
    @Deprecated
    default Object get(Object k) {
        // Boxed get delegates to getBoxed from IntToIntFunction.
        return getBoxed(k);
    }

    @Override
    @Deprecated
    default Object getOrDefault(Object k, Object defaultValue) {
        return getOrDefault(k, (Integer) defaultValue);
    }

    @Override
    @Deprecated
    default Object merge(Object k, Object value, BiFunction remappingFunction) {
        return merge((Integer) k, (Integer) value, remappingFunction);
    }

    @Override
    @Deprecated
    default Object put(Object k, Object v) {
        return put((Integer) k, (Integer) v);
    }

    @Override
    @Deprecated
    default Object putIfAbsent(Object k, Object value) {
        return putIfAbsent((Integer) k, (Integer) value);
    }

    @Override
    @Deprecated
    default Integer remove(Object key) {
        return IntToIntFunction.super.remove(key);
    }

    @Override
    @Deprecated
    default boolean remove(Object k, Object v) {
        return Map.super.remove(k, v);
    }

    @Override
    @Deprecated
    default Object replace(Object key, Object value) {
        return replace((Integer) key, (Integer) value);
    }

    @Override
    @Deprecated
    default boolean replace(Object k, Object oldValue, Object newValue) {
        return replace((Integer) k, (Integer) oldValue, (Integer) newValue);
    }

    /**
     * Entry sets implementing this expose entryIterator, which forEach and EmptyIntMaps.entriesOf
     * prefer. By default, forEachEntry simply calls forEach.
     */
    public interface FastEntryIterable extends ObjSet<IntEntry> {
        default void forEachEntry(Consumer<? super IntEntry> action) {
            forEach(action);
        }

        ObjIterator<IntEntry> entryIterator();
    }

    /**
     * An entry whose key and value are read and written as primitive ints. The boxed Map.Entry
     * methods box or unbox around them, so setValue(null) throws NullPointerException.
     */
    public interface IntEntry extends Map.Entry<Integer, Integer> {
        int setIntValue(int v);

        @Override
        @Deprecated
        default Integer setValue(Integer value) {
            return setIntValue(value.intValue());
        }

        int getIntKey();

        int getIntValue();

        @Override
        @Deprecated
        default Integer getKey() {
            return getIntKey();
        }

        @Override
        @Deprecated
        default Integer getValue() {
            return getIntValue();
        }
    }
}
