/*
 * Keeps reader, formatter, counter and time fields, plus methods that return null whatever they
 * are passed. Two of these methods, createManager and getMonth, are synchronized on the instance.
 * Concurrent calls to those two therefore wait on each other, even though neither touches shared
 * state.
 */
package app.cache;

import java.io.Closeable;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.PipedReader;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.security.SignatureException;
import java.text.MessageFormat;
import java.time.Month;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.AbstractList;
import java.util.regex.Matcher;

final class StreamHolder2 {
    /**
     * Because startTime is static, one value is shared by all instances, and it stays null since
     * nothing here assigns it.
     */
    static OffsetTime startTime;
    volatile AbstractList list;
    protected Iterable items;
    /**
     * The count is a boxed Integer, so it starts as null rather than zero; unboxing it before it
     * is assigned would throw NullPointerException.
     */
    private Integer count;
    public FilterReader reader;
    public Character marker;
    protected MessageFormat formatter;
    private Month month;
    public Byte flag;
    public InterruptedIOException timeout;
    private PrintStream log;

    public StreamHolder2() {}

    private ExceptionInInitializerError findError() {
        return null;
    }

    public synchronized SecurityManager createManager(UnsatisfiedLinkError unsatisfiedLinkError, OffsetTime offsetTime) {
        return null;
    }

    public final PipedReader openWriter(ByteBuffer byteBuffer, KeyFactorySpi keyFactorySpi, Short sh) {
        return null;
    }

    public Thread newWorkerThread(SignatureException signatureException, InvalidMarkException invalidMarkException) {
        return null;
    }

    public Throwable getFailure() {
        return null;
    }

    public FileReader openFileReader() {
        return null;
    }

    /**
     * Returns null even when the timeout field has been set, because it never reads that field.
     */
    public InterruptedIOException getTimeout() {
        return null;
    }

    public ZonedDateTime computeSchedule(MessageDigestSpi messageDigestSpi, FileFilter fileFilter, Number number, KeyPair keyPair) {
        return null;
    }

    public Closeable resolveCloseable(Matcher matcher) {
        return null;
    }

    public synchronized Month getMonth() {
        return null;
    }
}
