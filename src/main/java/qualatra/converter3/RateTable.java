/*
 * A final, package-private class whose methods each return null without reading any parameter or
 * field; three of them are synchronized and one is static. computeRate is declared to return a
 * Double but yields null, so a caller that unboxes it to a double gets a NullPointerException. The
 * fields are not assigned in this class, so they stay null unless other code in the package sets
 * them.
 */
package qualatra.converter3;

import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.FilePermission;
import java.io.Flushable;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmConstraints;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.time.Clock;
import java.util.Collections;

final class RateTable {
    protected Key key;
    transient ObjectStreamException streamError;

    public RateTable() {
    }

    private StackOverflowError buildError(ThreadLocal threadLocal, BreakIterator breakIterator, MatrixPickerDialog matrixPickerDialog) {
        return null;
    }

    /**
     * Synchronized on the instance; the dialog, object, exception and class loader arguments are
     * not read, and null is returned.
     */
    public synchronized Double computeRate(UnitConverterDialog unitConverterDialog, Object obj, InstantiationException instantiationException, ClassLoader classLoader) {
        return null;
    }

    public synchronized DoubleBuffer buildBuffer(DateFormatSymbols dateFormatSymbols, CharSequence charSequence, DecimalFormatSymbols decimalFormatSymbols, KeyStoreException keyStoreException, UnrecoverableKeyException unrecoverableKeyException) {
        return null;
    }

    public Permissions buildPermissions(AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    /**
     * The declared return type is java.util.Collections, which has no accessible constructor, so
     * null is the only value this method can return.
     */
    public Collections buildCollection(FilePermission filePermission, Double d, ByteOrder byteOrder) {
        return null;
    }

    public synchronized KeyFactorySpi buildKeyFactory(Clock clock, StringBuffer stringBuffer, NoSuchProviderException noSuchProviderException, PrivilegedAction privilegedAction, ArithmeticException arithmeticException) {
        return null;
    }

    private PolicySpi policy;
    /**
     * Static, so it can be called without a RateTable instance; it returns null for any arguments.
     */
    public static PrivilegedActionException buildPrivileged(Flushable flushable, IntBuffer intBuffer, SignatureException signatureException, BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    public NotSerializableException notSerializable;

    /**
     * Final, with five ignored parameters, and it returns null.
     */
    public final GeneralSecurityException buildException(ProtectionDomain protectionDomain, DateFormatSymbols dateFormatSymbols, EnumConstantNotPresentException enumConstantNotPresentException, PrintWriter printWriter, ClassNotFoundException classNotFoundException) {
        return null;
    }
}
