package qualatra.arrays;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Array iterator class that can run over an array of T objects using foreach.
 *
 * <p>Implements {@link Iterable} itself, so a single instance can be passed directly to
 * an enhanced-for loop — <em>note</em> that this means it can only be iterated once, since
 * {@link #iterator()} returns {@code this}.
 *
 * <p>The single shared {@code index} field makes this class <strong>not thread-safe</strong>:
 * only a single iteration (from one thread) is supported per instance.
 *
 */
public class ArrayIterator<T> implements Iterator<T>, Iterable<T> {
    /** The item array to iterate over. */
    public final T[] items;

    /** Index pointer, incremented on each successful {@link #next()}. */
    public int index;

    /**
     * Construct an iterator over the supplied array.
     * @param items The array of items to iterate.
     */
    public ArrayIterator(T[] items) {
        // The array is stored, not copied, so element changes made during iteration are seen.
        this.items = items;
        this.index = 0;
    }

    /**
     * @return {@code true} if {@link #next()} would return another element.
     */
    public boolean hasNext() {
        // An empty array ends at once; a null array throws NullPointerException here.
        return this.index < this.items.length;
    }

    /**
     * @return {@code this} — this class acts as its own {@link Iterator}.
     */
    public Iterator<T> iterator() {
        // Returns this, so a second loop sees nothing unless the public index is reset to 0.
        return this;
    }

    /**
     * @return the next element of the array.
     * @throws NoSuchElementException if the end of the array has been reached.
     */
    public T next() {
        // Checked first so exhaustion throws NoSuchElementException instead of
        // ArrayIndexOutOfBoundsException.
        if (this.index >= this.items.length) {
            throw new NoSuchElementException();
        } else {
            T item = this.items[this.index];
            // Advanced only after a successful read, so index always equals the number of elements
            // returned.
            ++this.index;
            return item;
        }
    }

    /**
     * Not supported on this read-only iterator.
     *
     * @throws UnsupportedOperationException always
     */
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
