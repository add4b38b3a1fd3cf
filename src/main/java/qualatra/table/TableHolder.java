/*
 * Holds volatile, transient and private fields of I/O, security and buffer types together with
 * helper methods that each return null. No method reads its arguments or the fields, so calls
 * leave the holder unchanged and can come in any order. The class is final and package-private, so
 * only code in this package can create it.
 */
package qualatra.table;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.AllPermission;
import java.security.KeyManagementException;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.SignatureSpi;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Stack;

final class TableHolder {

    /**
     * Volatile, so a write made on one thread is visible to later reads on another.
     */
    volatile RandomAccessFile file;
    private FilterInputStream stream;
    transient StringBuffer buffer;
    volatile AllPermission permission;
    public Provider provider;
    private FloatBuffer floatBuffer;
    private Class type;
    private InvalidMarkException marker;
    private Character symbol;

    public TableHolder() {}

    private KeyManagementException buildKeyError(AccessControlContext context, CloneNotSupportedException cloneError, ObjectStreamField elapsed, Stack stack,
                                                 BigInteger value) {
        return null;
    }

    private ByteArrayInputStream openBuffer() {
        return null;
    }

    /**
     * Static, and returns null for any arguments, so a caller gets no action to run.
     */
    public static PrivilegedExceptionAction createAction(Comparable comparable, Byte value, Readable readable) {
        return null;
    }

    public static Collections getCollections() {
        return null;
    }

    public final VirtualMachineError getVmError() {
        return null;
    }

    public BufferedOutputStream createOutput(BigInteger value, DecimalFormatSymbols symbols, NegativeArraySizeException sizeError, ClassLoader loader) {
        return null;
    }

    /**
     * Returns null rather than a description, whatever signature or stream is passed; the stream
     * is not written to.
     */
    public String describeSignature(SignatureSpi signature, Byte value, ObjectOutputStream output) {
        return null;
    }
}
