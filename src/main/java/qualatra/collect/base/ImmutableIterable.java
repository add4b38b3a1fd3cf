package qualatra.collect.base;

import qualatra.collect3.ElementFormatter;
import qualatra.fluent.FluentIterable;
import qualatra.fluent.Sequence;
import qualatra.function2.ThrowingBiFunction;
import qualatra.function2.ThrowingFunction;

/**
 * Iterable that hands out immutable iterators.
 * @param <T> The data type of a iterable element.
 *
 */
public interface ImmutableIterable<T> extends Iterable<T>, Sequence<T> {
	/**
	 * Formats the items as name(item,item,...).
	 */
	static String describe(final String name, final Iterable<?> items) {
		final StringBuilder sb = new StringBuilder();

		sb.append(name).append("(");

		int i = 0;

		for (final Object o : items) {
			// The comma goes only between items, so an empty iterable gives "name()".
			if (i > 0) sb.append(",");

			sb.append(ElementFormatter.format(o));

			i++;
		}

		sb.append(")");

		return sb.toString();
	}

	/**
	 * Creates a hash code for the collection
	 *
	 * @param items The collection data.
	 * @return The hash code.
	 */
	static int hashOf(final Iterable<?> items) {
		// The result is a sum, so element order does not change it. Null items add nothing, and
		// int overflow wraps around. For example, hashes 3 and 4 give 7 in either order.
		int h = 0;

		for (final Object o : items)
			if (o != null)
				h += o.hashCode();

		return h;
	}

	default <B> ImmutableIterable<B> map(ThrowingFunction<? super T, ? extends B> fn2) {
		return FluentIterable.of(this).map2(fn2);
	}

	@Override
	ImmutableIterator<T> iterator();

	@Override
	default <B> B fold(B initial, ThrowingBiFunction<? super B, ? super T, B> fn) {
		return FluentIterable.of(this).fold(initial, fn);
	}
}
