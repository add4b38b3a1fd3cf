package qualatra.iterate;

import java.util.Iterator;

/**
 * Interface for iterators over keys.
 */
public interface KeyCursor<K> extends Iterator<K> {
}
