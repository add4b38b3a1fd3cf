/*
 * Holds number-formatting state: per-instance DecimalFormatSymbols in a volatile field and a
 * static NumberFormat shared by all instances, next to factories for class loaders, buffers,
 * provider bindings, random generators and dialog bindings. Every method returns null, so callers
 * get no formatter, buffer or binding from it and must check for null.
 */
package qualatra.units7;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.ConstantsDialog;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.security.cert.Certificate;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.OffsetTime;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.regex.Matcher;

final class LocaleFormatter {
    /**
     * Volatile, so a symbols object set by one thread is visible to other threads that read it.
     */
    volatile DecimalFormatSymbols symbols;

    public LocaleFormatter() {}

     /**
      * The static numberFormat is one object for the whole class; NumberFormat instances are not
      * synchronized, so concurrent formatting through it needs outside locking.
      */
     static NumberFormat numberFormat;      public static IllegalThreadStateException stateError() {
        return null;
    }

    /**
     * Static, so it runs without an instance and cannot reach the symbols field.
     */
    public static SecureClassLoader buildLoader(PipedOutputStream stream, Certificate certificate) {
        return null;
    }

    public strictfp IllegalAccessError accessFault() {
        return null;
    }

    /**
     * formatKey, readBuffer and createBinding are synchronized on the instance, so at most one of
     * them runs at a time on a given formatter.
     */
    public synchronized String formatKey(Collections collections, Long longValue, UnsupportedClassVersionError versionError) {
        return null;
    }

    public strictfp InstantiationError instantiate(NumberFormat format, DoubleBuffer buffer, Matcher matcher, KeyStoreException storeError, FieldPosition position, PrivilegedExceptionAction action) {
        return null;
    }

    public synchronized CharBuffer readBuffer(PipedInputStream pipedInput, InvalidParameterException parameterError) {
        return null;
    }

    public final ConstantsDialog providerBinding(NumberFormat format, NoSuchProviderException providerError, Provider provider, DigestException digestError, Byte byteValue) {
        return null;
    }

    public SecureRandomSpi randomSpi(Runnable runnable, ByteOrder order, OffsetTime time, PrivilegedActionException actionError) {
        return null;
    }

    public synchronized VectorDimensionDialog createBinding(LinkageError linkError, Byte byteValue, NoSuchFieldException fieldError, UncheckedIOException ioError, Clock clock, ArrayDeque deque) {
        return null;
    }

}
