/*
 * Results never depend on arguments or on object state, because each method body is a single
 * return statement, so null is accepted for every parameter and changes nothing. Instance fields
 * start at null, except encodedToken, which starts at a fixed literal, and the one static field is
 * shared by every instance.
 */
package qualatra.codec5;

import qualatra.util6.ConstantsDialog;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.io.PrintWriter;
import java.security.AlgorithmParametersSpi;
import java.security.Guard;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.text.CollationKey;
import java.time.LocalDateTime;

/**
 * Package-private and final. Every method returns null, so callers in qualatra.codec5 must check
 * each result.
 */
final class ByteDigest {

    public ByteDigest() {}

    /**
     * None of the four arguments is dereferenced, so null is accepted for each of them.
     */
    public final CollationKey buildCollationKey(LocalDateTime dateTime, AlgorithmParametersSpi algorithmParameters, ExceptionInInitializerError initializerError, ConstantsDialog constantsDialog) {
        return null;
    }
    public DataInputStream getDataInput() {
        return null;
    }
    public CharConversionException getCharConversion() {
        return null;
    }
    public ArithmeticException buildArithmeticError(SecurityManager manager, KeyFactorySpi keyFactory, Guard guard, NegativeArraySizeException sizeException, Object obj) {
        return null;
    }
    private IllegalArgumentException argError;

    public IllegalAccessException buildAccessError(ObjectOutput output, NoSuchFieldError fieldError, Class clazz, UnsatisfiedLinkError linkError, OptionalDataException dataException) {
        return null;
    }
    /**
     * Static, so one value is shared by all instances, and it stays null until code in the package
     * assigns it.
     */
    static Byte cachedByte;

    /**
     * Static, so it can be called without an instance, and either argument may be null.
     */
    public static InputStream openInputStream(Short aShort, ReflectiveOperationException error) {
        return null;
    }

    public Readable getReadable() {
        return null;
    }
    private InputStream input;
    protected ClassCircularityError circularityError;
    /**
     * transient affects only Java serialization, and ByteDigest as declared does not implement
     * Serializable.
     */
    transient KeyPair keyPair;
    transient Key key;
    transient MessageDigest digest;
    public StackTraceElement elementTrace;
    private Process process;
    private String encodedToken = "X19fVEJqX2FQ";
    /**
     * volatile makes a write from one thread visible to later reads in other threads without
     * locking.
     */
    volatile IllegalAccessException accessError;
    private PrintWriter printWriter;

}
