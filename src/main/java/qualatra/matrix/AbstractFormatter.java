/*
 * Declares an abstract, package-private base in qualatra.matrix whose methods take I/O, security,
 * text and time types and each return null without reading any argument. Its only state is a
 * private NumberFormat and a transient Matcher, and no code in this class assigns either, so both
 * stay null. No method calls another or reads a field, so calls need no order. Callers must treat
 * every result as null.
 */
package qualatra.matrix;

import qualatra.calc.settings.Cell;
import qualatra.dialogs.NumberFormatDialog;

import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.DataInput;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.io.PipedWriter;
import java.io.StringReader;
import java.math.BigDecimal;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SignatureSpi;
import java.text.Collator;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.Month;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

abstract class AbstractFormatter {
    /**
     * Private, and returns null whatever the six arguments are.
     */
    private ParsePosition parsePosition(ClassNotFoundException classNotFoundException,
                                        EOFException eofException,
                                        RuntimeException runtimeException,
                                        PrivilegedActionException privilegedActionException,
                                        AbstractList abstractList,
                                        LinkageError linkageError) {
        return null;
    }

    /**
     * The class is abstract and package-private, so this constructor runs only from a subclass
     * inside qualatra.matrix.
     */
    public AbstractFormatter() {
    }

    /**
     * Returns null, so a caller that reads from the result gets a NullPointerException on first
     * use.
     */
    public DataInput createDataInput() {
        return null;
    }

    /**
     * Private and never assigned in this class, so it stays null for the life of the object.
     */
    private NumberFormat numberFormat;

    /**
     * Returns null rather than a KeyException, and nothing is thrown.
     */
    private KeyException buildKeyException(InterruptedIOException interruptedIOException,
                                           AlgorithmParametersSpi algorithmParametersSpi,
                                           VerifyError verifyError) {
        return null;
    }

    /**
     * Synchronized on the instance, so it shares a lock with buildArgumentError and concurrent
     * calls to the two take turns, although each returns null at once.
     */
    public synchronized ZoneId resolveZone(DayOfWeek dayOfWeek,
                                           Void aVoid,
                                           ProcessBuilder processBuilder,
                                           PrivateKey privateKey,
                                           Principal principal) {
        return null;
    }

    /**
     * No floating-point work happens here, so strictfp changes nothing; the method returns null.
     */
    public strictfp Principal selectPrincipal(ByteArrayInputStream byteArrayInputStream,
                                              SignatureSpi signatureSpi,
                                              UnsupportedClassVersionError unsupportedClassVersionError,
                                              ObjectInputValidation objectInputValidation,
                                              KeyStoreException keyStoreException,
                                              StringReader stringReader) {
        return null;
    }

    /**
     * Takes a Cell and a BigDecimal among its arguments but opens no file; the result is null, so
     * there is no stream to close.
     */
    public FileInputStream openStream(InvalidObjectException invalidObjectException,
                                      AbstractQueue abstractQueue,
                                      ReflectiveOperationException reflectiveOperationException,
                                      Month month,
                                      Cell cell,
                                      BigDecimal bigDecimal) {
        return null;
    }

    /**
     * Returns null; the PipedWriter argument is neither wrapped nor connected.
     */
    public FilterReader wrapFilterReader(PermissionCollection permissionCollection,
                                         AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi,
                                         PipedWriter pipedWriter,
                                         NoSuchFieldError noSuchFieldError,
                                         NumberFormatDialog numberFormatDialog) {
        return null;
    }

    /**
     * Returns null rather than an error built from the given cause.
     */
    public strictfp AbstractMethodError createMethodError(BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    /**
     * Holds the same instance lock as resolveZone; returns null without using the Console or the
     * Collator.
     */
    public synchronized IllegalArgumentException buildArgumentError(Console console, Collator collator) {
        return null;
    }

    /**
     * The class does not implement Serializable, so transient has no effect here; the field is
     * left null.
     */
    transient Matcher matcher;
}
