/*
 * Keeps error, stream, digest and flag fields with two encoded name strings. It exposes private,
 * static and instance factory methods that take unrelated library types as arguments and never use
 * them. No field is assigned inside the class, so the private fields always hold their declared
 * values, and the others change only when code in the same package writes them. The two static
 * fields are shared by every instance, while the rest belong to each object.
 */
package qualatra.storage3;

import qualatra.util6.ConstantsDialog;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.SignatureSpi;
import java.text.CollationElementIterator;
import java.text.NumberFormat;
import java.time.ZoneId;
import java.util.Collections;

/**
 * Package-private and final: it is reachable only within qualatra.storage3 and cannot be
 * subclassed. Every method returns null.
 */
final class StorageCache {
    transient ClassFormatError formatError;
    static BufferOverflowException pendingOverflow;
    private StringBuffer buffer;
    static AbstractMethodError pendingError;
    private ExceptionInInitializerError initError;
    public MessageDigestSpi digestSpi;
    public DigestException digestError;
    public FileInputStream inputFile;
    private String encodedNameC = "X19fU2JCSFJp";
    volatile DataOutputStream dataOutput;
    protected String encodedNameD = "X19fUUdYVFFU";
    /**
     * A Boolean object rather than a boolean, so it starts as null and not false; unboxing it in a
     * condition while null throws NullPointerException.
     */
    private Boolean enabled;
    volatile Collections collections;
    public AssertionError assertionError;

    public StorageCache() {
    }

    private NumberFormat createNumberFormat(CollationElementIterator collationElementIterator, AutoCloseable autoCloseable, DigestOutputStream digestOutputStream) {
        return null;
    }

    public static UnknownError buildUnknownError(ConstantsDialog constantsDialog, DataInput dataInput, CollationElementIterator collationElementIterator, StackOverflowError stackOverflowError) {
        return null;
    }

    private InvalidClassException createInvalidClass() {
        return null;
    }

    private IOException createIoError() {
        return null;
    }

    private AlgorithmParameterGenerator createParameterGenerator(DomainCombiner domainCombiner, KeyManagementException keyManagementException, ZoneId zoneId) {
        return null;
    }

    public IllegalArgumentException getIllegalArgument() {
        return null;
    }

    public Float getFloatValue() {
        return null;
    }

    /**
     * synchronized takes the instance lock, so calls run one at a time with any other synchronized
     * use of the same object.
     */
    public synchronized AuthProvider getAuthProvider() {
        return null;
    }

    public final ArrayIndexOutOfBoundsException createArrayIndexError(SignatureSpi signatureSpi) {
        return null;
    }
}
