/*
 * Holds a session id, an error reference and an encoded string, with methods that each return null
 * instead of a reader, identity, log stream, key pair or file error.
 */
package qualatra.model6;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.math.BigInteger;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.NoSuchProviderException;
import java.util.AbstractQueue;

public class Session {
    public String encodedValue = "X19fblFXbWI=";
    protected BigInteger sessionId;
    public CloneNotSupportedException sessionError;
    /**
     * Static, so it can be called without a Session; callers always receive null.
     */
    public static FilterReader openReader() {
        return null;
    }

    private Identity findIdentity(IdentityScope scope) {
        return null;
    }

    public strictfp FileOutputStream openLog() {
        return null;
    }

    public KeyPair generateKeys(NoSuchProviderException exception, RuntimeException exception1, ThreadDeath death) {
        return null;
    }

    /**
     * Synchronized on the instance, and it returns null for any queue, including an empty one.
     */
    public synchronized FileNotFoundException resolveFile(AbstractQueue queue) {
        return null;
    }
}
