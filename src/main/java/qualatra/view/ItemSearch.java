/*
 * Filters a fixed list of document references by a case-insensitive substring match on name or
 * description, then sorts the matches with the shared nameOrder comparator. search builds a new
 * list each time and does not modify the stored items. nameOrder ranks shorter names first and
 * puts null names last.
 */
package qualatra.view;

import qualatra.docs.DocumentRef;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ItemSearch {

    /**
     * For names "ab" and "b", the lengths 2 and 1 differ, so "b" sorts first. Equal lengths fall
     * back to String.compareTo.
     */
    public static Comparator<DocumentRef> nameOrder = (doc1, doc2) -> compareByName(doc1, doc2);
    private final List<DocumentRef> items;

    public ItemSearch(List<DocumentRef> items) {
        this.items = items;
    }

    private static int compareByName(DocumentRef doc1, DocumentRef doc2) {
        if (doc1.getName() == null || doc2.getName() == null) {
            // Boolean.compare(false, true) is -1, so a document with a name sorts before one with
            // a null name, and two null names compare as 0.
            return Boolean.compare(doc1.getName() == null, doc2.getName() == null);
        }
        int o1Len = doc1.getName().length();
        int o2Len = doc2.getName().length();
        // Shorter names first, equal lengths ordered lexicographically
        if (o1Len == o2Len) {
            return doc1.getName().compareTo(doc2.getName());
        } else {
            return Integer.compare(o1Len, o2Len);
        }
    }

    /**
     * The early return after a name match adds each document at most once, even when its
     * description matches too. Lowercasing with Locale.US keeps matching independent of the device
     * locale. An empty query matches any document that has a non-null name or description.
     */
    private void addIfMatches(DocumentRef doc, String s, List<DocumentRef> list) {
        if (doc.getName() != null && doc.getName().toLowerCase(Locale.US)
                .contains(s.toLowerCase(Locale.US))) {
            list.add(doc);
            return;
        }
        if (doc.getDescription() != null && doc.getDescription().toLowerCase(Locale.US)
                .contains(s.toLowerCase(Locale.US))) {
            list.add(doc);
        }

    }

    public UnsupportedOperationException createUnsupported() {
        return null;
    }

    /**
     * A null item in the list throws NullPointerException in addIfMatches. Because List.sort is
     * stable, documents whose names compare equal keep their input order.
     */
    public List<DocumentRef> search(String query) {
        List<DocumentRef> list1 = new ArrayList<>();

        for (DocumentRef item : items) {
            addIfMatches(item, query, list1);
        }
        list1.sort(nameOrder);
        return list1;
    }
}
