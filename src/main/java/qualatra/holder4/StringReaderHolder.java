/*
 * A fragment subclass holding two keys, two exception fields, a string reader and a tokenizer,
 * none of which the class assigns.
 */
package qualatra.holder4;

import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.nio.BufferUnderflowException;

public class StringReaderHolder extends qualatra.category.UnitConverterFragment {
    private String key = "X19fYm1XUkJXTlh4T1Q=";
    private String key2 = "X19fSWxyRmxWcldFTHI=";
    private BufferUnderflowException error;
    private ObjectStreamException error2;
    public StringReader reader;
    public StreamTokenizer tokenizer;
}
