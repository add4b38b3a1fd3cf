/*
 * Declares a package-private abstract base holding two fixed text values, an offset, an auth
 * provider, a text buffer and captured errors, plus class-wide slots for a key-pair SPI, a format
 * error and a version number. Its methods return buffers, filters, formats, files, errors and a
 * random source, and each returns null without reading its parameters or the fields.
 */
package qualatra.storage4;

import java.io.BufferedInputStream;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AuthProvider;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Locale;

abstract class ProviderBase {

    private String firstText = "X19fT0NTdW8=";

    private String secondText = "X19fY29qd05QUllXV2pXRg==";

    public ZoneOffset offset;

    static UTFDataFormatException formatError;

    protected AuthProvider authProvider;

    public IllegalAccessException accessError;

    private SyncFailedException syncError;

    /**
     * Volatile, so the stored error reference is published safely between threads.
     */
    volatile CloneNotSupportedException cloneError;

    static KeyPairGeneratorSpi keyGenSpi;

    /**
     * StringBuffer synchronizes each call, so single appends from several threads do not corrupt
     * it.
     */
    private StringBuffer textBuf;

    /**
     * Static boxed Integer shared across instances; while it is null, unboxing it to int throws
     * NullPointerException.
     */
    static Integer version;

    public ProviderBase() {
    }

    private ShortBuffer shortView() {
        return null;
    }

    /**
     * Static and returns a raw Class, so callers need a cast to get a typed result.
     */
    public static Class callerClass() {
        return null;
    }

    private FilenameFilter nameFilterFor(ArrayList list, Locale locale, IOError ioError, DecimalFormatSymbols symbols) {
        return null;
    }

    public MessageFormat formatFor(BigDecimal decimal, Timestamp timestamp, ArrayStoreException storeError, BufferedInputStream stream) {
        return null;
    }

    public RuntimeException runtimeError() {
        return null;
    }

    public RandomAccessFile randomFile() {
        return null;
    }

    public NoSuchFieldError yearError(Year year) {
        return null;
    }

    /**
     * Returns null whatever reader, buffer, pipe, queue, iterator and stream are passed.
     */
    public KeyStoreException storeError(LineNumberReader reader, MappedByteBuffer buffer, PipedOutputStream pipedStream, AbstractQueue queue, CollationElementIterator iterator, FilterOutputStream filterStream) {
        return null;
    }

    /**
     * Returns null rather than a SecureRandom, so callers must not draw random bytes from the
     * result without a null check.
     */
    public SecureRandom randomFor(InputStreamReader reader, SequenceInputStream stream, KeyFactorySpi spi) {
        return null;
    }
}
