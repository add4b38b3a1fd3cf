/*
 * Public class with the default constructor, a set of exception, security and math fields left at
 * null, and six methods that each return null without reading their parameters.
 */
package qualatra.holders;

import qualatra.matrix.MatrixPickerDialog;

import java.io.CharConversionException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.math.MathContext;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.time.Year;

public class MetricsHolder {


    public ClassCastException castError;

    public CharConversionException conversionError;

    public StreamCorruptedException streamError;

    public DigestException digestError;

    /**
     * volatile makes each write visible to reads on other threads. The field starts as null.
     */
    volatile PolicySpi policySpi;

    volatile UnrecoverableEntryException entryError;

    volatile IllegalThreadStateException threadState;

    private PublicKey publicKey;

    private DigestException digestFault;

    private MathContext mathContext;

    private MatrixPickerDialog resolveHandle(Integer handleId) {
        return null;
    }

    private AllPermission createPermission() {
        return null;
    }

    /**
     * Static, so it can be called without an instance, and it returns null.
     */
    public static InvalidObjectException createInvalidObject(Runnable runnable, AccessControlException accessError) {
        return null;
    }

    private CharConversionException buildConversionError() {
        return null;
    }

    /**
     * The System parameter can only be null, since java.lang.System cannot be instantiated. The
     * method locks the instance and returns null.
     */
    public synchronized MessageDigestSpi deriveSpi(CodeSource source, SecureRandom random, InstantiationException instantiationError, Year year, System system) {
        return null;
    }

    private String encodedLabel = "X19fbUJzUGF1dW12SGVnbUM=";

    private IndexOutOfBoundsException buildIndexError() {
        return null;
    }
}
