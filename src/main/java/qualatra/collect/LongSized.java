package qualatra.collect;

import java.util.Collection;

/**
 * A collection that can report a size bigger than {@link Integer#MAX_VALUE}.
 */
public interface LongSized {

    long longSize();

    /**
     * Collections that are not LongSized fall back to Collection.size().
     */
    static long sizeOf(Collection<?> c) {
        return (c instanceof LongSized)
                ? ((LongSized) c).longSize()
                : c.size();
    }
}
