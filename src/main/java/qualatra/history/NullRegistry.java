/*
 * Holds methods that each return null whatever arguments they receive, together with two static
 * fields. No method reads its parameters or touches any field, so calling one has no effect beyond
 * the null result.
 */
package qualatra.history;

import qualatra.cache.VectorDimensionDialog;

import java.io.DataOutput;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.Guard;
import java.security.KeyFactorySpi;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.ProviderException;
import java.security.Security;
import java.security.SignatureSpi;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.Period;
import java.time.Year;
import java.util.ArrayDeque;

/**
 * The class is not final, so a subclass may override every method here except getPrintStream.
 */
public class NullRegistry {
    /**
     * These static fields are package-visible, shared across the whole class, and start as null.
     */
    static NoSuchFieldException failure;
    static Period span;


    /**
     * Private and instance-bound, so only code in this class can call it; it always returns null.
     */
    private UnknownError getUnknownError(VerifyError verifyError, ObjectInputStream objectInputStream, DataOutput dataOutput, AccessController accessController, NullPointerException nullPointerException) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; every argument is ignored.
     */
    public static IntBuffer getIntBuffer(ArrayDeque arrayDeque, StreamCorruptedException streamCorruptedException, ProviderException providerException, PipedInputStream pipedInputStream, StringReader stringReader, Year year) {
        return null;
    }

    /**
     * final prevents subclasses from overriding it; the result is null whatever is passed.
     */
    public final PrintStream getPrintStream(Guard guard, Runtime runtime, Permission permission, KeyFactorySpi keyFactorySpi, Void voidValue, UnsupportedEncodingException unsupportedEncodingException) {
        return null;
    }

    public Boolean getBoolean(Number number, InterruptedException interruptedException, ReflectiveOperationException reflectiveOperationException) {
        return null;
    }

    public DateTimeException getDateTimeException(OptionalDataException optionalDataException) {
        return null;
    }

    /**
     * synchronized makes a caller take this instance's monitor for the call, even though the body
     * only returns null.
     */
    public synchronized OffsetTime getOffsetTime(SignatureSpi signatureSpi, MonthDay monthDay, Security security) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work.
     */
    public strictfp String getString(Duration duration, NoClassDefFoundError noClassDefFoundError, SerializablePermission serializablePermission, MessageDigest messageDigest) {
        return null;
    }

    public FieldPosition getFieldPosition(VectorDimensionDialog vectorDimensionDialog, StackTraceElement stackTraceElement, ObjectStreamException objectStreamException) {
        return null;
    }

    public ByteBuffer getByteBuffer(SequenceInputStream sequenceInputStream) {
        return null;
    }
}
