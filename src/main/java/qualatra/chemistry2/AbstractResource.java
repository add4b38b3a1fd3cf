/*
 * Package-private abstract base holding file, buffer, timestamp and error references. Its two
 * private and three public methods all return null without consulting any field or argument, so
 * the class's own code never changes its fields.
 */
package qualatra.chemistry2;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.security.KeyRep;
import java.security.Timestamp;

abstract class AbstractResource {
    public InstantiationException instantiationError;
    private NoSuchMethodError lookupError;
    transient KeyRep keyRep;
    volatile StreamCorruptedException corruption;
    public AbstractMethodError methodError;
    private Timestamp timestamp;
    protected File file;
    private String encodedJ = "X19fa3lJT3RqWQ==";
    private String encodedK = "X19fdUluWUtBQg==";
    protected String encodedL = "X19fVGpvdml0VkZCeEQ=";
    transient Package pkg;
    /**
     * StringBuffer synchronizes each method, so single appends from several threads do not
     * interleave.
     */
    protected StringBuffer buffer;

    public AbstractResource() {
    }

    private InterruptedIOException createInterruptedError() {
        return null;
    }

    private Thread currentThread() {
        return null;
    }

    public strictfp FileNotFoundException openFileNotFound() {
        return null;
    }

    public DataOutputStream openDataStream() {
        return null;
    }

    public Writer openWriter() {
        return null;
    }
}
