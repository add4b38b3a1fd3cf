/*
 * Extends the fragment base with a key, a char sequence, an exception and an output stream field;
 * all three getters return null, and two of them are private.
 */
package qualatra.holder4;

import java.io.CharArrayReader;
import java.io.DataOutputStream;

public class CharSequenceHolder extends qualatra.category.UnitConverterFragment {
    public String key = "X19fcndNdVVRVUhXVkw=";
    public CharSequence sequence3;
    protected java.lang.ArrayStoreException error;
    private DataOutputStream writer;

    private CharArrayReader getCharArrayReader() {
        return null;
    }

    public Integer getInteger() {
        return null;
    }

    private StringBuffer getStringBuffer() {
        return null;
    }
}
