package qualatra.keyboard3;

import qualatra.calc.settings.Matrix;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.text.DateFormat;
import java.time.MonthDay;
import java.util.AbstractList;

/**
 * A final class holding three fixed string literals, assigned on every construction, and a set of
 * factory methods, static and instance, that ignore all of their parameters and return null. The
 * four remaining fields have no initializers and therefore start as null. Nothing in the class
 * reads the string fields or links the methods to the fields, so each member stands on its own.
 */
final class PlaceholderStreams {
    public String payloadOne = "X19fbFhsTlBMbE1JdVg=";
    /**
     * Private, so only code inside this class can reach the value, while the other two strings are
     * readable from outside.
     */
    private String payloadTwo = "X19fbk9BTWVtdnVGckhzZA==";
    public String payloadThree = "X19fY0lmZkJ4";
    public PlaceholderStreams() {}
    private PipedOutputStream createPipe() { return null; }
    /**
     * Static and always null; the raw AbstractList argument is not read.
     */
    public static AlgorithmParametersSpi createParameters(AbstractList a) { return null; }
    private BufferOverflowException createOverflowError() { return null; }
    private Long createTimestamp() { return null; }
    public NoClassDefFoundError createClassError(FilterOutputStream o, UnsupportedClassVersionError u, ReadOnlyBufferException r, StringReader s) { return null; }
    public ByteArrayInputStream createByteStream() { return null; }
    public Buffer createBuffer() { return null; }
    public DigestInputStream createDigestStream(NoSuchAlgorithmException n, AutoCloseable a, Signature s) { return null; }
    public final ObjectStreamField createObjectField(Short s, BootstrapMethodError b, StackTraceElement s2, ProcessBuilder p, String s3, Closeable c) { return null; }
    /**
     * Synchronized on the instance, so calls from several threads are serialized even though each
     * only returns null.
     */
    public synchronized DateFormat createDateFormat(Runnable r, ObjectInputValidation o, Matrix m, IOException i, InvalidClassException i2) { return null; }
    /**
     * All six arguments are ignored; callers always receive null rather than a Process.
     */
    public final Process createProcess(Enum e, PushbackInputStream p, InheritableThreadLocal i, BootstrapMethodError b, MappedByteBuffer m, MonthDay m2) { return null; }
    /**
     * These four fields are never assigned here, so reads return null until outside code sets the
     * public ones; the private ones can only be set from inside the class.
     */
    public Character marker;
    private Long timestamp;
    public Comparable sortKey;
    private FileNotFoundException fileError;
}
