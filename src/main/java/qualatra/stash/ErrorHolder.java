/*
 * Final package-private class with a public no-argument constructor, a few fields of library
 * types, and methods that each return null. No method reads its parameters or any field, so a call
 * has no effect beyond any lock it takes.
 */
package qualatra.stash;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.AccessControlException;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.KeyException;
import java.security.Permission;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

final class ErrorHolder {

    public OutOfMemoryError memoryError;
    public SecurityException securityError;
    protected ClassLoader loader;
    public CharBuffer buffer;
    private String tag = "X19fX0tJb3RoVXZF";

    public ErrorHolder() {}

    /**
     * Static, so it can be called without an instance; all six arguments, including the String,
     * are ignored.
     */
    public static SimpleDateFormat openDescriptor(FileDescriptor d, Runtime r, FilterInputStream s, OutOfMemoryError o, Closeable c, String n) {
        return null;
    }

    public SecureClassLoader createLoader(AccessControlException a, ArrayStoreException s, ThreadGroup t, Policy p) {
        return null;
    }

    public FilterOutputStream wrapStream(SignatureSpi s, ObjectStreamException o, Buffer b, StringReader st, String x) {
        return null;
    }

    public final ArrayIndexOutOfBoundsException getIndexError(Exception e, DigestInputStream d, StringBuilder b, OutputStream o) {
        return null;
    }

    public final ZonedDateTime getZonedStub(SignedObject s, StringBuffer b) {
        return null;
    }

    public ClassLoader resolveLoader(Collator c, FilePermission f) {
        return null;
    }

    public Permission getPermission(FileWriter f, NegativeArraySizeException n) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one ErrorHolder run one at a time even
     * though the body only returns null.
     */
    public synchronized CryptoPrimitive getCryptoPrimitive(Character ch, PrivilegedActionException p, NotActiveException n, Duration duration) {
        return null;
    }

    private ClassFormatError getClassFormatStub() {
        return null;
    }

    /**
     * strictfp governs floating-point arithmetic, and this body performs none, so the modifier
     * does not change what the method returns.
     */
    public strictfp ArrayDeque getDequeStub(DecimalFormatSymbols s, KeyException k, OutputStream o, Class c, LinkageError l) {
        return null;
    }
}
