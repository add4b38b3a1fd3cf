package qualatra.container;

import java.util.LinkedHashSet;

/**
 * A set that keeps its items in the order they were added.
 */
public class KeymapCollection<E> extends LinkedHashSet<E> {
}
