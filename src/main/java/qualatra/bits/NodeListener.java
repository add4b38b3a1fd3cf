/*
 * Receives the position of each insert and remove reported to it.
 */
package qualatra.bits;

public interface NodeListener {
    void onInsert(int position);

    void onRemove(int position);
}
