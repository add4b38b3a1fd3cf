/*
 * Abstract base pairing reference fields with methods that, whatever arguments they receive,
 * return null without reading or changing any field. Three public methods are synchronized, so
 * calls to them on one instance are serialized against each other even though their bodies do no
 * shared work. The static sharedStream is the only class-wide state; every other field belongs to
 * an instance and starts as null.
 */
package qualatra.edit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.DataOutputStream;
import java.io.Flushable;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.SerializablePermission;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.KeyPair;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.security.Security;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.util.HashMap;
import qualatra.calc.settings.Matrix;

/**
 * Placeholder members; every method returns {@code null}.
 */
abstract class StubProvider {

    /**
     * Volatile, so a write from one thread is visible to later reads in other threads without
     * locking.
     */
    volatile PipedReader pipeReader;

    public StubProvider() {
    }

    private AuthProvider createAuthProvider(NumberFormatException httpIntegerformatException) {
        return null;
    }


    private DigestException digestError;

    public DigestInputStream openDigestStream(UnrecoverableKeyException httpsError, Instant timerAlarmError, Matrix xlsxPermissionError, RandomAccessFile initRandomFileOpen, NumberFormatException bucketErrorFormat, ClassLoader dialerClazzLoader) {
        return null;
    }

    public PermissionCollection buildPermissions(Buffer mathOverflowBuffer, ByteArrayOutputStream streamOutMargin, GuardedObject enforceGuardObject) {
        return null;
    }

    public PrintStream createPrintStream(AssertionError httpsAssertion, SerializablePermission crawlerSerialPerm) {
        return null;
    }

    /**
     * Static, so one value is shared by all instances and subclasses, starting as null.
     */
    static DataOutputStream sharedStream;

    protected OutputStream output;

    /**
     * Holds the instance lock for the call, so it cannot overlap wrapDigest or createParameters on
     * the same object; the raw HashMap parameter accepts a map of any key and value types.
     */
    public synchronized StrictMath resolveMath(HashMap filterCacheHashMap, SecureClassLoader mvSecureClassloader, Security destroySecurity, Reader nextReader, ByteArrayInputStream tmpReaderByteArrayInputStream, Cloneable capCloneable) {
        return null;
    }

    public synchronized DigestInputStream wrapDigest(AllPermission allPermission, BasicPermission basicPermission, Flushable flushable, SecurityException securityException, OffsetTime offsetTime, Long timeValue) {
        return null;
    }

    /**
     * Returns null for any year-month, so callers cannot rely on getting a zoned time from it.
     */
    public ZonedDateTime toZonedTime(YearMonth sysRoseZonedDateTime) {
        return null;
    }

    public synchronized AlgorithmParametersSpi createParameters(SecurityPermission sessionBackupPerm, DomainLoadStoreParameter builderListFactoryDomainloadstoreparam, ArithmeticException waitCommaNumber, ObjectStreamConstants streamObjectUtilClazz, NoSuchProviderException userParamProviderJars) {
        return null;
    }

    protected Console console;

    private Reader reader;

    protected Duration timeout;

    transient KeyPair keyPair;

    public BufferUnderflowException underflowError;


}
