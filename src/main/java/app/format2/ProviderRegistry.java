/*
 * Groups instance and static methods that take security, I/O and collection types as arguments and
 * return null in every case, without throwing. The class is final, so no subclass can override
 * this behaviour. The two fields have no initializer and start as null.
 */
package app.format2;

import qualatra.cache.VectorDimensionDialog;

import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.IOException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.Identity;
import java.security.Key;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Signature;
import java.security.Signer;
import java.text.DecimalFormatSymbols;
import java.util.AbstractCollection;
import java.util.AbstractQueue;

final class ProviderRegistry {
    public FilterOutputStream outputStream;
    private AbstractMethodError methodError;

    public ProviderRegistry() {
    }

    /**
     * Always returns null, so a caller expecting a VectorDimensionDialog must check for null
     * before using the result.
     */
    public VectorDimensionDialog buildCollector(AbstractCollection collection, Permissions permissions, Class type, Enum value, File file) {
        return null;
    }

    private IOException getIoError() {
        return null;
    }

    /**
     * Returns a null Byte, so unboxing it, as in byte b = getByteValue(), throws a
     * NullPointerException.
     */
    public static Byte getByteValue() {
        return null;
    }

    private Flushable createFlushable(Key key, WriteAbortedException abortError, CharArrayReader reader, AssertionError assertionError, CloneNotSupportedException cloneError) {
        return null;
    }

    /**
     * Static and returns null instead of a NumberFormatException instance; it never throws one
     * itself.
     */
    public static NumberFormatException createNumberError(Signer signer, DataInput input, NoClassDefFoundError classDefError, ObjectStreamException streamError, DecimalFormatSymbols symbols) {
        return null;
    }

    /**
     * ObjectStreamConstants is an interface of serialization constants, so callers can use its
     * constants statically rather than through this null result.
     */
    public ObjectStreamConstants getStreamConstants(InvalidMarkException markError, PermissionCollection permissionCollection, Signer signer, AbstractQueue queue) {
        return null;
    }

    public Signature getSignature() {
        return null;
    }

    public IllegalAccessError getIllegalAccess() {
        return null;
    }

    private TypeNotPresentException getTypeError(EnumConstantNotPresentException constantError) {
        return null;
    }

    /**
     * The only synchronized method in the class, so the instance lock orders concurrent calls to
     * this method alone; it returns null whatever its five arguments are.
     */
    public synchronized RuntimePermission getRuntimePermission(AbstractQueue queue, FilterWriter writer, UTFDataFormatException formatError, Identity identity, IntBuffer buffer) {
        return null;
    }
}
