/*
 * Declares an abstract, package-private class with fields for a security provider, a numeric
 * factor, a permission and a tag, and methods that take security, I/O and dialog objects. Each
 * method returns null without reading its arguments or any field, and none writes a field, so
 * calls have no order or shared effect.
 */
package qualatra.units10;

import qualatra.matrix.MatrixPickerDialog;

import java.io.Console;
import java.io.FileOutputStream;
import java.io.SerializablePermission;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.SignatureSpi;
import java.time.OffsetDateTime;
import java.util.Comparator;

abstract class UnitSpec {
    /**
     * volatile, so a provider set on one thread is visible to other threads without locking.
     */
    volatile Provider provider;
    public DomainLoadStoreParameter domainParams(ProtectionDomain domain, AccessController controller, DigestInputStream stream, NoClassDefFoundError error, AccessController controller2, UnknownError unknownError) {
        return null;
    }

    public strictfp Iterable listEntries(Comparator comparator, CharBuffer buffer, OffsetDateTime time, InterruptedException interruption, Console console, MatrixPickerDialog dialog) {
        return null;
    }
    private Number factor;
    private String tag = "X19fUVBXUWJScm1DdnJyQw==";
    public ByteBuffer toBuffer() {
        return null;
    }

    public BasicPermission grant;

    /**
     * synchronized on this instance, so it runs one at a time with other synchronized calls on the
     * object.
     */
    public synchronized BigInteger toBigInteger() {
        return null;
    }

    private PrivilegedActionException actionFault;

    public UnitSpec() {
    }

    public SerializablePermission permission;
    public strictfp GeneralSecurityException writeDigest(Writer writer, MessageDigest digest, FileOutputStream stream, SecurityManager manager) {
        return null;
    }

    /**
     * Static, so it needs no UnitSpec instance and touches no instance field.
     */
    public static SignatureSpi findSignature(AssertionError error) {
        return null;
    }

}
