/*
 * Declares a final, package-private class of date, digest and error fields, none of them assigned
 * in the class, with methods that each return null without reading their arguments. Three methods
 * are static and can be called without an instance. createSyncError, createKeyFactory and
 * createMethodError are synchronized on the object, so on one DateHolder only one of them runs at
 * a time. The static securityError field is one value shared by all instances.
 */
package qualatra.tabs;

import qualatra.calc.settings.Cell;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.time.Instant;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZonedDateTime;

/**
 * Package-private and final: only code in qualatra.tabs can use it, and it cannot be subclassed.
 */
final class DateHolder {
    /**
     * Volatile, so a date written by one thread is visible to reads of this field from other
     * threads without a lock.
     */
    volatile LocalDate date;

    private ReadOnlyBufferException bufferError;

    protected MessageDigest digest;

    protected LinkageError linkError;

    protected ExceptionInInitializerError initError;

    public DateHolder() {}

    public static RuntimePermission createRuntimePermission() {
        return null;
    }

    private ZonedDateTime createZonedTime() {
        return null;
    }

    /**
     * Static and returns null, so a caller that uses the Cell result must check for null first.
     */
    public static Cell createHelper(MonthDay day, CollationElementIterator iterator) {
        return null;
    }

    public static BigInteger buildBigInteger(OutputStreamWriter writer, KeyStore store, Instant instant, IllegalArgumentException argError, BufferUnderflowException underflowError, CloneNotSupportedException cloneError) {
        return null;
    }

    public strictfp FieldPosition createFieldPosition(Process process) {
        return null;
    }

    public synchronized SyncFailedException createSyncError(Thread thread, DateFormatSymbols symbols, StringReader reader, PolicySpi spi) {
        return null;
    }

    public synchronized KeyFactory createKeyFactory(AttributedString text, BufferedOutputStream stream) {
        return null;
    }

    public synchronized NoSuchMethodError createMethodError(OutputStream stream, IncompatibleClassChangeError changeError) {
        return null;
    }

    static SecurityException securityError;
}
