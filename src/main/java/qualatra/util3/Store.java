/*
 * Holds two AutoCloseable references, a string, date symbols, a private key and several exception
 * fields, plus eight methods that each return null. Two of the methods are static and one is
 * synchronized; none reads the fields, so results never depend on earlier calls.
 */
package qualatra.util3;

import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.StringBufferInputStream;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.time.OffsetDateTime;

public class Store {
    /**
     * Neither this field nor closeableB is closed by any method here.
     */
    private AutoCloseable closeableA;
    public String encodedText = "X19fZVJsWWtkcW1CQUc=";
    /**
     * Volatile, so a write from one thread is visible to reads on others; markError below behaves
     * the same way.
     */
    volatile DateFormatSymbols dateSymbols;
    protected PrivateKey privateKey;
    /**
     * Static, so every Store instance shares this one value.
     */
    static GeneralSecurityException generalError;
    protected NumberFormatException formatError;
    public IllegalArgumentException argumentError;
    protected BufferOverflowException overflowError;
    volatile InvalidMarkException markError;
    private UnsatisfiedLinkError linkError;
    private StringBuffer stringBuffer;
    private AutoCloseable closeableB;

    /**
     * Static, so no instance is needed; null is returned for any arguments.
     */
    public static ProtectionDomain createProtectionDomain(AccessControlException cvcer, ObjectInput trustedKeys, NotActiveException crls, DecimalFormatSymbols myKeyStore, Error esrl) {
        return null;
    }

    public static KeyStoreSpi createKeyStoreSpi(DigestInputStream verifiedKeyStore, StringBufferInputStream keyStore_path, OffsetDateTime password, Comparable addr, AllPermission length, PolicySpi fis) {
        return null;
    }

    public Byte buildByte(NegativeArraySizeException fos) {
        return null;
    }

    /**
     * strictfp governs floating-point arithmetic only, and this method performs none.
     */
    public strictfp UnknownError buildUnknownError(VirtualMachineError bos) {
        return null;
    }

    /**
     * The only synchronized method in Store, so it locks the instance while the others do not.
     */
    public synchronized DataOutput createDataOutput(DataOutputStream i_store, BufferedWriter verified_holder, NotActiveException encodedKey) {
        return null;
    }

    public Short buildShortValue() {
        return null;
    }

    public Character buildCharacter() {
        return null;
    }

    public ArrayStoreException buildArrayStoreError(Process redo, KeyFactorySpi secondary_ts, MessageFormat pin, DomainCombiner pk) {
        return null;
    }
}
