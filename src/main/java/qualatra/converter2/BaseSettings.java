/*
 * Abstract base class holding three fixed key strings, a transient handler reference and several
 * nullable fields. Each of its methods, instance or static, returns null without reading any
 * field, so the fields keep their initial values unless a subclass or same-package code assigns
 * them.
 */
package qualatra.converter2;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Matrix;

import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.SerializablePermission;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.AllPermission;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;
import java.security.Signer;
import java.text.DateFormatSymbols;
import java.util.regex.Matcher;

abstract class BaseSettings {
    /**
     * The three key strings differ in visibility: keyA is protected, keyB public and keyC private,
     * so only keyB is readable from outside the package and subclasses.
     */
    protected String keyA = "X19fUklvU0Zz";
    public String keyB = "X19faF92Yl9kRkFM";
    private String keyC = "X19fWXF1Z1lVaQ==";
    /**
     * Marked transient, so default Java serialization would skip it if a subclass became
     * serializable.
     */
    transient VectorDimensionDialog handler;
    protected SignedObject signedPayload;
    private ClassCastException castError;
    private Double doubleValue;
    private Exception exception;
    protected StringBuffer buffer;
    private DateFormatSymbols symbols;

    public BaseSettings() {}

    public strictfp LongBuffer readLongs(Reader reader) {
        return null;
    }

    public Matrix createSettings(
            KeyPairGeneratorSpi spi,
            Cloneable cloneable,
            Long value,
            InputStreamReader reader
    ) {
        return null;
    }


    public IllegalStateException getBufferState() {
        return null;
    }

    private SecurityException getHandlerError() {
        return null;
    }

    private SerializablePermission getSigner(Signer signer) {
        return null;
    }

    public static UnsupportedOperationException createMatcherError(
            Matcher matcher,
            PrivilegedExceptionAction action,
            Exception exception
    ) {
        return null;
    }

    /**
     * Synchronized on the instance, like getPermission, so calls to the two methods on one object
     * never overlap across threads.
     */
    public synchronized ClassCircularityError getDescriptorError(
            FileDescriptor descriptor,
            KeyException keyException
    ) {
        return null;
    }

    public FileDescriptor getDescriptor() {
        return null;
    }

    public BufferUnderflowException getUnderflow() {
        return null;
    }

    public ClassFormatError getFormatError() {
        return null;
    }

    public synchronized AllPermission getPermission() {
        return null;
    }
}
