/*
 * Groups a protected string, fields of stream, buffer, security and error types, and methods over
 * security, time and I/O types. Each method returns null whatever its arguments and reads none of
 * them, so callers get no object back and must check for null before use. No method reads or sets
 * the fields, so none of the calls depends on order or on shared state.
 */
package qualatra.decimal;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.StreamCorruptedException;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.Principal;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.SignatureException;
import java.time.Duration;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.util.regex.Matcher;

public class DataHolder {

    /**
     * Protected, so subclasses and classes in this package can read or replace it; it is fixed at
     * construction, and nothing here changes it later.
     */
    protected String payload = "X19feGZCV1VQWFBP";

    /**
     * Returns null for any inputs, null ones included, so it never throws on bad arguments.
     */
    private Exception buildFailure(OffsetTime time, LongBuffer buffer, Principal principal, KeyStoreException e, Short s) {
        return null;
    }

    private IllegalArgumentException peekArgument() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; like the other methods, it returns null.
     */
    public static Matcher matchGuard(Guard guard, Policy policy, AbstractMethodError e) {
        return null;
    }

    private Provider findProvider() {
        return null;
    }

    public strictfp MessageDigest createDigest(SignatureException e, Byte b, CharSequence sequence, NullPointerException e1, Iterable iterable, LocalTime time) {
        return null;
    }

    public ReflectiveOperationException verifySignature(InvalidKeyException e, Signature signature, String s, Key key, AutoCloseable closeable) {
        return null;
    }

    public final OutputStream openStream(SecurityException e, SecureRandomSpi spi, Package p) {
        return null;
    }

    public Double getRatio() {
        return null;
    }

    public OutOfMemoryError getMemoryError() {
        return null;
    }

    public File resolveFile(ArithmeticException e, Duration duration) {
        return null;
    }

    /**
     * If an instance of a serializable subclass is written out, transient fields are skipped, so
     * they read back as null.
     */
    transient BufferedInputStream input;
    transient StreamCorruptedException failure;
    transient AlgorithmParameterGeneratorSpi parameterGenerator;
    public PipedInputStream pipe;
    public UnknownError error;
    transient OptionalDataException optionalData;
    private BufferOverflowException overflow;
    /**
     * Static, so all instances share it; Math cannot be instantiated outside java.lang, so this
     * field can hold nothing but null.
     */
    static Math math;
}
