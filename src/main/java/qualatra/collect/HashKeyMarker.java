/*
 * Empty generic marker interface that declares no methods, only a key type parameter.
 */
package qualatra.collect;

public interface HashKeyMarker<K> {
}
