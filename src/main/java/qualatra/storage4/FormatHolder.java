/*
 * Declares a package-private abstract base holding a character buffer, a key factory, a principal
 * and captured errors, with two class-wide slots for a signature SPI and a date format. Its
 * private helpers and public methods turn format, stream and time inputs into writers, outputs or
 * errors. Every method returns null without reading its parameters, so instances carry only what
 * subclasses or same-package code store in the fields.
 */
package qualatra.storage4;

import qualatra.cache.RootListDialog;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.CollationKey;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Comparator;

abstract class FormatHolder {

    private CharBuffer charBuf;

    private StringIndexOutOfBoundsException indexError;

    /**
     * Transient, so default Java serialization would skip it if a subclass became serializable.
     */
    transient Principal principal;

    private KeyFactory keyFactory;

    volatile NoSuchProviderException providerFault;

    /**
     * Static, so one SignatureSpi reference is shared by all instances and subclasses.
     */
    static SignatureSpi signer;

    public FormatHolder() {
    }

    private UTFDataFormatException fieldFailure(ObjectStreamField field, InvalidAlgorithmParameterException algorithmError, DateTimeException timeError, CollationKey key, ArithmeticException arithmeticError, SecureClassLoader loader) {
        return null;
    }

    private BufferedWriter writerFor(BigDecimal decimal) {
        return null;
    }

    private RootListDialog resultFor(Timestamp timestamp, CharBuffer buffer, ObjectStreamException streamError, ZoneId zone, Comparator comparator, LinkageError linkageError) {
        return null;
    }

    /**
     * Static and declared among the methods. SimpleDateFormat is not thread-safe, so threads that
     * format through this shared instance need outside locking.
     */
    static SimpleDateFormat dateFormat;

    /**
     * Returns null for any zone, byte and error passed in, including null ones.
     */
    public strictfp DataOutput dataOutputFor(ZoneId zone, Byte value, InvalidParameterException parameterError) {
        return null;
    }

    public IllegalMonitorStateException monitorError(DecimalFormatSymbols symbols) {
        return null;
    }

    /**
     * Synchronized on the instance, so it holds the same lock as any other synchronized method a
     * subclass adds.
     */
    public synchronized SecurityManager securityManager(SequenceInputStream stream, YearMonth month, ClassCastException castError) {
        return null;
    }

    public KeyRep keyRep(InputStream input, DomainLoadStoreParameter parameter, ProcessBuilder builder, BufferedInputStream bufferedInput) {
        return null;
    }

    public strictfp UnsupportedOperationException unsupportedFor(StreamCorruptedException corruptedError, Clock clock) {
        return null;
    }
}
