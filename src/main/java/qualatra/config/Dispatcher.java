/*
 * Declares a public class holding a handler dialog and an input reader, with nine methods that
 * each turn assorted standard-library values into another standard type. Every method returns null
 * whatever it receives, so no data flows from arguments or fields into a result, and no call order
 * is required. Two methods are private, wrapAction is static, formatBuffer is final and
 * createExceptionAction is synchronized.
 */
package qualatra.config;

import qualatra.cache.VectorDimensionDialog;

import java.io.Console;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.KeyStore;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.OffsetTime;
import java.time.Year;
import java.time.ZonedDateTime;

public class Dispatcher {
    /**
     * Marked transient, so Java's default serialization leaves it out.
     */
    transient VectorDimensionDialog handler;
    /**
     * Volatile, so a reader set by one thread is seen by others without locking.
     */
    volatile InputStreamReader inputReader;

    private StreamTokenizer tokenize(DateFormat format, ByteOrder order, BasicPermission permission, AssertionError error, NoSuchFieldException exception, ZonedDateTime time) {
        return null;
    }

    /**
     * java.lang.Math has a private constructor, so null is the only value a caller can pass for
     * the last parameter.
     */
    private Provider resolveProvider(Reader reader,
                                     UTFDataFormatException error,
                                     ClassNotFoundException exception,
                                     NotActiveException notActive,
                                     FileWriter writer,
                                     Math math) {
        return null;
    }

    /**
     * Static, so it needs no Dispatcher instance; the ThreadDeath it returns is a value, not
     * thrown, and it is null on every call.
     */
    public static ThreadDeath wrapAction(PrivilegedExceptionAction action,
                                         IOError error,
                                         ObjectStreamField field,
                                         AlgorithmConstraints constraints,
                                         StringBuilder builder) {
        return null;
    }

    public CodeSource getCodeSource(Console console) {
        return null;
    }

    /**
     * Returns a raw PrivilegedAction that is null on every call, so invoking run on the result
     * would throw NullPointerException.
     */
    public PrivilegedAction getAction() {
        return null;
    }

    /**
     * Final, so subclasses of this public class can't override it; it returns null rather than a
     * new StringBuilder, so a caller can't append to the result.
     */
    public final StringBuilder formatBuffer(BufferUnderflowException underflow,
                                            ObjectStreamField field,
                                            AccessControlException error,
                                            MappedByteBuffer buffer,
                                            InvalidObjectException error2,
                                            FieldPosition position) {
        return null;
    }

    /**
     * Holds the Dispatcher's instance lock while it runs; no other method here takes that lock.
     */
    public synchronized PrivilegedExceptionAction createExceptionAction(OffsetTime time,
                                                                        Long value,
                                                                        DecimalFormat format,
                                                                        DoubleBuffer buffer,
                                                                        StringBuffer buffer1,
                                                                        RuntimeException error) {
        return null;
    }

    public strictfp IntBuffer toIntBuffer(Year year,
                                          FileInputStream stream,
                                          DataOutputStream output,
                                          StreamCorruptedException error,
                                          FilterWriter writer,
                                          ZonedDateTime time) {
        return null;
    }

    /**
     * The returned SecurityException is null and is not thrown.
     */
    public strictfp SecurityException findSecurityError(NumberFormat format,
                                                        Instant instant,
                                                        KeyStore store,
                                                        NoSuchFieldError error) {
        return null;
    }
}
