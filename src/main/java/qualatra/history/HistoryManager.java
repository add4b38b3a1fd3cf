/*
 * A cursor-based history store: entries are added, read and removed by index, and next and
 * previous move a cursor through them.
 */
package qualatra.history;

import java.util.ArrayList;

public interface HistoryManager<E> {
    void add(E e);

    void clear();

    E get(int i);

    int getCursorIndex();

    boolean remove(int i);

    boolean remove(E e);

    void reset();

    E next();

    E previous();

    int maxSize();

    ArrayList<E> loadAll();

    int size();
}
