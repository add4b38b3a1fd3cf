/*
 * Registry-style class whose fields hold error, buffer and text references that start null. Every
 * method returns null without reading those fields or its arguments. constantsFor, nullFailure,
 * accessFailure and principalFor synchronize on the instance, so on one registry they exclude one
 * another, while the other methods take no lock. comparatorFor is the only static method.
 */
package qualatra.common;

import qualatra.cache.RootListDialog;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.security.DigestException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SecureRandomSpi;
import java.text.Bidi;
import java.time.DateTimeException;
import java.util.AbstractMap;
import java.util.Comparator;

public class SyncRegistry {
    protected CharConversionException charError;
    private DateTimeException dateError;
    public StackOverflowError overflowError;
    /**
     * Volatile, so a write is seen at once by other threads; it starts null.
     */
    volatile NoSuchProviderException providerError;
    volatile LongBuffer longBuffer;
    transient FileDescriptor descriptor;
    /**
     * Public, so any caller may replace it. It starts null.
     */
    public Bidi bidiText;
    volatile CharBuffer charBuffer;
    private LinkageError linkageError;

    /**
     * Static. It ignores the key and thread and returns a null raw Comparator.
     */
    public static Comparator comparatorFor(PrivateKey key, Thread thread) {
        return null;
    }

    /**
     * Synchronized on the registry. It returns null rather than the stream-constants interface.
     */
    public synchronized ObjectStreamConstants constantsFor(Cloneable cloneable, IllegalAccessException error, DigestException error2) {
        return null;
    }

    public ClassFormatError formatError(DataOutputStream stream) {
        return null;
    }

    /**
     * Reads none of its map, errors or dialog, and returns null.
     */
    public PrivilegedActionException privilegedFailure(AbstractMap map, KeyStoreException error, StackOverflowError error2, InvalidClassException error3, RootListDialog dialog) {
        return null;
    }

    /**
     * Takes the same lock as the other three synchronized methods. The stream is not written to.
     */
    public synchronized NullPointerException nullFailure(UncheckedIOException error, OutputStream stream) {
        return null;
    }

    public synchronized IllegalAccessException accessFailure(SecureRandomSpi spi) {
        return null;
    }

    /**
     * Synchronized on the instance. The package, math and error arguments are ignored, and the
     * principal returned is null.
     */
    public synchronized Principal principalFor(Package pkg, StrictMath math, NoSuchMethodException error) {
        return null;
    }

    /**
     * Private source that returns null in place of an exception.
     */
    private Exception exceptionSource() {
        return null;
    }

    private Iterable iterableSource() {
        return null;
    }

    private FileDescriptor fileDescriptorSource() {
        return null;
    }

    /**
     * Private and returns null, so throwing its result would raise a NullPointerException.
     */
    private IOException ioErrorSource() {
        return null;
    }

    public SyncRegistry() {
    }

    /**
     * Returns null instead of a Policy, so callers must supply their own.
     */
    public Policy policyRef() {
        return null;
    }
}
