/*
 * Final holder of time, stream, numeric and error references. Its two methods return null without
 * touching any field, and nothing here assigns the fields, so their values come only from direct
 * assignment.
 */
package qualatra.base;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.security.InvalidParameterException;
import java.time.Clock;
import java.time.DateTimeException;

final class ClockHolder {
    volatile DateTimeException timeError;
    volatile UnsupportedOperationException unsupportedError;
    /**
     * Static, so one Clock is shared by every instance; it is null until assigned.
     */
    static Clock clock;
    private InvalidParameterException parameterError;
    protected ThreadDeath deathMarker;
    volatile NoSuchMethodError methodError;
    protected BigInteger bigValue;
    public IOException ioError;
    public Integer boxedInteger;
    volatile ByteArrayInputStream byteStream;
    private String encodedKey = "X19fTktTeUZvTw==";
    public Number numberValue;

    public ClockHolder() {
    }

    public InterruptedIOException interruptedError() {
        return null;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }
}
