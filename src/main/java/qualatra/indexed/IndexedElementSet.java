/*
 * Iterates the elements of a Trove object hash by reading its slot array directly, giving null for
 * free or removed slots.
 */
package qualatra.indexed;

import gnu.trove.impl.hash.THashIterator;
import gnu.trove.impl.hash.TObjectHash;

public class IndexedElementSet<E> extends THashIterator<E> {

    public final TObjectHash storage;

    public IndexedElementSet(TObjectHash<E> storage) {
        super(storage);
        this.storage = storage;
    }

    @Override
    public E objectAtIndex(final int n) {
        final Object o = storage._set[n];
        if (o == TObjectHash.FREE || o == TObjectHash.REMOVED)
            return null;
        return (E) o;
    }

}
