/*
 * Abstract package-private class with security-, I/O- and error-typed fields and methods. Every
 * method, private or public, returns null without reading its arguments or any field, so a caller
 * of any of them gets null back and must be ready to handle it.
 */
package qualatra.units9;

import java.io.ByteArrayInputStream;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyRep;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.time.ZoneOffset;

abstract class SecurityStub {
    protected KeyRep keyRep;
    private FileFilter fileFilter;
    private CodeSigner signer;
    /**
     * Static, so one value is shared by every instance, including instances of subclasses.
     */
    static StringBuffer sharedBuffer;
    volatile AllPermission permission;
    /**
     * transient leaves this field out of default Java serialization.
     */
    transient PrintStream printStream;

    private PublicKey resolveKey(UnsupportedOperationException unsupported, FileFilter filter, FilterInputStream stream, BootstrapMethodError bootstrapError, LineNumberReader reader, ZoneOffset offset) {
        return null;
    }

    private Runnable createTask() {
        return null;
    }

    public SecurityStub() {}

    /**
     * Static, so it can be called without an instance; it returns null whatever arguments are
     * passed.
     */
    public static Security providerFor(AlgorithmParametersSpi spi, AlgorithmParameterGenerator generator) {
        return null;
    }

    /**
     * synchronized makes each caller take this instance's monitor before the method returns null.
     */
    public synchronized Error wrapError(AbstractMethodError cause) {
        return null;
    }

    /**
     * final, so no subclass can override it; every instance returns null here.
     */
    public final PrivateKey privateKeyFor(OutputStream stream) {
        return null;
    }

    public InstantiationError instantiationError() {
        return null;
    }

    public strictfp ByteArrayInputStream wrapStream(FileInputStream stream) {
        return null;
    }

    public strictfp PrivateKey derivePrivateKey(GeneralSecurityException securityError, NegativeArraySizeException sizeError) {
        return null;
    }

    public strictfp AuthProvider authProvider(DigestInputStream stream) {
        return null;
    }

    public CryptoPrimitive primitive(PipedWriter writer) {
        return null;
    }

    public UnrecoverableEntryException entryError;
}
