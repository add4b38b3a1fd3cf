package qualatra.view;

import android.content.Context;

import qualatra.docindex.DocumentIndex;
import qualatra.docs.DocumentRef;

import java.util.Comparator;
import java.util.List;

/**
 * The function catalog of the help screen: one document per function help page (assets help/functions/*.xml),
 * sorted by name.
 */
public final class DocumentCatalog {

    private DocumentCatalog() {
    }

    public static List<DocumentRef> getDocuments(Context context) {
        DocumentIndex.init(context);
        List<DocumentRef> documents = DocumentIndex.all();
        documents.sort(Comparator.comparing(DocumentRef::getName, String.CASE_INSENSITIVE_ORDER));
        return documents;
    }
}
