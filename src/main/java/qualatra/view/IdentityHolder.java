/*
 * Holds a few fields and nine methods that each return null and ignore their arguments.
 * sharedError is static and therefore one value across all instances. The other fields are not
 * written after construction, apart from the two token strings. matchStream is synchronized on the
 * instance. createThreadGroup and createSequenceStream are strictfp without any floating-point
 * work.
 */
package qualatra.view;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.ObjectStreamClass;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.WriteAbortedException;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.text.AttributedString;
import java.time.Month;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdentityHolder {
    /**
     * One static value is shared by every IdentityHolder, and this class never assigns it.
     */
    static UnsupportedClassVersionError sharedError;
    protected String encodedTokenE = "X19fVE9idFB2SWk=";
    protected String encodedTokenF = "X19fbHVuRWVkTHBibndEVA==";
    public Identity identity;
    /**
     * Being transient, it would be left out if a Serializable subclass were serialized, but
     * nothing here sets it.
     */
    transient NoSuchAlgorithmException cachedException;
    private FloatBuffer floatBuffer;
    private SecurityException securityError;

    public static CryptoPrimitive createPrimitive(Pattern pattern, BufferedReader bufferedReader) {
        return null;
    }

    private NumberFormatException buildNumberError(AttributedString attributedString, Month month, WriteAbortedException writeAbortedException) {
        return null;
    }

    public PrivilegedAction createAction(Byte b, DomainLoadStoreParameter domainLoadStoreParameter, KeyStoreException keyStoreException, VerifyError verifyError, Serializable serializable) {
        return null;
    }

    /**
     * Calls on the same instance queue on its monitor before returning null.
     */
    public synchronized Matcher matchStream(Thread thread, FileOutputStream fileOutputStream, ObjectStreamClass objectStreamClass, Exception exception) {
        return null;
    }

    public BufferedOutputStream createOutputStream() {
        return null;
    }

    /**
     * It returns a null Long, so assigning the result to a primitive long unboxes it and throws
     * NullPointerException.
     */
    public Long currentLong() {
        return null;
    }

    public ClassNotFoundException lookupClassError() {
        return null;
    }

    /**
     * strictfp has no effect here because there is no floating-point code, so it simply returns
     * null.
     */
    public strictfp ThreadGroup createThreadGroup() {
        return null;
    }

    public strictfp SequenceInputStream createSequenceStream(NoSuchProviderException noSuchProviderException, InvalidMarkException invalidMarkException, AccessControlContext accessControlContext, ProviderException providerException) {
        return null;
    }
}
