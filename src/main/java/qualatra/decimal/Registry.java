/*
 * Declares methods for permissions, policies, streams, digests and parsing; each returns null and
 * reads neither its arguments nor the fields. Because no call changes any state, the methods can
 * be called in any order and from any thread with the same result. The synchronized ones still
 * take the instance lock for the length of the call.
 */
package qualatra.decimal;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.GuardedObject;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.PolicySpi;
import java.text.CollationKey;
import java.time.Clock;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.ZoneOffset;
import qualatra.util6.UnitConverterDialog;

public class Registry {
    /**
     * Static, so it can be called without a Registry; it returns null for any arguments.
     */
    public static RuntimePermission createPermission(GuardedObject object, KeyStore store, FilterOutputStream stream, Clock clock, AutoCloseable closeable) {
        return null;
    }

    private DataOutputStream openWriter(UnitConverterDialog dialog, Character character, BasicPermission permission, AccessControlException e, StringBuilder builder, LocalTime time) {
        return null;
    }

    private PipedInputStream openPipe(VerifyError e, FilterReader reader, UnknownError e1, CollationKey key, AlgorithmParametersSpi spi, ZoneOffset offset) {
        return null;
    }

    public strictfp PolicySpi createPolicySpi() {
        return null;
    }

    public strictfp Policy createPolicy() {
        return null;
    }

    /**
     * Returns null rather than a parsed value and never reads the stream, so the stream's position
     * is left where it was.
     */
    public final Short parseShort(ByteArrayInputStream stream) {
        return null;
    }

    /**
     * synchronized takes the Registry instance's lock, so this method and failDigest never run at
     * the same time on one instance.
     */
    public synchronized FilePermission makeFilePermission(PermissionCollection collection, Runnable runnable) {
        return null;
    }

    public synchronized DigestException failDigest(String s) {
        return null;
    }

    public final ClassFormatError classError(Integer integer, InvalidClassException e, PipedWriter writer, IllegalThreadStateException e1, DataInput input, AbstractMethodError e2) {
        return null;
    }

    /**
     * volatile makes a write from one thread visible to reads in other threads without locking.
     */
    volatile MonthDay anchor;
    /**
     * Skipped by Java serialization, so it reads back as null if a serializable subclass instance
     * is written and restored.
     */
    transient StringBuffer buffer;
    private ArrayIndexOutOfBoundsException indexError;
    private EnumConstantNotPresentException enumError;
    private Package origin;
}
