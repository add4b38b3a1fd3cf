/*
 * Three-argument counterpart of BiConsumer. Logger uses it for sinks that take a tag, a message
 * and a throwable.
 */
package qualatra.util2;

public interface TriConsumer<T, K, V> {
    void accept(T t, K k, V v);
}
