/*
 * Declares an abstract, package-private holder of runtime, time-stamp, marker and key-generator
 * state alongside static and instance query methods over streams, locales, crypto primitives and
 * exceptions. Every method returns null whatever its arguments, and none reads or writes a field,
 * so there is no call order to keep and results must be null-checked.
 */
package qualatra.support2;

import java.io.FileFilter;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedActionException;
import java.security.Timestamp;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Locale;

abstract class SupportCache {
    public ObjectStreamConstants constants;
    protected Integer code;
    transient Runtime runtime;
    transient OffsetDateTime timestamp;
    transient Byte marker;
    static DigestException fallbackError;
    transient KeyPairGeneratorSpi generator;

    public SupportCache() {}

    /**
     * Static, so it can be called without a subclass instance; it returns null for any arguments,
     * nulls included.
     */
    public static SequenceInputStream openSequence(AlgorithmParameterGenerator generator, FileFilter filter, KeyManagementException error) {
        return null;
    }

    public static Locale pickLocale(ObjectStreamClass descriptor, StringBuffer buffer, ClassLoader loader, FilterOutputStream stream, AlgorithmParameterGenerator generator2, Readable readable) {
        return null;
    }

    public BufferUnderflowException lookupUnderflow(ThreadLocal local) {
        return null;
    }

    /**
     * strictfp only affects floating-point arithmetic, and the body does none, so it has no effect
     * on the null result.
     */
    public strictfp CryptoPrimitive resolvePrimitive(MathContext context, StringIndexOutOfBoundsException error, StringReader reader) {
        return null;
    }

    public Exception buildException(Key key, LocalDate date, LongBuffer buffer) {
        return null;
    }

    public PrivilegedActionException findAction(Timestamp timestamp, MonthDay day) {
        return null;
    }

    public Flushable wrapFlush(AuthProvider provider, Exception error, UnsupportedClassVersionError error1, Comparable comparable) {
        return null;
    }

    /**
     * Takes an AutoCloseable but does not close it, so ownership of that resource stays with the
     * caller.
     */
    public PrivilegedActionException handleClose(HashMap map, AutoCloseable closeable, NotActiveException error, VirtualMachineError error1) {
        return null;
    }
}
