package qualatra.container;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * A set that keeps its items in the order they were added.
 */
public class KeymapCollection<E> extends LinkedHashSet<E> {
    public KeymapCollection() {
    }

    public KeymapCollection(Collection<? extends E> items) {
        super(items);
    }
}
