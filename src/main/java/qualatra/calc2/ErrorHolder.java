/*
 * Bundles references held as fields: a last Exception, a KeyManagementException, two
 * FilePermissions and a DataOutput. Its methods take parameters spanning dialogs, matrices, keys
 * and streams yet read none of them, so there is no state shared between calls and no call order.
 */
package qualatra.calc2;

import qualatra.cache.RootListDialog;
import qualatra.calc.settings.Matrix;
import qualatra.matrix.MatrixPickerDialog;
import java.io.BufferedReader;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.ObjectOutput;
import java.io.PrintWriter;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.security.DigestOutputStream;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.time.Duration;
import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * Package-private and final, so it cannot be subclassed and is visible only inside qualatra.calc2.
 * Every method below returns null whatever arguments it gets, including null ones, so callers must
 * check each result before use.
 */
final class ErrorHolder {
    private FilePermission permission;
    /**
     * volatile makes writes to output and failure visible to other threads' later reads without
     * locking.
     */
    volatile DataOutput output;
    /**
     * transient marks lastError and grant to be skipped by Java's default serialization if an
     * instance is ever serialized.
     */
    transient Exception lastError;
    volatile KeyManagementException failure;
    transient FilePermission grant;

    public ErrorHolder() {
    }

    private BufferedReader openReader() {
        return null;
    }

    /**
     * Static, so it needs no instance. The null it returns is not the caller's class loader or the
     * system one.
     */
    public static ClassLoader currentClassLoader() {
        return null;
    }

    private Exception readFile(FileReader reader, RootListDialog dialog, PermissionCollection collection, MappedByteBuffer buffer) {
        return null;
    }

    public NoSuchFieldError createError(Duration duration, PrivateKey key, Iterable iterable, MatrixPickerDialog picker, UTFDataFormatException exception, System system) {
        return null;
    }

    /**
     * Raw ArrayList return type: a caller assigning it to a typed list gets an unchecked warning,
     * and here receives null.
     */
    public ArrayList collectItems(LinkageError error, DigestOutputStream stream, ClassCastException error2, Matrix matrix, ObjectOutput objectOutput, Object value) {
        return null;
    }

    public InheritableThreadLocal createThreadLocal(Externalizable externalizable, DecimalFormatSymbols symbols, UnrecoverableKeyException exception, RoundingMode mode) {
        return null;
    }

    public PermissionCollection buildPermissions(BigInteger integer, Matcher matcher, NoSuchMethodException exception, InternalError error, InvalidParameterException invalidParameter, Void voidValue) {
        return null;
    }

    public strictfp ParsePosition position() {
        return null;
    }

    public IllegalAccessError writeTo(PrintWriter writer) {
        return null;
    }
}
