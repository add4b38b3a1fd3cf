/*
 * Callbacks a history list fires when rows are opened, copied or deleted.
 */
package qualatra.history4;

public interface HistoryActionListener {

    void onItemSelected(HistoryEntry entry);

    default void onItemCopy(HistoryEntry entry) {}

    void onItemDeleted(HistoryEntry entry);

}
