/*
 * Abstract base keeping stream, error and bidi fields for subclasses, with three methods that
 * return null. None of them reads its arguments or changes a field, so calls may come in any
 * order.
 */
package qualatra.view2;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.ObjectInputValidation;
import java.io.PipedInputStream;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPair;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;

abstract class StreamHolder {
    /**
     * volatile, so updates made by one thread are visible to others.
     */
    volatile IllegalAccessException illegalAccess;
    protected Bidi bidi;
    public FilterInputStream filterStream;

    transient UnrecoverableEntryException entryError;
    protected String encodedValueJ = "X19fampSYUlMYWNJQndVaUk=";
    public String encodedValueK = "X19fcWtWQnM=";

    public StreamHolder() {}

    public strictfp Closeable openCloseable() {
        return null;
    }

    /**
     * Static and returning null, so callers get no IOException object back and must handle null.
     */
    public static IOException createIOError(BigInteger bigInt, PKCS12Attribute attr,
                                     ObjectInputValidation validation, DomainLoadStoreParameter
                                             param, AutoCloseable closeable, Void v2) {
        return null;
    }

    /**
     * Returns null; none of the six arguments, including the Compiler, is examined.
     */
    public ClassNotFoundException createClassError(
            Compiler compiler, KeyPair keyPair, PrivilegedActionException err1, UnsatisfiedLinkError err2,
            SignatureException err3, Exception cause) {
        return null;
    }

    /**
     * transient, so the serialised form of a serialisable subclass omits it.
     */
    transient PipedInputStream pipedStream;
    volatile ReadOnlyBufferException bufferError;
    /**
     * A boxed Integer starting as null, so unboxing it before assignment would throw
     * NullPointerException.
     */
    private Integer pendingCount;
    public DataOutputStream dataOutput;
    private SyncFailedException syncError;
}
