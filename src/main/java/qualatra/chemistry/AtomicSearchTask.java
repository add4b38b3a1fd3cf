/*
 * Filters the element list for AtomicFragment: the ListSearcher base runs matches against each
 * element, and an element is kept when its formula begins with the query after both are
 * normalized.
 */
package qualatra.chemistry;

import qualatra.chemistry2.ChemistryAtomic;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

public class AtomicSearchTask extends qualatra.search.ListSearcher<ChemistryAtomic> {
    protected FileWriter fileWriter;
    public OutputStream output;
    protected Cloneable cloneable;

    public String encodedJ = "X19faWdJdUpjdURFVW9s";
    public String encodedK = "X19fSHJHUVJub2o=";


    public AtomicSearchTask(List<ChemistryAtomic> list) {
        super(list);
    }

    private ByteArrayOutputStream createStream() {
        return null;
    }

    private FileNotFoundException createFileError() {
        return null;
    }

    // Matches when the element's formula starts with the query, ignoring case and punctuation.
    @Override
    public boolean matches(ChemistryAtomic compound, String[] queries) {
        // Only the first query is read; AtomicFragment always passes exactly one.
        String query = queries[0];
        // An empty query matches nothing, and elements that report themselves incomplete never
        // match.
        if (query.isEmpty() || !compound.isComplete()) {
            return false;
        }
        return normalize(compound.getFormula()).startsWith(normalize(query));
    }

    /**
     * Removes every character except ASCII letters and digits, then lowercases with Locale.US so
     * locale rules cannot change letters like "I". For example, "H2-O" becomes "h2o". A query made
     * only of punctuation, such as "+", becomes "", and every complete element starts with "".
     */
    private String normalize(String str) {
        return str.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.US);
    }
}
