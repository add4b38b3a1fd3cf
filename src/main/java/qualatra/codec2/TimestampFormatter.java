/*
 * Holds date-format, zone, queue and output fields, together with static and instance factory
 * methods that each return null regardless of input. None of the fields is assigned here, so
 * dateFormat, zone and output stay null unless other code in the package sets them directly. The
 * static methods need no instance and the instance methods read no instance state, so the methods
 * can be called in any order.
 */
package qualatra.codec2;

import qualatra.cache.VectorDimensionDialog;

import java.io.Externalizable;
import java.io.WriteAbortedException;
import java.security.AccessControlContext;
import java.security.AllPermission;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.cert.Certificate;

/**
 * Final and package-private, so it cannot be subclassed and only code in qualatra.codec2 can use
 * it.
 */
final class TimestampFormatter {
    /**
     * volatile, so a DateFormat published by one thread is seen by others; java.text.DateFormat
     * itself is not thread-safe, so sharing one instance still needs external locking.
     */
    volatile java.text.DateFormat dateFormat;
    /**
     * Static, so one writer reference is shared by all instances.
     */
    static java.io.OutputStreamWriter writerCache;
    protected ClassCircularityError circularityError;
    public Cloneable cloneable;
    transient java.util.ArrayDeque pending;
    protected java.time.ZoneId zone;
    protected Externalizable externalizable;
    private java.io.OutputStream output;

    public TimestampFormatter() {}

    public static AllPermission createPermission(UnknownError unknownError, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, VectorDimensionDialog vectorDimensionDialog, SecurityException securityException) {
        return null;
    }

    public static java.io.IOException createException(Double doubleValue, java.security.PrivilegedActionException privilegedActionException, java.io.InvalidObjectException invalidObjectException, java.io.ByteArrayInputStream byteArrayInputStream) {
        return null;
    }

    /**
     * Returns null, so callers cannot write through the result without a null check.
     */
    public static java.io.DataOutput createDataOutput() {
        return null;
    }

    /**
     * Takes two parameters of the same AccessControlContext type; neither they nor the streams
     * affect the null result.
     */
    public strictfp IllegalAccessError createAccessError(java.security.AccessControlContext accessControlContext, AccessControlContext accessControlContext2, java.security.InvalidParameterException invalidParameterException, java.io.ByteArrayInputStream byteArrayInputStream, java.io.InputStream inputStream, SecureClassLoader secureClassLoader) {
        return null;
    }

    public StackOverflowError buildOverflow(IllegalAccessException illegalAccessException) {
        return null;
    }

    public strictfp java.lang.UnsatisfiedLinkError buildLinkError(java.security.SignatureSpi signatureSpi, java.security.KeyManagementException keyManagementException, Short shortValue, java.lang.StringBuffer stringBuffer, Long longValue) {
        return null;
    }

    public strictfp ProtectionDomain createDomain(AbstractMethodError abstractMethodError, Certificate certificate) {
        return null;
    }

    public java.io.InvalidClassException buildClassError(java.lang.UnsupportedClassVersionError unsupportedClassVersionError, java.io.UTFDataFormatException uTFDataFormatException, WriteAbortedException writeAbortedException, java.security.PrivilegedActionException privilegedActionException, Package packageValue, java.io.Reader reader) {
        return null;
    }

    public Character lookupCharacter(Identity identity, GuardedObject guardedObject, Exception exception, java.security.AccessControlContext accessControlContext, ProtectionDomain protectionDomain, java.nio.FloatBuffer floatBuffer) {
        return null;
    }
}
