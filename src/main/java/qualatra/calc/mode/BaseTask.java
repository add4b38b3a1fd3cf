/*
 * Package-private abstract task base declaring writer, stream, buffer, builder, combiner and
 * Runnable fields plus two public encoded key strings. Apart from those two strings, every field
 * starts as null because nothing here assigns it. Each method returns null without reading its
 * arguments.
 */
package qualatra.calc.mode;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.time.MonthDay;

abstract class BaseTask {

    public BaseTask() {
    }

    private BigDecimal createDecimal() {
        return null;
    }

    /**
     * Static, so it is callable without an instance; it returns null rather than wrapping the
     * given stream.
     */
    public static BufferedWriter wrapWriter(FilterInputStream filterInputStream, Serializable serializable) {
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic, and this body has none; it returns null
     * without touching the digest streams.
     */
    public strictfp DigestInputStream createDigest(UnsupportedClassVersionError unsupportedClassVersionError, DigestOutputStream digestOutputStream, Math math, ObjectInputStream objectInputStream) {
        return null;
    }

    protected InvalidMarkException invalidMark;
    public ByteArrayOutputStream outputStream;
    private StringBuilder secondaryBuilder;

    public ObjectStreamConstants marker;

    /**
     * Transient, so default serialization of a Serializable subclass drops this field while
     * keeping marker.
     */
    transient ObjectStreamConstants constantsCopy;

    private ArrayStoreException createDay(MonthDay monthDay, MatrixPickerDialog dialog) {
        return null;
    }
    private DomainCombiner combiner;

    protected BufferUnderflowException bufferError;
    private ProcessBuilder createProcessBuilder() {
        return null;
    }
    /**
     * Volatile, so a Runnable assigned by one thread is visible to others without locking.
     */
    volatile Runnable runnable;
    private StringBuilder builder;

    /**
     * Final, so subclasses cannot override it; returns null.
     */
    public final LongBuffer createLongBuffer() {
        return null;
    }

    private BufferedWriter writer;

    public Exception createException() {
        return null;
    }

    public Short createShort() {
        return null;
    }

    public String encodedKeyD = "X19faVFlTlVCcU9pTHNRRkQ=";
    public String encodedKeyE = "X19fY2tKQ1Y=";

}
