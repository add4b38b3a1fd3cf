/*
 * Declares a public codec class whose static and instance methods map mixes of stream, buffer,
 * security and number types to a single result. Each method returns null and reads neither its
 * arguments nor the instance fields. The fields (a flusher, an output pipe, a decimal rate and
 * captured errors) are left for subclasses or same-package code to set and read, since nothing
 * here writes them.
 */
package qualatra.codec6;

import qualatra.matrix.MatrixPickerDialog;

import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.IOError;
import java.io.InvalidObjectException;
import java.io.PipedOutputStream;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.regex.Pattern;

public class StreamCodec {

    /**
     * Volatile, so a flusher set by one thread is seen by others without synchronizing on this
     * object.
     */
    volatile Flushable flusher;

    transient UTFDataFormatException formatCause;

    protected PipedOutputStream pipeOut;

    public InternalError internalFault;

    /**
     * Holds a BigDecimal, so a rate keeps an exact decimal scale rather than a binary
     * floating-point approximation.
     */
    protected BigDecimal rate;

    /**
     * Static and returns a boxed Short that is always null, so unboxing the result to a short
     * throws NullPointerException.
     */
    public static Short shortFor(ReflectiveOperationException reflectionError, AbstractCollection collection, DomainLoadStoreParameter parameter, DigestInputStream stream) {
        return null;
    }

    /**
     * Returns null rather than a new exception, so throwing the result would raise
     * NullPointerException instead.
     */
    public static BufferOverflowException overflowError() {
        return null;
    }

    public static ByteBuffer bufferFor(Security security, KeyFactory factory, Permission permission, IOError ioError) {
        return null;
    }

    private CharSequence describeSource(FileDescriptor descriptor, ArrayStoreException storeError, System system, AbstractMap map, Number number) {
        return null;
    }

    public LongBuffer longBuffer(DoubleBuffer buffer, Iterable iterable, Pattern pattern, FilterReader reader, Thread thread, MatrixPickerDialog dialog) {
        return null;
    }

    public DataInput dataInput(Provider provider, FilterInputStream stream, PrivilegedAction action, FilterReader reader) {
        return null;
    }

    /**
     * Synchronized on the instance, so calls from different threads run one after another even
     * though the body only returns null.
     */
    public synchronized InvalidObjectException objectError(InvalidKeyException keyError, SecureRandom random, ZoneId zone, OutOfMemoryError memoryError) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null whatever its five arguments are.
     */
    public final AllPermission allPermission(BigInteger integer, AbstractList list, NumberFormatException formatError, BasicPermission permission, ReflectiveOperationException reflectionError) {
        return null;
    }
}
