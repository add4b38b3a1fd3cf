/*
 * Abstract base pairing public and protected fields with methods that each return null without
 * touching their parameters or the fields. Two string fields start with fixed encoded constants
 * and are never read here; the rest hold their defaults until outside code assigns them.
 */
package qualatra.popup;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.PolicySpi;
import java.security.Security;
import java.security.SignedObject;
import java.text.AttributedString;
import java.time.YearMonth;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

abstract class AbstractSession {
    public UnsupportedClassVersionError versionError;
    public InstantiationError instantiationError;
    public Thread ownerThread;
    public Long longValue;
    protected java.time.YearMonth yearMonth;

    private String encodedKeyD = "X19fUERwSHZxQVdq";

    protected Double doubleValue;
    public String encodedKeyE = "X19fbXZjRkk=";
    private InterruptedIOException ioError;

    public final PushbackInputStream openStream(Identity identity) {
        return null;
    }

    /**
     * synchronized on the instance, so concurrent callers of this, wrapBuffer and createTokenizer
     * on one object take turns, though each body only returns null.
     */
    public synchronized Security lookupSecurity(CloneNotSupportedException cloneError, Exception exError, String errorName, PushbackReader reader) {
        return null;
    }

    public synchronized StringBuffer wrapBuffer(LineNumberReader input, AttributedString string) {
        return null;
    }

    public synchronized StreamTokenizer createTokenizer() {
        return null;
    }

    /**
     * Returns null; the arguments are neither checked nor stored.
     */
    public ArrayStoreException createArrayError(ArrayDeque queue, CharConversionException charError, String errorName, FileReader fileError
            , NoClassDefFoundError classError) {
        return null;
    }

    protected BufferedReader reader;
    /**
     * volatile makes a write from one thread visible to reads in others; no access to it occurs in
     * this class.
     */
    volatile java.security.PolicySpi policy;
    public IllegalArgumentException pendingArgument() {
        return null;
    }


    public final SignedObject createSignedObject(StringBuilder builder, NoSuchFieldError fieldError, UnsupportedOperationException unsupportedError, Pattern pattern) {
        return null;
    }

    /**
     * Static, so callable without an instance; the validation argument is ignored.
     */
    public static Comparable createComparable(ObjectInputValidation validation) {
        return null;
    }

    private InvalidKeyException createKeyError() {
        return null;
    }

    private StreamCorruptedException corruptError;
    public ProcessBuilder builder;
}
