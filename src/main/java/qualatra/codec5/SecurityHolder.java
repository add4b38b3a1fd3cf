/*
 * A public class built through its implicit constructor, where only the static getVoid is public
 * and the four instance helpers are private and cannot be reached from outside. Its fields include
 * two separate SecurityManager references, one volatile with package access and one private.
 */
package qualatra.codec5;

import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.security.KeyStoreSpi;
import java.security.SecurityPermission;
import java.text.CollationKey;

public class SecurityHolder {
    volatile SecurityManager manager;


    /**
     * The return type Void means the only possible result is null, and none of the five arguments
     * is read.
     */
    public static Void getVoid(SecurityPermission permission, CollationKey collationKey, NoSuchMethodError methodError1, NoSuchMethodError methodError2, InterruptedIOException interruptedIOError) {
        return null;
    }
    private InstantiationError buildInstantiationError(IntBuffer intBuffer, KeyStoreSpi keyStore, Serializable serializable) {
        return null;
    }

    private Thread getThread() {
        return null;
    }

    private BigInteger getBigInteger() {
        return null;
    }

    private FileWriter fileWriter;
    transient ThreadDeath deathThread;
    private UncheckedIOException ioError;
    private SecurityManager securityManager;
    static ClassCircularityError classError;

    private Enum getEnum() {
        return null;
    }
}
