package qualatra.collect.base;

import org.organicdesign.fp.FunctionUtils;
import org.organicdesign.fp.collections.UnmodIterable;
import org.organicdesign.fp.collections.UnmodIterator;
import org.organicdesign.fp.function.Fn1;
import org.organicdesign.fp.function.Fn2;
import org.organicdesign.fp.xform.Transformable;
import org.organicdesign.fp.xform.Xform;

/**
 * Iterable that hands out immutable iterators.
 * @param <T> The data type of a iterable element.
 *
 */
public interface ImmutableIterable<T> extends Iterable<T>, Transformable<T> {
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

			sb.append(FunctionUtils.stringify(o));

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

	default <B> UnmodIterable<B> map(Fn1<? super T, ? extends B> fn2) {
		return Xform.of(this).map(fn2);
	}

	@Override
	UnmodIterator<T> iterator();

	@Override
	default <B> B fold(B initial, Fn2<? super B, ? super T, B> fn) {
		return Xform.of(this).fold(initial, fn);
	}
}
