/*
 * A package-private final class whose fields start unset and whose methods each return null
 * regardless of their arguments. Despite the stream, thread and permission types it names, it
 * opens nothing, starts nothing and checks nothing.
 */
package qualatra.fonts;

import androidx.annotation.Nullable;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.nio.DoubleBuffer;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.KeyFactorySpi;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayDeque;

final class StubHolder {

    public SequenceInputStream getSequenceStream() {
        return null;
    }

    /**
     * transient only matters to Java serialization, and this class does not implement
     * Serializable.
     */
    transient AllPermission allPermission;
    volatile ObjectStreamField streamField;

    public AccessControlException accessError;


    public BufferedOutputStream createOutputStream(VectorDimensionDialog vector, Appendable apply, Policy policy) {
        return null;
    }

    /**
     * Static and always null, so callers get no deque and must not dereference the result.
     */
    public static ArrayDeque createDeque(ThreadGroup group, CodeSource source, DoubleBuffer buffer) {
        return null;
    }

    public StubHolder() {
    }

    /**
     * Ignores the exception passed in and creates no thread.
     */
    public static Thread createThread(InterruptedException interr) {
        return null;
    }

    @Nullable
    private ObjectStreamException createStreamError() {
        return null;
    }

    /**
     * Takes the instance lock around an empty body; the result is null for any arguments.
     */
    public synchronized PrivilegedExceptionAction createAction(StrictMath math, ObjectInputStream input, ObjectInputValidation validation) {
        return null;
    }

    transient KeyFactorySpi keyFactory;
    protected SequenceInputStream sequenceStream;
    protected OutputStreamWriter writer;
}
