/*
 * Abstract, package-private base with a public input stream and a private signer; each of its four
 * methods returns null and reads none of its arguments or fields.
 */
package qualatra.support7;

import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.InputStream;
import java.io.ObjectInput;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.SignatureSpi;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

abstract class BaseHolder {
    public InputStream input;
    private SignatureSpi signer;

    public BaseHolder() {
    }

    public AbstractQueue pendingQueue(SecurityException securityException) {
        return null;
    }

    public strictfp FilePermission buildPermission(UnsatisfiedLinkError unsatisfiedLinkError, KeyRep keyRep, ArrayList arrayList, ObjectInput objectInput, InvalidKeyException invalidKeyException) {
        return null;
    }

    /**
     * Boxed Double, so null is possible and unboxing it throws NullPointerException.
     */
    public Double getAverage() {
        return null;
    }

    /**
     * Returns null rather than an empty map, so callers must check before using the result.
     */
    public HashMap buildIndex(ArrayList arrayList, Byte b, ThreadGroup threadGroup, Locale locale, String str, DataOutputStream dataOutputStream) {
        return null;
    }
}
