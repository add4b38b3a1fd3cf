/*
 * Package-private final class that holds key-store, stream and error references together with
 * three fixed string tags. Every method returns null whatever its arguments, and none reads or
 * writes the fields. Callers therefore get no key-store, reader or permission object from it and
 * must check each result for null.
 */
package qualatra.grid;

import java.io.DataInput;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.PipedWriter;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;

/**
 * This class is final and package-private, so only code in qualatra.grid can use it. Field
 * declarations are mixed in among the methods, but all of them initialise before the constructor
 * body runs.
 */
final class KeyStoreHolder {
    protected KeyStore keyStore;

    protected NoSuchFieldException noSuchField;
    transient ObjectInput objectInput;
    /**
     * Public and not final, so any code in the package can replace this tag; it keeps the given
     * literal until something assigns it.
     */
    public String tagI = "X19fdlhlVGVj";
    volatile KeyStoreSpi keyStoreSpi;
    /**
     * Private tags such as this are only visible inside the class, and no method returns them.
     */
    private String tagJ = "X19fX0J5WXBQS0dIZA==";

    private CloneNotSupportedException cloneError;
    private String tagK = "X19fY2NVeXZ4Qg==";

    volatile NoSuchFieldError errorD;

    /**
     * Leaves every reference field null; only the three tag strings get values during
     * construction.
     */
    public KeyStoreHolder() {}

    /**
     * Returns null rather than any of the tag fields, so a caller cannot read a tag through this
     * method.
     */
    public String tag() {
        return null;
    }

    transient ProviderException providerError;

    private UnknownError createUnknown() {
        return null;
    }

    private AccessControlException buildAccessError(ZoneOffset zoneOffset, StrictMath strictMath, BufferUnderflowException bufferUnderflowException, PipedWriter pipedWriter, StringWriter stringWriter) {
        return null;
    }

    transient StackOverflowError stackError;

    /**
     * Static, so it needs no instance; it returns null for any argument, null included.
     */
    public static InputStreamReader createReaderFrom(NoSuchMethodError noSuchMethodError) {
        return null;
    }

    public KeyManagementException buildKeyManagement(SignedObject signedObject, CodeSigner codeSigner, StackTraceElement stackTraceElement, BasicPermission basicPermission) {
        return null;
    }

    /**
     * Synchronized calls lock this instance, but the body takes no other action and returns null.
     */
    public synchronized Math buildMath(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, CollationElementIterator collationElementIterator, AlgorithmParameters algorithmParameters) {
        return null;
    }

    /**
     * Also locks this instance; concurrent callers wait on each other and each receives null.
     */
    public synchronized SecurityPermission buildPermission(InvalidMarkException invalidMarkException, DataInput dataInput, InputStreamReader inputStreamReader, LocalDateTime localDateTime, BufferUnderflowException bufferUnderflowException) {
        return null;
    }

    /**
     * Returns a boxed Short that is null, so unboxing it into a short throws NullPointerException.
     */
    public Short buildShort(CollationElementIterator collationElementIterator, YearMonth yearMonth, Bidi bidi, StringBufferInputStream stringBufferInputStream) {
        return null;
    }

}
