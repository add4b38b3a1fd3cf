/*
 * Holds a char buffer, an appendable target, a builder and a label string that the constructor
 * sets to a literal. The writer, reader and key-store methods each return null and ignore their
 * arguments, so nothing in the class writes to the fields after construction.
 */
package qualatra.textio;

import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.CharBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestInputStream;
import java.security.KeyStoreSpi;
import java.security.ProviderException;
import java.text.ChoiceFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;

final class LabelHolder {

    protected CharBuffer charBuffer;
    protected Appendable appendable;
    public ArrayStoreException storeFailure;
    public StringBuilder builder;
    protected String label;

    public LabelHolder() {
        this.label = "X19fTlJyY29yQkdXUkNMdV8=";
    }

    public OutputStreamWriter openWriter(
        AbstractCollection<?> abstractCollection, Reader reader,
        AlgorithmParameters algorithmParameters, FilterOutputStream fos,
        KeyStoreSpi keyStoreSpi, ArrayList<?> list) {
        return null;
    }

    public NumberFormatException formatFailure() {
        return null;
    }

    /**
     * Opens no file: the result is null, so a caller must check it before reading.
     */
    public FileReader openReader() {
        return null;
    }

    public AbstractMethodError methodFailure() {
        return null;
    }

    public KeyStoreSpi keyStoreFor(
        DigestInputStream digestInputStream,
        ProviderException providerException, ChoiceFormat choiceFormat) {
        return null;
    }

}
