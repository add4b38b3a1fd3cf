/*
 * Declares an abstract, package-private base whose fields hold security and I/O objects and whose
 * methods return null regardless of their arguments. No method reads or writes a field or calls
 * another method, so results never depend on object state or call order. The static provider field
 * is the only slot shared across instances.
 */
package qualatra.solver4;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.FilePermission;
import java.io.IOException;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AllPermission;
import java.security.Guard;
import java.security.KeyPairGeneratorSpi;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.Signer;
import java.time.OffsetDateTime;
import java.util.AbstractList;
import java.util.regex.Pattern;

abstract class ProviderStubs {
    /**
     * This static field holds one value across all instances and is null until some other code
     * assigns it.
     */
    static Provider provider;
    public String label;
    protected Number numberValue;
    public BufferedWriter bufferedWriter;
    transient ByteOrder byteOrder;
    private Guard guard;
    private Readable readable;
    /**
     * This field is private and set from a fixed literal when the object is built, so only this
     * class's own code can read it.
     */
    private String tagSeed3 = "X19fc252dm5ibWFuVVRRcG8=";

    public ProviderStubs() {
    }

    public AllPermission allPermission(ThreadLocal local) {
        return null;
    }

    public strictfp AutoCloseable autoCloser(IOException exception, FilePermission permission) {
        return null;
    }

    /**
     * The return type is a boxed Byte, so callers that unbox this null result will fail at that
     * point.
     */
    public Byte byteValue() {
        return null;
    }

    public BufferedReader bufferedReader() {
        return null;
    }

    /**
     * All six arguments are ignored and the body returns null directly, so passing null for any of
     * them has no effect.
     */
    public KeyPairGeneratorSpi keyPairSpi(NumberFormatException exception, AccessController controller, Serializable serializable, OffsetDateTime time, Compiler compiler, Signer signer) {
        return null;
    }

    public IndexOutOfBoundsException indexFaultFor(PushbackReader reader, Serializable serializable, PrivilegedActionException exception, AbstractList list, IntBuffer buffer, Closeable closeable) {
        return null;
    }

    public strictfp NoSuchFieldError permissionFault(OptionalDataException dataException, Pattern pattern, ObjectStreamClass streamClass, RandomAccessFile file, UnsupportedEncodingException encodingException, PermissionCollection collection) {
        return null;
    }
}
