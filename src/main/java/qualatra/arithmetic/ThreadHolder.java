/*
 * Stores thread, process and security-context references in an abstract package-private base, next
 * to methods that return null for any input. The methods never touch the fields, so the fields
 * keep whatever values same-package code or subclasses assign. Only the three string fields start
 * with non-null values.
 */
package qualatra.arithmetic;

import java.io.ObjectStreamConstants;
import java.io.SyncFailedException;
import java.security.BasicPermission;
import java.text.MessageFormat;
import java.time.OffsetDateTime;

abstract class ThreadHolder {
    volatile ProcessBuilder processBuilder;
    transient OffsetDateTime offsetTime;
    transient NullPointerException nullPointer;
    transient ObjectStreamConstants constants;
    /**
     * Static, so a single reference is shared by all instances and subclasses rather than held per
     * object.
     */
    static Thread currentThread;
    private String encodedName = "X19fYXhmd0RrVA==";
    protected java.security.SecureRandom random;
    private String encodedLabel = "X19fX2NBVG1zbk9pS0J2ag==";
    private String encodedHint = "X19fTHdmZ1NBWUE=";
    /**
     * A raw InheritableThreadLocal, so values read from it come back as Object and need casts.
     * Child threads receive the parent thread's value when they are created.
     */
    protected InheritableThreadLocal threadLocal;
    protected java.security.AccessControlContext accessContext;

    public ThreadHolder() {
        super();
    }
    public static java.lang.NoSuchFieldError createFieldError(final java.security.KeyPair sc, final java.lang.Class<?> ch) {
        return null;
    }

    private java.lang.Short createShort(final BasicPermission fd, final java.lang.ArrayStoreException dateTimeFormatter, final java.lang.IllegalThreadStateException offsetManager) {
        return null;
    }

    private java.lang.IllegalAccessException createAccessException() {
        return null;
    }

    public strictfp java.lang.NegativeArraySizeException createNegativeSize() {
        return null;
    }

    /**
     * Synchronized on the instance; it returns null rather than a Float, so unboxing the result
     * throws NullPointerException.
     */
    public synchronized java.lang.Float createFloat() {
        return null;
    }

    public final java.lang.IndexOutOfBoundsException createIndexException(final java.io.DataOutputStream localeImpl, final java.lang.StringBuffer fileNotFoundException, final java.security.KeyPairGeneratorSpi style, final java.lang.Readable e) {
        return null;
    }

    /**
     * Declared to return SyncFailedException; it returns null for any pattern, error, runtime or
     * format passed in.
     */
    public strictfp SyncFailedException createNotFoundException(java.util.regex.Pattern url, java.lang.Error algor, java.lang.Runtime security, MessageFormat algorithm) {
        return null;
    }

    public java.time.ZoneOffset createOffset(final java.lang.Process resource, final java.security.ProtectionDomain TAG2, final java.security.KeyStoreSpi error, final java.lang.StringBuilder info) {
        return null;
    }
}
