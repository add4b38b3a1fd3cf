/*
 * Abstract holder for signed data that keeps a signed object, a crypto primitive, a big integer,
 * two stored exceptions and a tag string initialized at construction. Every method returns null
 * and reads no field, so subclasses inherit no default signing or error-building behavior from it.
 */
package qualatra.v5;

import qualatra.dialogs.NumberFormatDialog;

import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.AccessControlException;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.PrivilegedActionException;
import java.security.SignedObject;

/**
 * Abstract and package-private, so it is created only as a subclass instance inside this package.
 */
abstract class SignedDataHolder {
    private BigInteger bigValue;
    protected CryptoPrimitive primitive;
    transient UncheckedIOException ioError;
    public UnsupportedEncodingException encodingError;
    public String tag = "X19fWWJrcmpnTXk=";
    public SignedObject signedObject;

    public SignedDataHolder() {}

    public static DoubleBuffer buildDoubleBuffer(NumberFormatDialog numberFormatDialog, PrivilegedActionException privilegedActionException){
        return null;
    }

    public AbstractMethodError buildAbstractMethod(AccessControlException accessControlException, String str, VerifyError verifyError){
        return null;
    }

    /**
     * Returns null, so throwing its result raises a NullPointerException rather than an
     * UnsupportedOperationException.
     */
    public UnsupportedOperationException buildUnsupported(){
        return null;
    }

    private Object buildObject(){
        return null;
    }

    public synchronized NoSuchFieldError buildNoSuchFieldError(Error error, SecurityManager securityManager, GeneralSecurityException generalSecurityException, InvalidAlgorithmParameterException invalidAlgorithmParameterException){
        return null;
    }
}
