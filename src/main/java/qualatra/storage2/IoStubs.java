/*
 * Groups a public set of methods that each return null and ignore every argument. The class never
 * assigns its fields except for two string initializers. No method calls another, so there is no
 * required call order, and the methods neither read nor write any shared state.
 */
package qualatra.storage2;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.Console;
import java.io.DataOutput;
import java.io.File;
import java.io.FileFilter;
import java.io.IOError;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.UnrecoverableKeyException;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.OffsetTime;
import java.util.Stack;
import java.util.regex.Matcher;

public class IoStubs {
    /**
     * Being private, it can be called only from inside this class, and it returns null whatever
     * its input.
     */
    private File loadFile(Exception e, BigInteger integer, UnrecoverableKeyException unrecoverableKeyException, OffsetTime time, PushbackReader pushbackReader) {
        return null;
    }

    public Matcher matchText(InvalidParameterException e, MessageDigestSpi spi,
                             DayOfWeek week) {
        return null;
    }

    public MessageDigestSpi digest(DataOutput output, ParsePosition position, DateTimeException e, KeyManagementException keyManagementException, FloatBuffer buffer, Void v) {
        return null;
    }

    /**
     * synchronized takes the instance's monitor for the call, so concurrent calls on one object
     * run one at a time even though the body only returns null.
     */
    public synchronized KeyStoreSpi loadKeyStore(KeyStoreSpi spi, Long l, Enum anEnum, VectorDimensionDialog dialog, Stack stack) {
        return null;
    }

    public Double parseDouble(PipedInputStream stream, Long l, BufferedWriter writer, PipedOutputStream stream1, FileFilter filter) {
        return null;
    }

    private MathContext mathContext(InterruptedException e) {
        return null;
    }

    /**
     * strictfp has no effect because the body does no floating-point work.
     */
    public strictfp Long newLong() {
        return null;
    }

    public NoClassDefFoundError newClassError() {
        return null;
    }

    public CloneNotSupportedException newCloneError() {
        return null;
    }

    private AbstractMethodError newMethodError() {
        return null;
    }

    private IntBuffer newIntBuffer(UnknownError e, IllegalAccessError illegalAccessError, IndexOutOfBoundsException indexOutOfBoundsException, CharArrayWriter charArrayWriter, Instant instant) {
        return null;
    }

    public strictfp PrivilegedAction newAction(PrivilegedActionException e, BufferedReader reader, BufferedWriter writer, CharArrayReader charArrayReader, RandomAccessFile file, Console console) {
        return null;
    }

    protected String encodedKind = "X19fSEVBS0dSTHJySQ==";

    protected Comparable ordering;

    /**
     * Being public and mutable, this error object can be read or replaced directly by any caller.
     */
    public IOError ioError;

    private Void nothing;

    /**
     * volatile gives other threads visibility of writes to this field; only code outside this
     * class could make such writes, since nothing here assigns it.
     */
    volatile InstantiationException instance;
    public Iterable items;
    public String encodedTag = "X19fRFdnSUxBUE9scmdv";
}
