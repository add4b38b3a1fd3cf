package qualatra.container;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the most recent items up to a fixed count; adding one more drops the oldest.
 */
public class BoundedList<T> {
    private final int capacity;
    private final ArrayDeque<T> items;

    public BoundedList(int capacity) {
        this.capacity = capacity;
        this.items = new ArrayDeque<>(capacity);
    }

    public synchronized void add(T item) {
        if (items.size() == capacity) {
            items.removeFirst();
        }
        items.addLast(item);
    }

    public synchronized List<T> toList() {
        return new ArrayList<>(items);
    }

    public synchronized int size() {
        return items.size();
    }
}
