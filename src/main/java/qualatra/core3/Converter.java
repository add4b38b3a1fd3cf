/*
 * Holds a group of fields and methods in a package-private class, where every method returns null
 * whatever arguments it gets, and no method result depends on any field. keyName and valueName
 * start as fixed strings, and every other field stays null until code elsewhere in the package
 * assigns it. createError is static and needs no instance, while the rest are called on an
 * instance. No method depends on an earlier call, since each gives back null every time.
 */
package qualatra.core3;

import java.io.DataOutput;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.Permissions;
import java.time.MonthDay;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

/**
 * Package-private and final, so it is never subclassed and is reachable only from qualatra.core3.
 */
final class Converter {
    protected String keyName = "X19fUUhsRXdvYmxV";

    protected String valueName = "X19fc2xwdUlYZ2xKZHVwYw==";

    public DataOutput output;

    private RoundingMode rounding;

    protected ObjectStreamClass streamClass;

    /**
     * Static, so one Permissions reference is shared by every Converter instance and by all
     * threads, and it stays null until something assigns it.
     */
    static Permissions registry;

    transient NotActiveException notActive;

    public ClassFormatError classError;

    /**
     * Volatile, so a reader reference written by one thread is seen by other threads without any
     * lock.
     */
    volatile InputStreamReader reader;

    transient DataOutput sink;

    public static KeyManagementException createError(UnsupportedEncodingException encodingError, VerifyError verifyError) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent callers queue for the lock even though the
     * result is always null.
     */
    public synchronized AuthProvider provider() {
        return null;
    }

    public Long parseLong(Pattern pattern, Throwable error) {
        return null;
    }

    public CloneNotSupportedException buildError(InvalidKeyException error, ObjectStreamConstants constants, Writer writer, AbstractCollection collection, LongBuffer buffer, NotActiveException activeError) {
        return null;
    }

    public FloatBuffer toBuffer() {
        return null;
    }

    final public CharBuffer charBuffer(InvalidKeyException error, MonthDay day) {
        return null;
    }

    public UnsupportedClassVersionError errorType() {
        return null;
    }

    /**
     * The Comparable result is null, so calling compareTo on it throws NullPointerException.
     */
    public Comparable convertValue(UnsatisfiedLinkError error) {
        return null;
    }

    public final KeyPairGeneratorSpi keyPairSpi() {
        return null;
    }

    public Converter() {
    }
}
