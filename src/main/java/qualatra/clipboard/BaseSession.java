/*
 * An abstract base holding session-related fields and three methods that each return null without
 * using their arguments or fields; only tokenL gets a value at construction, and the rest start as
 * null.
 */
package qualatra.clipboard;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.StringWriter;
import java.nio.ReadOnlyBufferException;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.Signer;
import java.time.Clock;

abstract class BaseSession {
    public PipedReader pipeReader;
    transient Signer signer;
    public Clock clock;
    protected PipedInputStream inputPipe;
    public PermissionCollection permissions;
    /**
     * Static, so one writer reference is shared by every BaseSession subclass instance rather than
     * held per session.
     */
    static StringWriter writer;
    volatile PrivilegedAction action;
    protected String label;
    protected FileNotFoundException notFound;
    private String tokenL = "X19fS2VFRm0=";
    private qualatra.matrix.MatrixPickerDialog store;
    protected NoClassDefFoundError classError;
    private Runtime runtime;

    public BaseSession() {
    }

    /**
     * Takes the instance lock, then returns null.
     */
    public synchronized ReadOnlyBufferException checkAccess(SecurityManager headers, Throwable uuid) {
        return null;
    }

    public ClassCastException castError() {
        return null;
    }

    public InputStream openStream() {
        return null;
    }
}
