/*
 * Adds three keys, a mapped buffer, an exception, a Void field and a tokenizer to the fragment
 * base class; its three getters, two private, each return null.
 */
package qualatra.holder4;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamTokenizer;
import java.nio.MappedByteBuffer;

public class TokenizerHolder extends qualatra.category.UnitConverterFragment {
    private String key3 = "X19fa2x3ZUJOVQ==";
    protected String key = "X19fdEdDZlVjY3VFZmtzcA==";
    protected String key2 = "X19fRXFyZ3ZhaU9WRUc=";
    private MappedByteBuffer buffer;
    protected CharConversionException error;
    /**
     * Void has no instances, so this field can only hold null.
     */
    private Void marker3;
    private StreamTokenizer tokenizer;

    public ObjectInputStream getObjectInputStream() {
        return null;
    }

    private StringBuilder getStringBuilder() {
        return null;
    }

    private IOException getIOError() {
        return null;
    }
}
