/*
 * Final package-private holder of two string constants and a set of public, protected and private
 * fields typed as errors, streams, a deque and a date format. This class assigns none of those
 * fields. Every method, whether static, synchronized or strictfp, ignores its parameters and
 * returns null.
 */
package qualatra.vector;

import qualatra.cache.CacheEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.SecureRandomSpi;
import java.text.Bidi;
import java.text.DateFormat;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayDeque;
import java.util.HashMap;

final class VectorStateHolder {
    public String encodedLabel = "X19fRlhYVHlPZXdqTg==";
    protected String encodedCode = "X19fd3NfWE11alVMUmVGbA==";
    /**
     * A volatile boxed Long: it starts as null, and any write is visible across threads.
     */
    volatile Long cachedLong;
    public FileNotFoundException missingFile;
    public ObjectStreamException streamError;
    protected NumberFormatException parseError;
    private Iterable items;
    /**
     * A raw ArrayDeque with no element type, so reads need casts; it is null after construction.
     */
    public ArrayDeque history;
    private Error fatalError;
    public UnsatisfiedLinkError linkError;
    private IllegalStateException stateError;
    public ObjectOutputStream outputStream;
    public DateFormat dateFormat;
    /**
     * Being static, one value is shared across all instances; it starts as null.
     */
    static ByteArrayOutputStream sharedStream;

    /**
     * This static factory returns null instead of a map, so callers must check the result before
     * using it.
     */
    public static HashMap createCache(ClassLoader classLoader, ByteOrder byteOrder) {
        return null;
    }

    private ThreadLocal newThreadLocal() {
        return null;
    }

    private PushbackReader openReader(DigestException digestException, Readable readable) {
        return null;
    }

    public StreamTokenizer createTokenizer(DayOfWeek dayOfWeek, InstantiationException instantiationException, FileNotFoundException fileNotFoundException, Comparable comparable, IllegalThreadStateException illegalThreadStateException, NoSuchProviderException noSuchProviderException) {
        return null;
    }

    /**
     * Synchronized on this instance even though the body does no work; the return is null.
     */
    public synchronized AuthProvider createAuthProvider(SecureRandomSpi secureRandomSpi, ReadOnlyBufferException readOnlyBufferException, ZoneOffset zoneOffset) {
        return null;
    }

    public VectorStateHolder() {
    }

    public ClassNotFoundException createClassNotFound() {
        return null;
    }

    public StrictMath createStrictMath(Exception exception) {
        return null;
    }

    /**
     * The body does no floating-point arithmetic, so strictfp does not change the outcome, which
     * is null.
     */
    public strictfp Thread createThread(Byte aByte, ExceptionInInitializerError exceptionInInitializerError, ByteArrayInputStream byteArrayInputStream, StringBuilder stringBuilder, CacheEntry cacheEntry) {
        return null;
    }

    public strictfp FilterInputStream createFilterStream(Bidi bidi, NoSuchFieldError noSuchFieldError, AllPermission allPermission, BigInteger bigInteger, LocalTime localTime, ObjectStreamException objectStreamException) {
        return null;
    }
}
