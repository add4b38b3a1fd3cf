/*
 * Declares a package-private abstract base pairing a character reader with a pending stack, a
 * guarded object and error slots. Static helpers build parse positions and interrupt errors, while
 * instance methods return instants, stacks, errors, month-day values and readers. Every method
 * returns null without reading its arguments. Three instance methods are synchronized on the same
 * object, so they exclude one another across threads.
 */
package qualatra.storage4;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.util.AbstractList;
import java.util.Stack;

abstract class ReaderStack {

    /**
     * Volatile, so threads see the latest reader reference without taking the instance lock.
     */
    volatile CharArrayReader reader;

    /**
     * Raw Stack, a Vector subclass whose methods synchronize individually, so a check-then-pop
     * still needs outside locking.
     */
    protected Stack pending;

    transient NullPointerException nullCause;

    protected NoSuchProviderException providerError;

    /**
     * Volatile guard reference shared safely between threads.
     */
    volatile GuardedObject guard;

    public ReaderStack() {
    }

    /**
     * Static, so it needs no instance; it returns null for any constants, short and loader passed
     * in.
     */
    public static ParsePosition lookupPosition(ObjectStreamConstants constants, Short value, ClassLoader loader) {
        return null;
    }

    private ObjectStreamException buildError(PipedOutputStream stream, StrictMath math, DomainLoadStoreParameter parameter, LocalTime time, Externalizable externalizable, FileWriter writer) {
        return null;
    }

    public static InterruptedIOException createInterrupt(BreakIterator iterator, Timestamp timestamp, StringBuffer buffer, AlgorithmParameterGenerator generator) {
        return null;
    }

    public strictfp Instant instantAt(ChoiceFormat format) {
        return null;
    }

    /**
     * Synchronized on the instance, so it cannot run at the same time as keyError or openReader.
     */
    public synchronized Stack collectStack(Integer number, DecimalFormat format, BufferedReader bufferedReader, SecurityException securityError, AssertionError assertionError) {
        return null;
    }

    /**
     * Returns null for any key, null included, while holding the instance lock.
     */
    public synchronized Error keyError(Key key) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it; it returns null for all six arguments.
     */
    public final MonthDay monthDayOf(ShortBuffer shortBuffer, IntBuffer intBuffer, AbstractList list, DecimalFormat format, KeyManagementException managementError, InvalidKeyException keyError) {
        return null;
    }

    /**
     * Shares the instance lock and returns null instead of opening a reader on the given stream.
     */
    public synchronized CharArrayReader openReader(LocalDateTime time, DataInputStream stream) {
        return null;
    }
}
