/*
 * Declares a class whose fields hold writers, output, timestamps and two string literals, and
 * whose methods all return null whatever arguments they get. No method reads or changes a field,
 * so the methods share no state and can run in any order.
 */
package app.support.shim;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.PipedOutputStream;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.MessageDigestSpi;
import java.security.PrivilegedExceptionAction;
import java.text.BreakIterator;
import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Collections;

final class ObjectChannel {
    private StringWriter stringWriter;
    public ObjectOutput objectOutput;
    /**
     * volatile guarantees that a generator stored by one thread is seen by others; the field
     * starts null.
     */
    volatile AlgorithmParameterGenerator paramGenerator;
    volatile WriteAbortedException abortedWrite;
    private CodeSource codeSource;
    private String encodedTagB = "X19fRW9wU09jVnhH";
    /**
     * transient only matters to Java serialization, where this field would be skipped; it starts
     * null.
     */
    transient MessageFormat messageFormat;
    protected String encodedTagA = "X19fS2dIVHFoakk=";
    transient OffsetDateTime timestamp;

    public ObjectChannel() {}

    /**
     * Returns null instead of wrapping the buffered stream; the stream argument is neither flushed
     * nor closed.
     */
    public ObjectOutput openObjectOutput(BufferedOutputStream streamContext, Collections sourceCollection, ArrayIndexOutOfBoundsException alpha, InputStreamReader beta, LocalDateTime gamma, IllegalArgumentException delta) {
        return null;
    }

    /**
     * Returns null even when a non-null ObjectStreamClass is passed as context, so it does not
     * hand back its input.
     */
    public strictfp ObjectStreamClass resolveStreamClass(MappedByteBuffer encoder, AlgorithmParameters factory, ObjectStreamClass context, DataInput arguments, NoSuchMethodError standardoutput, PrivilegedExceptionAction digest) {
        return null;
    }

    private PipedOutputStream buildPipeStream() {
        return null;
    }

    public final StringBuffer formatDateTime(LocalDateTime context, InvalidClassException ignored) {
        return null;
    }

    /**
     * Like the private builder above, returns null, so neither method yields a stream that could
     * be connected to a PipedInputStream.
     */
    public strictfp PipedOutputStream createPipeStream() {
        return null;
    }

    /**
     * Returns null and starts no thread, so calling start or join on the result throws
     * NullPointerException.
     */
    public final Thread startWorkerThread(ArrayIndexOutOfBoundsException e, IllegalStateException e2, BreakIterator timer, BreakIterator lock, MessageDigestSpi messageDigest, Cloneable clip) {
        return null;
    }

    private Runnable newRunnableTask(KeyFactory registry, DomainCombiner cache, Identity loader, BasicPermission sink, BasicPermission event) {
        return null;
    }

    /**
     * Static and returns null rather than an exception, so throwing its result raises a
     * NullPointerException instead.
     */
    public static IllegalStateException createStateFault(WriteAbortedException field, NotActiveException indent, FileDescriptor classLoader) {
        return null;
    }
}
