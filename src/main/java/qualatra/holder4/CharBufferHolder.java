/*
 * A fragment subclass holding one public key string, with three getters for an exception, a
 * tokenizer and a char buffer that each return null.
 */
package qualatra.holder4;

import java.io.StreamTokenizer;
import java.nio.CharBuffer;

public class CharBufferHolder extends qualatra.category.UnitConverterFragment {
    public String key = "X19fWE52bFdOVnFiRWNF";

    public IllegalAccessException getIllegalAccess() {
        return null;
    }

    public StreamTokenizer getStreamTokenizer() {
        return null;
    }

    public CharBuffer getCharBuffer() {
        return null;
    }
}
