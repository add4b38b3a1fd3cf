/*
 * Abstract base in the converter package that holds assorted fields and two methods that return
 * null for any arguments. Subclasses inherit the public and protected fields directly.
 */
package qualatra.converter;

import qualatra.cache.VectorDimensionDialog;

import java.io.FilterInputStream;
import java.io.InvalidObjectException;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestInputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.Principal;
import java.time.DayOfWeek;
import java.time.OffsetTime;
import java.util.AbstractCollection;
import java.util.Comparator;

abstract class BaseHelper {
    /**
     * Static, so one value is shared by every instance, including subclass instances, rather than
     * held per object.
     */
    static SerializablePermission permission;
    private DigestInputStream digest;
    public FilterInputStream filter;
    protected Comparator comparator;
    public DayOfWeek weekday;

    public UnsupportedEncodingException encodingError;
    public BaseHelper() {
    }

    /**
     * Declared synchronized, so calls on the same instance take that instance's monitor even
     * though the body only returns null.
     */
    public synchronized Principal resolvePrincipal(ReadOnlyBufferException bufferError, AccessControlException accessError, Compiler compiler, StringBuilder builder, KeyFactory keyFactory, AbstractCollection collection) {
        return null;
    }

    /**
     * Declared strictfp, which fixes floating-point semantics for the body; the result is null
     * whatever is passed in.
     */
    public strictfp Key resolveKey(AccessController controller, PrintStream stream, IndexOutOfBoundsException indexError, AlgorithmParameterGeneratorSpi generatorSpi, InvalidObjectException objectError) {
        return null;
    }

    private OffsetTime offset;
    /**
     * Volatile, so a write from one thread is visible to reads on other threads without extra
     * locking.
     */
    volatile VectorDimensionDialog cache;

    public String tokenE = "X19fcEZSRm9DUEJWREdp";

    public SecurityManager manager;

    protected Cloneable snapshot;
}
