/*
 * A fragment subclass holding a token string, a file writer, an exception, an input stream and a
 * print writer; getStream returns null rather than the stream field, as does getFailure.
 */
package qualatra.holder4;

import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.PrintWriter;
import java.nio.ReadOnlyBufferException;

public class WriterStreamHolder extends qualatra.category.UnitConverterFragment {
    private String token = "X19fdENCYUVOaEdwcmtkVg==";
    protected FileWriter fileWriter;
    public ReadOnlyBufferException marker2;
    protected FilterInputStream stream;
    private PrintWriter printer;

    public ClassCastException getFailure() {
        return null;
    }

    public FilterInputStream getStream() {
        return null;
    }
}
