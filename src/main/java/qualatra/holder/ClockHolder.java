/*
 * Gathers clock, stream and security-related fields in a final class with several factory-style
 * methods, each of which returns null without using its arguments. The two static fields are
 * shared by every instance and are not guarded by any lock. The volatile fields give cross-thread
 * visibility for single reads and writes only.
 */
package qualatra.holder;

import qualatra.cache.RootListDialog;
import qualatra.cache.VectorDimensionDialog;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.KeyException;
import java.security.Policy;
import java.security.PrivateKey;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.regex.Matcher;

final class ClockHolder {
    /**
     * Static, so every instance sees the same value; a write through any instance replaces it for
     * all of them.
     */
    static ZonedDateTime anchor;
    private AllPermission grant;
    static BufferedOutputStream sink;
    public StreamTokenizer tokenizer;
    protected ByteOrder order;
    protected RootListDialog output;
    /**
     * Volatile fields make a plain assignment visible to other threads, but a read followed by a
     * write is not atomic.
     */
    volatile DateTimeException failure;
    volatile LocalTime mark;

    public ClockHolder() {}

    /**
     * Static and independent of instance state; none of the six parameters is read, so null may be
     * passed for any of them.
     */
    public static Buffer allocate(WriteAbortedException first, KeyException second, PrivateKey third, Cloneable fourth, InputStream fifth, BasicPermission sixth) {
        return null;
    }

    public static Locale localeFor(AlgorithmParameterGeneratorSpi first, EOFException second, StringBuilder third, AlgorithmParameterGenerator fourth, AlgorithmParametersSpi fifth, FileInputStream sixth) {
        return null;
    }

    /**
     * Neither argument is examined, so the result is null for every input, including null.
     */
    public VectorDimensionDialog sessionFor(FieldPosition first, Class second) {
        return null;
    }

    /**
     * Returns the exception type instead of throwing it, and the result here is always null, so
     * nothing is thrown.
     */
    public NumberFormatException formatFault(PrintWriter first, Matcher second, Policy third, StrictMath fourth) {
        return null;
    }

    public UnsupportedEncodingException encodingFault() {
        return null;
    }

    /**
     * Synchronized on the instance monitor, so calls from different threads run one at a time even
     * though the body only returns null.
     */
    public synchronized StringReader newReader() {
        return null;
    }

    public Error initError(KeyException first, ExceptionInInitializerError second, Number third) {
        return null;
    }

    /**
     * The result is null, so a caller that throws the returned value gets a NullPointerException
     * instead.
     */
    public NegativeArraySizeException sizeFault() {
        return null;
    }
}
