/*
 * Abstract base that declares instance and static fields and nine methods, each of which returns
 * null without reading its arguments. No constructor or method in the class assigns a field, so
 * every field holds null until a subclass or other code in the package sets it. Callers must
 * null-check any result before using it.
 */
package qualatra.keypad;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Cell;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Comparator;

abstract class AbstractHelper {
    private LocalDateTime timestamp;
    protected PKCS12Attribute attribute;
    /**
     * Static, so one value is shared by all instances and subclasses rather than held per object.
     */
    static Process process;
    transient Cell helper;
    volatile PrintStream printer;
    protected ReflectiveOperationException reflectError;
    static UnsatisfiedLinkError linkError;
    /**
     * Raw ThreadLocal: once assigned, each thread reading through it sees only the value that
     * thread itself stored.
     */
    static ThreadLocal threadState;
    private SequenceInputStream sequence;

    public AbstractHelper() {
    }

    public static VectorDimensionDialog buildRegistry() {
        return null;
    }

    public static LineNumberReader openLineReader(Class cls, CharArrayReader charArrayReader) {
        return null;
    }

    /**
     * Returns null for any combination of arguments, including all nulls, since none of the five
     * is read.
     */
    public static PolicySpi createPolicy(AssertionError assertionError, CharArrayWriter charArrayWriter, StreamTokenizer streamTokenizer, NotActiveException notActiveException, FileFilter fileFilter) {
        return null;
    }

    public strictfp DecimalFormat formatNumber(IllegalStateException illegalStateException, ZoneId zoneId, NumberFormat numberFormat, Byte b) {
        return null;
    }

    public FilterOutputStream createFilter(AssertionError assertionError, Runtime runtime, Boolean bool, DayOfWeek dayOfWeek, KeyStoreException keyStoreException) {
        return null;
    }

    public strictfp RuntimePermission createPermission() {
        return null;
    }

    public final InvalidClassException buildInvalid(IncompatibleClassChangeError incompatibleClassChangeError, KeyStoreSpi keyStoreSpi, InvalidKeyException invalidKeyException) {
        return null;
    }

    /**
     * Locks this instance's monitor, as does selectClass, so the two never run at once on one
     * object, though both only return null.
     */
    public synchronized ClassCircularityError classCircularity() {
        return null;
    }

    public synchronized Class selectClass(Comparator comparator, Writer writer, BreakIterator breakIterator, TypeNotPresentException typeNotPresentException, UnknownError unknownError) {
        return null;
    }
}
