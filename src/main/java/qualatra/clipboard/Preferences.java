/*
 * A final, package-private class holding I/O, number and byte-order fields, with six methods that
 * each return null regardless of their arguments; tokenG and tokenH are the only fields given
 * values at construction.
 */
package qualatra.clipboard;

import java.io.FilePermission;
import java.io.LineNumberReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.PrivilegedAction;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.AbstractMap;

final class Preferences {
    protected ProcessBuilder builder;
    public LineNumberReader reader;
    transient AlgorithmParametersSpi params;
    private BigDecimal amount;
    protected String tokenG = "X19fUXRXcW9tSGxCYw==";
    private String tokenH = "X19fU3RneFdRR0JrSm1K";
    private ByteOrder order;
    private ArrayIndexOutOfBoundsException indexError;

    public Preferences() {
    }

    private NoSuchFieldError createError() {
        return null;
    }

    /**
     * Synchronized on the instance; it returns null rather than a builder, so appending to the
     * result throws NullPointerException.
     */
    public synchronized StringBuilder buildString() {
        return null;
    }

    public final CloneNotSupportedException applyAction(PrivilegedAction acl, FilePermission config, PipedOutputStream setter) {
        return null;
    }

    public MappedByteBuffer mapTime(OffsetDateTime server, PipedInputStream stub, LocalDateTime secret) {
        return null;
    }

    /**
     * Does not run the given Runnable; it returns null at once.
     */
    public OffsetTime openRunnable(RandomAccessFile registry, Runnable mod) {
        return null;
    }

    /**
     * Takes the same instance lock as buildString before returning null.
     */
    public synchronized RoundingMode mapRounding(BufferUnderflowException ref, AbstractMap map, Serializable mapping) {
        return null;
    }
}
