package qualatra.iterate;

import it.unimi.dsi.fastutil.objects.ObjectIterators;
import it.unimi.dsi.fastutil.objects.ObjectSpliterator;
import it.unimi.dsi.fastutil.objects.ObjectSpliterators;

import java.util.Collection;

/**
 * A collection of keys with key-specific iterators and spliterators.
 */
public interface KeyCollection<K> extends Collection<K>, Iterable<K> {
    /**
     * Returns a type-specific iterator on the elements of this collection.
     */
    KeyCursor<K> iterator();

    /**
     * Creates a key-specific spliterator from {@link #iterator()}, reporting the size of this collection.
     */
    @Override
    default ObjectSpliterator<K> spliterator() {
        // 64 is Spliterator.SIZED
        return ObjectSpliterators.asSpliterator(ObjectIterators.asObjectIterator(iterator()), qualatra.collect.LongSized.sizeOf(this), 64);
    }
}
