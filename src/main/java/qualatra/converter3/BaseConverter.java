/*
 * An abstract base that holds assorted stream, error and formatting fields and declares accessors
 * and builders whose bodies each return null without reading their arguments. No method here reads
 * or writes the fields, so no state passes between calls and no call order is required.
 */
package qualatra.converter3;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.SequenceInputStream;
import java.math.RoundingMode;
import java.security.DigestOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.Signature;
import java.security.SignatureException;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Package-private and abstract, so it can only be extended from within this package; the public
 * no-argument constructor does no initialization, leaving every field at its default of null.
 */
abstract class BaseConverter {
    transient VerifyError verifyError;
    volatile AutoCloseable closeable;

    public BaseConverter() {
    }

    public ObjectOutputStream getObjectStream() {
        return null;
    }

    public FileOutputStream getOutputFile() {
        return null;
    }

    protected IllegalAccessException accessError;
    private SequenceInputStream sequenceStream;

    private DataOutputStream dataStream;

    public NotActiveException getActiveError() {
        return null;
    }

    /**
     * Private, and it ignores all six parameters and returns null, so callers inside the class
     * receive no signature object.
     */
    private Signature buildSignature(KeyManagementException keyManagementException, InvalidKeyException invalidKeyException, ChoiceFormat choiceFormat, CharArrayReader charArrayReader, EOFException eOFException, Bidi bidi) {
        return null;
    }

    transient NotSerializableException notSerializable;
    /**
     * Static, so it can be called without an instance; it returns null whatever arguments are
     * passed, including null ones.
     */
    public static UnsatisfiedLinkError buildError(OutOfMemoryError outOfMemoryError, DigestOutputStream digestOutputStream, Locale locale, SignatureException signatureException, Character character, FileDescriptor fileDescriptor) {
        return null;
    }

    public DecimalFormatSymbols symbols;
    public RoundingMode roundingMode;
    public UnknownError getUnknownError() {
        return null;
    }

}
