package qualatra.iterate;

import qualatra.collect.ReversibleIterator;

/**
 * Interface for iterators over keys.
 */
public interface KeyIterator<K> extends KeyCursor<K>, ReversibleIterator<K> {
}
