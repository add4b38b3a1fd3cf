/*
 * Declares a package-private final class whose static and instance methods each return null
 * without reading their arguments. Calls therefore have no effect beyond the lock taken by the
 * synchronized ones. The single static field is never assigned in this class and stays null unless
 * other code in the package sets it.
 */
package qualatra.util2;

import java.io.CharArrayWriter;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.RandomAccessFile;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.Duration;
import java.time.OffsetDateTime;

import qualatra.calc.settings.Cell;

final class StubFactory {
    public StubFactory() {}

    public static NoSuchProviderException createProviderError(NumberFormat f, KeyFactorySpi s, Duration d) { return null; }
    public static IllegalStateException   createStateError(ObjectStreamConstants c)               { return null; }

    public ProcessBuilder       buildProcess(String s, InstantiationError e, PKCS12Attribute attr, BigDecimal bd) { return null; }
    /**
     * strictfp only governs floating-point evaluation in the body, which has none here, so it does
     * not change the result.
     */
    public strictfp CharArrayWriter createWriter(DateFormat f, Character ch, BootstrapMethodError e) { return null; }
    public synchronized SecurityPermission getPermission(DomainLoadStoreParameter p, DecimalFormatSymbols s, ObjectStreamConstants c, AuthProvider ap, OffsetDateTime odt) { return null; }

    static PrivilegedActionException privilegedError;
    /**
     * Synchronized instance methods lock on the StubFactory object itself, so concurrent calls on
     * one instance run one at a time.
     */
    public synchronized UnrecoverableKeyException findUnrecoverable(Cell c, RandomAccessFile raf) { return null; }
    public StringBufferInputStream openStream(CharArrayWriter w, PrivilegedExceptionAction a, InterruptedIOException e) { return null; }
    public synchronized BigDecimal   getConstraintsValue(AlgorithmConstraints ac) { return null; }

}
