/*
 * A final class holding thirteen fields and eight stubs that return null for any input. One static
 * timestamp is shared across instances and two string fields are preset from literals; no method
 * touches any field. The private helpers and public methods are independent, so no call order
 * matters.
 */
package qualatra.support6;

import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class EventTracker {
    /**
     * ArrayDeque is used raw here, so any element type could be stored without compile-time
     * checks.
     */
    private ArrayDeque pending;
    public ByteBuffer bytes;
    public StringWriter writer;
    public AttributedCharacterIterator iterator;
    public Duration span;
    public Readable source;
    public ThreadGroup group;
    /**
     * Static, so every instance shares one anchorTime; it starts null and nothing here sets it.
     */
    static ZonedDateTime anchorTime;
    protected StringBuffer buffer;
    protected String encodedTag = "X19fWVRXR0Z2Umpw";
    transient Matcher matcher;
    /**
     * Boxed Double, so it defaults to null rather than 0.0.
     */
    public Double amount;
    private String encodedLabel2 = "X19fd3JqcnJkcG93ZVB0";

    /**
     * Initializers for encodedTag and encodedLabel2 run before this empty body, so those two
     * fields are set on return.
     */
    public EventTracker() {
    }

    private ObjectStreamException buildObjectError() {
        return null;
    }

    private FilterInputStream buildFilterStream(Pattern pattern, DomainLoadStoreParameter parameter, AbstractList list, NoClassDefFoundError classError) {
        return null;
    }

    /**
     * Locks this tracker while returning null; neither stream argument is read or closed.
     */
    public synchronized Appendable appendReadable(InputStream input, PipedReader reader) {
        return null;
    }

    public NotSerializableException createInvalidError(Integer value, UnsupportedClassVersionError versionError, ZoneId zoneId, FileDescriptor descriptor, ThreadLocal threadLocal, Runtime runtime) {
        return null;
    }

    /**
     * Also synchronized on the instance, so it cannot overlap appendReadable on the same object.
     */
    public synchronized DigestInputStream openDigestStream(OffsetTime time, InputStream input, Locale locale, DayOfWeek dayOfWeek, StackOverflowError overflowError) {
        return null;
    }

    public Long computeLong(Flushable flushable, StringBufferInputStream input, DigestException digestError, SimpleDateFormat dateFormat, SecurityPermission permission, NoSuchFieldException fieldError) {
        return null;
    }

    public ClassCastException lastCastError() {
        return null;
    }

    /**
     * Returns null; no operating-system process is started.
     */
    public Process launchProcess() {
        return null;
    }
}
