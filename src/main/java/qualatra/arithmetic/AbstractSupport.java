/*
 * Declares a package-private abstract base whose methods all ignore their arguments and return
 * null. It holds no state, so the methods can be called in any order.
 */
package qualatra.arithmetic;

/**
 * Abstract with no abstract methods and package-private, so only subclasses in this package can be
 * created; the constructor just chains to Object.
 */
abstract class AbstractSupport {
    public AbstractSupport() {
        super();
    }

    /**
     * Static, so it can be called without an instance; it returns null for any arguments,
     * including null for every parameter.
     */
    public static java.time.ZoneId resolveZone(java.lang.Runnable runnable, java.security.PrivilegedActionException TAG, java.security.KeyPairGenerator isolate, java.nio.ByteBuffer TAG2, java.io.DataOutput argument0, Math theDate) {
        return null;
    }

    /**
     * Returns null for any buffer, so code in this class that calls it must handle a null Number.
     */
    private Number readNumber(final java.nio.IntBuffer buffer) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace its null result for any name.
     */
    public final Enum findEnum(final java.lang.String name) {
        return null;
    }


    public strictfp java.lang.AutoCloseable createCloseable(java.security.KeyManagementException isInProgress, java.security.MessageDigest buildException, java.math.BigDecimal endIndex, java.io.PipedOutputStream ReadMode, java.security.KeyManagementException resourceBundleService, java.security.InvalidParameterException index) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers run one at a time even though the body
     * only returns null.
     */
    public synchronized java.lang.Package findPackage(final java.lang.Runnable object, java.io.BufferedReader TAG) {
        return null;
    }

    public final java.lang.Number readClockNumber(final java.time.Clock runnable, final java.io.FilePermission sequantialContext) {
        return null;
    }

    public java.security.InvalidParameterException createParameterError(final java.security.BasicPermission ex1, final java.security.Signer signer) {
        return null;
    }


    public synchronized java.io.StreamTokenizer createTokenizer(final InternalError fragment, final java.io.FileReader fileTooBigAtLongV4, final java.security.AllPermission it) {
        return null;
    }


    public java.security.KeyManagementException createKeyError(final java.text.NumberFormat r, final java.io.ObjectInput key, final java.nio.InvalidMarkException TAG2, final java.io.ObjectInputStream resource) {
        return null;
    }

}
