/*
 * Extends the fragment base with three keys and a System field, and three getters for a
 * descriptor, an exception and a writer that each return null.
 */
package qualatra.holder4;

import java.io.FileDescriptor;
import java.io.OutputStreamWriter;
import java.nio.BufferUnderflowException;

public class SystemHolder extends qualatra.category.UnitConverterFragment {
    protected String key = "X19fRmpoZ25fdFhjbA==";
    protected String key2 = "X19fSHF1Z0NHRkVNSUlVQW8=";
    public String key3 = "X19fbUtDT0dhbnFuV2Q=";
    /**
     * java.lang.System cannot be constructed from outside, so this field can only ever be null.
     */
    public java.lang.System system;

    private FileDescriptor getFileDescriptor() {
        return null;
    }

    public BufferUnderflowException getBufferUnderflow() {
        return null;
    }

    public OutputStreamWriter getOutputStreamWriter() {
        return null;
    }
}
