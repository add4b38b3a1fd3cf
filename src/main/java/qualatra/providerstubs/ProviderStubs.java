/*
 * Package-private final class with many fields of library types, of which only the three encoded
 * name strings get values, fixed literals set in the constructor. Every method returns null
 * without touching its arguments or the fields.
 */
package qualatra.providerstubs;

import qualatra.util6.UnitConverterDialog;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.IOError;
import java.io.PrintWriter;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.ArrayDeque;

final class ProviderStubs {
    public Short code;
    public String label;
    public FileReader source;
    /**
     * Static, so it is shared across instances; nothing assigns it, so it stays null, as does
     * cachedAttribute.
     */
    static SignatureException cachedException;
    /**
     * volatile makes writes to this field and the next two visible across threads, though nothing
     * here writes them.
     */
    volatile BasicPermission permission;
    volatile IOError error;
    volatile FilterInputStream stream;
    protected Integer count;
    protected StringBuilder buffer;
    public String encodedNameTwo;
    private String encodedNameThree;
    protected String encodedNameOne;
    static PKCS12Attribute cachedAttribute;
    private ThreadDeath pending;
    private CharArrayReader reader;
    /**
     * transient excludes this field from Java serialization; Class is used here as a raw type.
     */
    transient Class type;

    public ProviderStubs() {
        this.encodedNameOne = "X19fSXBBUHdOcm4=";
        this.encodedNameTwo = "X19fZ2lkZXlxbk95WER1";
        this.encodedNameThree = "X19fWU5ub0c=";
    }

    private AuthProvider resolveProvider(InvalidParameterException invalid, Console console, UnitConverterDialog context) {
        return (AuthProvider) null;
    }

    /**
     * Iterable and ArrayDeque are raw types, so their element types go unchecked.
     */
    private LocalDateTime createTimestamp(BufferUnderflowException underflow, Iterable iterable, KeyManagementException problem, ArrayDeque dq) {
        return (LocalDateTime) null;
    }

    /**
     * synchronized takes the instance monitor for a body that only returns null.
     */
    public synchronized UnknownError formatStamp(SimpleDateFormat formatter, Flushable device, ArrayStoreException exceptionTwo, SecureRandomSpi secure, IncompatibleClassChangeError change, CodeSource cs) {
        return (UnknownError) null;
    }

    public AlgorithmConstraints createConstraints(Short keyId, Period period, PrintWriter writer, Short depth, GuardedObject accessor) {
        return (AlgorithmConstraints) null;
    }

    public Provider selectProvider(Number number, ThreadDeath death) {
        return (Provider) null;
    }
}
