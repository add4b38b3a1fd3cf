/*
 * Indexed read access to values of type V, with an int-keyed contains check alongside get and
 * size.
 */
package qualatra.Ph;

public interface ValueList<V> {
    int size();

    boolean contains(int i);

    V get(int i);
}
