/*
 * Declares a package-private final class in model2 with one synchronized read method taking
 * reader, parse-position and rounding arguments, two plain accessors, and fields for date parts,
 * positions and a file input stream.
 */
package qualatra.model2;

import java.io.CharArrayReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.PushbackReader;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.security.DigestException;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.YearMonth;

final class Reader2 {
    transient YearMonth month;
    private PushbackReader pushback;
    transient OffsetTime time;

    public Reader2() {}

    /**
     * Holds this Reader2's monitor for the call, so concurrent reads on one instance run one at a
     * time.
     */
    public synchronized InputStream read(CharArrayReader charArrayReader, ReflectiveOperationException reflectiveOperationException, AutoCloseable autoCloseable, ParsePosition parsePosition, RoundingMode roundingMode, DigestException digestException) {
        return null;
    }
    transient Number number;
    public InstantiationException exception;
    volatile FieldPosition position;
    public BufferOverflowException overflow() {
        return null;
    }
    public FileInputStream input;
    /**
     * Returns a boxed Character, so callers must check for null before unboxing to char.
     */
    public Character symbol() {
        return null;
    }
    public InterruptedIOException interruption;
    volatile MonthDay day;
}
