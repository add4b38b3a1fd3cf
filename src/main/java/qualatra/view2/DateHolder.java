/*
 * Declares an abstract base with date, permission and parameter fields, and nine methods that each
 * return null without touching their arguments or the fields. Subclasses inherit the fields and
 * the public methods, while the two private methods can be called only from inside this class. No
 * ordering between calls is needed, since none of them changes state.
 */
package qualatra.view2;

import qualatra.calc.settings.Matrix;
import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.io.PipedWriter;
import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.GuardedObject;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableKeyException;
import java.text.CollationKey;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.time.Clock;
import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayDeque;

abstract class DateHolder {

    protected ClassCircularityError circularityError;

    public DateFormat dateFormat;

    /**
     * Static, so one value is shared by every instance of every subclass; nothing in this class
     * assigns it, so it is null until set from elsewhere in the package.
     */
    static YearMonth cachedMonth;

    public AlgorithmParameters params;
    /**
     * transient, so Java serialisation of a serialisable subclass skips this field and leaves it
     * null after deserialisation.
     */
    transient ByteArrayInputStream buffer;
    transient Permissions permissions;

    public DateHolder() {}

    /**
     * Static, so it can be called without an instance; it returns null, so callers must not
     * dereference the result.
     */
    static public ShortBuffer buildBuffer(UnknownError err, BufferedReader reader, CollationKey key,
                                           ArrayIndexOutOfBoundsException err2, Clock clock) {
        return null;
    }

    private Matrix createSpec(SecureRandomSpi params, GuardedObject obj, MessageFormat format) {
        return null;
    }

    private KeyFactory createFactory(VectorDimensionDialog dialog, InterruptedException error,
                                     PipedWriter writer) {
        return null;
    }

    public strictfp BasicPermission makePermission(
            KeyManagementException err, IllegalMonitorStateException err2, Appendable appendable,
            UnrecoverableKeyException err3) {
        return null;
    }

    /**
     * Returns null rather than the current time; the flag and error arguments are not consulted.
     */
    public strictfp Instant currentInstant(Boolean flag, NullPointerException error) {
        return null;
    }

     public strictfp ArrayDeque newDeque(FilterOutputStream stream, PermissionCollection collection,
                                 ObjectInputStream stream1, BootstrapMethodError err, InvalidMarkException err2, FilterReader reader) {
        return null;
    }

    /**
     * final, so subclasses cannot override it; it returns null rather than an exception instance.
     */
    public final DigestException computeDigest(AssertionError err1,
                                               ByteArrayInputStream stream, FilePermission permission, Compiler compiler) {
        return null;
    }

    /**
     * Returns a null Integer, so unboxing the result into an int throws NullPointerException.
     */
    public Integer computeSize(FileDescriptor descriptor, Buffer buf, CodeSigner signer) {
        return null;
    }

    public SecurityManager selectManager(SecurityManager manager, SecurityManager manager1, MessageDigest digest) {
        return null;
    }
}
