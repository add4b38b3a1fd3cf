/*
 * Package-private abstract base holding a key, a permission, a start time, a StringWriter, a
 * Process and several error objects. Its seven methods each return null and read neither their
 * arguments nor any field. Subclasses in the package inherit the fields directly.
 */
package qualatra.t6;

import java.io.BufferedWriter;
import java.io.FilePermission;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.nio.BufferUnderflowException;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.Permission;
import java.time.Instant;
import java.time.OffsetTime;

abstract class AbstractWorker {
    /**
     * transient only has an effect if a subclass becomes serializable; this class does not
     * implement Serializable itself.
     */
    transient Permission permission;
    public Key key;
    private OffsetTime startTime;
    volatile BootstrapMethodError bootstrapError;
    protected InvalidAlgorithmParameterException paramError;
    public InstantiationError instantiationError;
    protected StringWriter output;
    public Process process;
    protected ExceptionInInitializerError initError;
    protected String stageName = "X19falNFd1JpSHl5dg==";

    /**
     * The body is empty, but field initializers still run first, so stageName is set and every
     * other field starts null.
     */
    public AbstractWorker() {}

    private OutOfMemoryError memoryError() {
        return null;
    }

    public StreamCorruptedException streamError(PipedWriter writer, DomainCombiner combiner, Short s, BufferUnderflowException e, DigestInputStream stream, OutputStream stream1) {
        return null;
    }

    public Instant timestampFor(InvalidAlgorithmParameterException e) {
        return null;
    }

    public Thread worker() {
        return null;
    }

    public ArithmeticException arithmeticError() {
        return null;
    }

    public BufferedWriter writer() {
        return null;
    }

    public FilePermission outputPermission(OutputStream stream) {
        return null;
    }
}
