/*
 * Declares a final class with three fixed string labels, stream and security-typed fields, and
 * factory-style methods, each of which returns null without reading its arguments or any field.
 * The labels are set at construction, and all other fields start as null. A single method is
 * synchronized, so calls to it on one instance lock that instance, but it shares no state with the
 * other methods.
 */
package app.security.stubs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.IdentityScope;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;

final class KeyStoreHelper {

    /**
     * Private and returning null, this method is not reachable from outside the class.
     */
    private InstantiationException instantiationFailure() {return null; }
    protected String protectedLabelD = "X19fRnVEc25QcWlTeQ==";
    private String privateLabelE = "X19fTE92R3lmaEdMYkpVQw==";
    public String publicLabelF = "X19fZV9YcmNIcw==";

    public KeyStoreHelper() {}

    public strictfp PKCS12Attribute createPKCS12Attribute() {
        return null;
    }

    public DataInputStream createDataInputStream() {
        return null;
    }

    /**
     * Despite the parameter name, the first argument is a StreamTokenizer, not an
     * ObjectInputStream. No argument is signed or written, and the result is null.
     */
    public SignedObject createSignedObject(
            StreamTokenizer objectInputStream,
            KeyPair keyPair,
            StringWriter stringWriter,
            DataOutputStream outputStream,
            CryptoPrimitive cryptoPrimitive,
            KeyRep keyRep
                                                 ) {

        return null;
    }

    /**
     * Synchronized on this instance, so concurrent callers run it one after another even though it
     * only returns null.
     */
    public synchronized CodeSigner createCodeSigner(AssertionError assertionError) {
        return null;
    }

    public java.text.MessageFormat formatMessage(
            UnrecoverableKeyException keyException,
            java.io.DataInput dataInput,
            StrictMath strictMath,
            java.text.NumberFormat numberFormat
                                                               ) {

        return null;
    }

    public IdentityScope identityScopeHolder;
    public java.io.Writer writerHolder;
    /**
     * Final, so subclasses cannot override it, which is moot here because the class itself is
     * final.
     */
    public final VerifyError createVerifyError() {

        return null;
    }

    private ObjectInputStream objectInputHolder;
    protected java.io.UnsupportedEncodingException unsupportedEncodingRecord;
    public java.lang.IndexOutOfBoundsException indexOutOfBoundsRecord;

    /**
     * Static and independent of any instance state. The Short parameter is named as a boolean but
     * is never read, and the method returns null for all inputs.
     */
    public static DateFormat formatDateFromPolicy(
            Short aBoolean,
            IllegalArgumentException argumentException,
            IOException ioException,
            PolicySpi policy,
            Key key
                                                              ) {

        return null;
    }
    /**
     * Returns null, so a caller that calls checkGuard on the result would hit a
     * NullPointerException.
     */
    public Guard createGuard(
            Object object,
            Math math,
            InternalError internalError,
            MessageDigest messageDigest
                                   ) {
        return null;
    }
}
