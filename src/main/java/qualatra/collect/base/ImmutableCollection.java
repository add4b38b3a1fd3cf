/*
 * Makes a Collection read-only through default methods. Every mutating method inherited from
 * Collection throws UnsupportedOperationException. The query methods rely only on size() and
 * iterator(), which implementers supply. containsAll copies this collection into a HashSet for
 * lookups, and toArray walks the iterator to fill an array.
 */
package qualatra.collect.base;

import org.organicdesign.fp.collections.Sized;
import org.organicdesign.fp.collections.UnmodIterator;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.function.Predicate;

/**
 * Interface for a Collection that can't be modified once created.
 * <p>
 * Modifying methods throw an UnsupportedOperationException; the other default methods perform read-only actions.
 * @param <E> The data type of a collection element.
 */
public interface ImmutableCollection<E> extends Collection<E>, ImmutableIterable<E>, Sized {
	/**
	 * Marked deprecated so that call sites get a compiler warning; a call always throws instead of
	 * returning false. The other mutators below follow the same pattern.
	 */
	@Override
	@Deprecated
	default boolean add(E o) {
		throw new UnsupportedOperationException("Modification attempted");
	}

	@Override
	@Deprecated
	default boolean addAll(Collection<? extends E> collection) {
		throw new UnsupportedOperationException("Modification attempted");
	}

	@Override
	@Deprecated
	default void clear() {
		throw new UnsupportedOperationException("Modification attempted");
	}

	@Override
	default boolean containsAll(Collection<?> collection) {
		final int size = collection.size();

		// An empty argument is contained in any collection, even an empty one, so this check comes
		// before the check on this collection's size.
		if (size < 1) return true;

		// From here the argument has at least one element, which an empty collection cannot
		// contain.
		if (size() < 1) return false;

		// Copying into a HashSet makes each membership test a hash lookup rather than a linear
		// scan. This relies on the elements having consistent equals and hashCode.
		final HashSet<Object> set = new HashSet<>(this);

		return set.containsAll(collection);
	}

	@Override
	default boolean isEmpty() {
		return size() == 0;
	}

	@Override
	UnmodIterator<E> iterator();

	@Override
	@Deprecated
	default boolean remove(Object o) {
		throw new UnsupportedOperationException("Modification attempted");
	}

	@Override
	@Deprecated
	default boolean removeAll(Collection<?> collection) {
		throw new UnsupportedOperationException("Modification attempted");
	}

	@Override
	@Deprecated
	default boolean removeIf(Predicate<? super E> predicate) {
		throw new UnsupportedOperationException("Modification attempted");
	}

	@Override
	@Deprecated
	default boolean retainAll(Collection<?> collection) {
		throw new UnsupportedOperationException("Modification attempted");
	}

	@Override
	default Object[] toArray() {
		// An Object array of exactly size() elements is already big enough, so the generic toArray
		// fills it without allocating another.
		return toArray(new Object[size()]);
	}

	@Override
	default <T> T[] toArray(T[] array) {
		// A too-short array is replaced by a new one of the same component type. For example, a
		// String[0] argument with size 3 yields a new String[3].
		if (array.length < size())
			array = (T[]) Array.newInstance(array.getClass().getComponentType(), size());

		final UnmodIterator<E> it = this.iterator();
		// Reads exactly size() elements from the iterator, so size() and iterator() must agree on
		// the element count.
		for (int i = 0; i < size(); i++)
			array[i] = (T) it.next();

		// When the caller's array is longer, every slot after the last element is nulled. For
		// example, size 2 in a length-5 array clears indexes 2 to 4.
		if (size() < array.length)
			Arrays.fill(array, size(), array.length, null);

		return array;
	}
}
