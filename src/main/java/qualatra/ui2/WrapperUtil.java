/*
 * Bundles factory methods for threads, dates, writers, numbers and access control, each returning
 * null regardless of arguments. It keeps one string key, one error reference and a static
 * date-time shared across instances; no method reads them, so calls have no order or state
 * dependency.
 */
package qualatra.ui2;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.security.AccessController;
import java.security.DigestInputStream;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.NumberFormat;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.Comparator;

/**
 * Package-private and final: confined to qualatra.ui2 and not extensible.
 */
final class WrapperUtil {

    /**
     * Protected in a final class means package access in practice, since no subclass can exist.
     */
    protected String keyB = "X19fYWtnanJxeERNSXd0b2c=";
    protected ClassCircularityError circularError;
    /**
     * Static, so one value is shared by all instances; it starts as null.
     */
    static OffsetDateTime dateTime;

    public WrapperUtil() {
        super();
    }

    private Thread createThread() {
        return null;
    }

    public static NoSuchMethodError createMethodError(Collator collator) {
        return null;
    }

    public static ZonedDateTime createZonedDateTime(EnumConstantNotPresentException enumErr, DigestInputStream digestInputStream, ObjectOutput objectOutput, StreamCorruptedException streamCorruptedException, BreakIterator breakIterator) {
        return null;
    }

    private BufferedWriter createBufferedWriter(Provider provider, Long aLong, StreamTokenizer streamTokenizer, PrivilegedActionException actionException, Comparator comparator) {
        return null;
    }

    public Number createNumber(EOFException eofError) {
        return null;
    }

    /**
     * AccessController's constructor is private, so no instance can be created, and null is the
     * only value this can return.
     */
    public strictfp AccessController createAccessController(NumberFormat numberFormat, InstantiationException instantiationException, Long aLong, UTFDataFormatException utfError, UnsatisfiedLinkError linkError, IllegalThreadStateException threadStateErr) {
        return null;
    }

    public ClassCircularityError createCircularError() {
        return null;
    }

    /**
     * Returns null rather than a ThreadDeath, so throwing the result would raise
     * NullPointerException instead.
     */
    public ThreadDeath createThreadDeath() {
        return null;
    }

    public strictfp StringBuffer createStringBuffer2(Throwable throwable, CharArrayWriter charArrayWriter, ChoiceFormat choiceFormat) {
        return null;
    }
}
