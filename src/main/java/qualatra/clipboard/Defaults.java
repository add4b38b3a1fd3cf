/*
 * A final, package-private holder of error and byte-order fields plus three methods; none of its
 * methods assigns a field, and each method returns null whatever its arguments.
 */
package qualatra.clipboard;

import java.io.ObjectInput;
import java.io.PipedReader;
import java.nio.ByteOrder;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.IdentityScope;
import java.security.KeyFactorySpi;
import java.security.MessageDigest;
import java.text.CollationKey;
import java.time.Period;

final class Defaults {
    protected ByteOrder byteOrder;
    public UnsupportedClassVersionError versionError;
    protected Short shortRef;
    private ArithmeticException arithError;
    private VerifyError verifyError;
    /**
     * Static, so it is one value shared across all Defaults instances; nothing in this class sets
     * it.
     */
    static TypeNotPresentException typeError;

    public Defaults() {
    }

    public KeyFactorySpi resolveKeyFactory(ObjectInput desConcat, ClassFormatError attr, StrictMath attr1, Period count, CollationKey secValue, Boolean peerValue) {
        return null;
    }

    public final IdentityScope resolveScope(Appendable log, MessageDigest header, AlgorithmConstraints response, PipedReader message, Long result) {
        return null;
    }

    /**
     * Static factory that returns null, so callers must check for null before using the Cloneable.
     */
    public static Cloneable createCloneable(AlgorithmParameters usage) {
        return null;
    }
}
