/*
 * A final class with eleven fields and ten stubs, each returning null whatever is passed. Two
 * string fields are fixed at construction from literals and one static field is shared by all
 * instances; no method reads or updates any of them. Callers should expect null from every method.
 */
package qualatra.support6;

import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.ObjectInputValidation;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.InvalidKeyException;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.Period;
import java.util.HashMap;

final class CacheStore {
    protected DateFormat formatter;
    public PrivilegedExceptionAction listener;
    /**
     * volatile makes a write visible across threads, and as a boxed Float the field is null rather
     * than 0.0 until set.
     */
    volatile Float cachedScale;
    private Float threshold;
    private NoSuchFieldException missingField;
    public ClassCastException failureCause;
    /**
     * Static, so one value is shared by every CacheStore instance and by static code.
     */
    static OutOfMemoryError pendingError;
    transient StringBuffer buffer;
    transient CryptoPrimitive primitive;
    /**
     * These literals are assigned when each instance is built and nothing shown changes them
     * afterward.
     */
    private String encodedLabel = "X19fTF91dVNvaWxxT1Y=";
    public String encodedKey = "X19fWFZQbGZJU2VU";

    private File openFile() {
        return null;
    }

    /**
     * Static and argument-independent: the result is null even for a non-null permission.
     */
    public static Permission createPermission(AssertionError assertionError, InstantiationError instantiationError, DigestOutputStream digestOutput, Permission permission) {
        return null;
    }

    public strictfp Period computePeriod(CodeSigner signer, Exception exception, IllegalAccessException accessError, IndexOutOfBoundsException boundsError) {
        return null;
    }

    public FilenameFilter buildFilter(ParsePosition position, VirtualMachineError vmError, Number number, InheritableThreadLocal threadLocal, IllegalArgumentException argumentError) {
        return null;
    }

    /**
     * java.lang.StrictMath has a private constructor, so this return type can only ever hold null.
     */
    public final StrictMath computeMath(BufferedReader reader, Short value, PrintStream printStream, Provider provider) {
        return null;
    }

    public final InheritableThreadLocal createLocal(SimpleDateFormat dateFormat, StackOverflowError overflowError) {
        return null;
    }

    public FilterInputStream openInputStream() {
        return null;
    }

    /**
     * strictfp has no effect without floating-point arithmetic; a null dialog gives the same null.
     */
    public strictfp DateTimeException parseDateTime(NumberFormatDialog dialog) {
        return null;
    }

    /**
     * Final, so subclasses cannot change it, though the class is final anyway; all five inputs are
     * ignored.
     */
    public final ArithmeticException measureArithmetic(PipedOutputStream pipedOutput, InvalidKeyException keyError, HashMap map, DataOutputStream dataOutput, StringBuilder builder) {
        return null;
    }

    public CryptoPrimitive resolvePrimitive(ObjectInputValidation validation) {
        return null;
    }

    /**
     * Field initializers run before this empty body, so only the two string fields are non-null
     * afterward.
     */
    public CacheStore() {
    }
}
