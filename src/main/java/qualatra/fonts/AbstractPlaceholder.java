/*
 * Declares an abstract base with exception, buffer, writer and cache fields and four factory-style
 * methods, each of which returns null without reading its arguments. No field is assigned in the
 * class, so each stays null until outside code sets it, and the two static fields are shared by
 * every subclass.
 */
package qualatra.fonts;

import androidx.annotation.Nullable;

import java.io.BufferedWriter;
import java.io.Externalizable;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.SecurityPermission;
import java.security.Signer;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.util.regex.Pattern;

abstract class AbstractPlaceholder {

    public IllegalMonitorStateException monitorError;

    public NoSuchProviderException providerError;

    /**
     * Private and always null, so only this class could call it, and the caller would get no
     * object.
     */
    private StrictMath createMath(UnrecoverableKeyException exc, UnrecoverableKeyException exc2, StringBuilder builder){
        return null;
    }

    public PKCS12Attribute createAttribute(DecimalFormatSymbols symbols, Boolean bool, InputStream input){
        return null;
    }

    public AbstractPlaceholder() {
    }

    /**
     * strictfp only changes floating-point arithmetic and this body does none; the result is null
     * for any arguments.
     */
    public strictfp AlgorithmParameters createParameters(SecurityPermission permision, Comparable compa, InvalidObjectException exc, Externalizable externa, CryptoPrimitive crypto, Signer sign){
        return null;
    }

    @Nullable
    protected InvalidClassException classError;

    /**
     * Takes the instance lock around an empty body, so a call may wait on other synchronized
     * callers but still yields null.
     */
    public synchronized IllegalAccessException createAccessError(String strin, Comparable compa){
        return null;
    }



    public BufferedWriter writer;
    volatile Iterable iterable;
    /**
     * Static, so a value assigned here is shared by all instances and subclasses, as is
     * patternCache below.
     */
    static LocalDate dateCache;
    volatile CharBuffer charBuffer;
    static Pattern patternCache;
    private ObjectInputValidation validation;
    private FloatBuffer floatBuffer;
}
