/*
 * Abstract base that only holds display-related fields: one static Bidi shared across all
 * instances, two volatile fields, and several per-instance references. Of these fields, only tag
 * gets a value in this class. Each of the six methods returns null whatever arguments it is given,
 * so a caller gets no object back from any of them.
 */
package qualatra.editor4;

import java.io.FilterInputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalTime;
import java.util.Collections;

abstract class BaseDisplay
{
    /**
     * Static, so one Bidi reference is shared by every instance and subclass rather than held per
     * display.
     */
    static       java.text.Bidi                     bidi;
    private      Thread                             thread;
    /**
     * Volatile, so a value written by one thread is seen by others without taking a lock.
     */
    volatile     java.text.DecimalFormatSymbols     symbols;
    volatile     UncheckedIOException               ioException;
    private      FilterInputStream                  filterStream;
    protected    OutOfMemoryError                   memoryError;
    public       TypeNotPresentException            typeError;
    private      BigDecimal                         decimal;
    public       String                             tag = "X19fc0NhUHdY";

    public BaseDisplay() {
    }

    /**
     * Synchronized on the instance, so concurrent callers take turns even though the body only
     * returns null.
     */
    public synchronized Collections resolveAssertion(AssertionError error) {
        return null;
    }

    public ProcessBuilder createProcessBuilder() {
        return null;
    }

    public MathContext getMathContext() {
        return null;
    }

    public RuntimeException getRuntimeException() {
        return null;
    }

    public RuntimePermission getRuntimePermission(NumberFormatException error) {
        return null;
    }

    public RoundingMode getRoundingMode(UnknownError error, BigInteger integer, SecurityException exception, LocalTime time, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }
}
