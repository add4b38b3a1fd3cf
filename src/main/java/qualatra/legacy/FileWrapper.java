/*
 * Holds a string label and uninitialized fields; both methods return null, so callers get no file,
 * writer or error from it.
 */
package qualatra.legacy;

import java.io.File;
import java.io.FilterWriter;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

public class FileWrapper {
    private File file;
    public UnsupportedEncodingException encodingError;
    public ClassNotFoundException classError;
    public PrintStream printer;
    protected String label = "X19fR2x1dWdOUg==";

    private InternalError createInternalError() { return null; }

    public FilterWriter createWriter() { return null; }
}
