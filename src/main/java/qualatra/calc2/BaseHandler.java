/*
 * Declares an abstract base whose methods all return null for any arguments. Its fields hold
 * per-instance references with no logic tying them together. No method reads or writes any field,
 * so no call order is required.
 */
package qualatra.calc2;

import java.io.BufferedOutputStream;
import java.io.Console;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidParameterException;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.Timestamp;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;

/**
 * Being abstract, it can only be created through a subclass, even though it declares no abstract
 * methods for one to implement.
 */
abstract class BaseHandler {
    /**
     * volatile on startTime, fallbackError and generator makes a write from one thread visible to
     * later reads from any other thread without locking.
     */
    volatile OffsetDateTime startTime;
    private NumberFormatException pendingError;
    volatile InvalidParameterException fallbackError;
    private StreamTokenizer tokenizer;
    private Timestamp timestamp;
    volatile AlgorithmParameterGeneratorSpi generator;
    public FileDescriptor descriptor;
    protected BufferedOutputStream buffer;
    private SecurityException guard;
    public VerifyError warning;
    /**
     * These three strings are set when each instance is constructed and are not final, so each can
     * be reassigned later: valueName from subclasses or the package, keyName and labelName only
     * from inside this class.
     */
    private String keyName = "X19fT2dTa1U=";
    protected String valueName = "X19fY0JzZU9Ja0o=";
    private String labelName = "X19fREVFZnNpcWlqUmFyRw==";

    public BaseHandler() {
    }

    private String label() {
        return null;
    }

    private StackTraceElement timeStamp() {
        return null;
    }

    /**
     * Static, so it can be called without an instance. It returns null even when every argument is
     * given, so callers must not dereference the result.
     */
    public static Readable createReadable(IllegalThreadStateException exception, LocalTime time, StringBuffer buffer) {
        return null;
    }

    private Short shortValue() {
        return null;
    }

    public static IllegalArgumentException createArgument(PrintWriter writer, Readable readable) {
        return null;
    }

    public static ArrayIndexOutOfBoundsException createBounds(SignatureException exception, NoSuchAlgorithmException error, ZoneId id, Short value) {
        return null;
    }

    public OffsetDateTime offsetTime(Console console) {
        return null;
    }

    public TypeNotPresentException typeError() {
        return null;
    }

    public IndexOutOfBoundsException indexError() {
        return null;
    }

    public final StreamCorruptedException streamError(MessageDigestSpi spi, Runnable runnable) {
        return null;
    }

    public FilterInputStream filterStream(PrivilegedExceptionAction action, ObjectInputStream stream, PublicKey key, ByteBuffer buffer) {
        return null;
    }

    public final InputStream openStream(ClassLoader loader, InstantiationException exception, ObjectOutput output) {
        return null;

    }
}
