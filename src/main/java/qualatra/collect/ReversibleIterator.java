package qualatra.collect;

import java.util.Iterator;

/**
 * An {@link java.util.Iterator} that can also move backwards.
 */
public interface ReversibleIterator<K> extends Iterator<K> {
    /**
     * Returns whether {@link #previous} has an element to return.
     */
    boolean hasPrevious();

    /**
     * Returns the previous element.
     */
    K previous();
}
