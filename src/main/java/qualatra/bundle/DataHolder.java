/*
 * Groups a set of fields with methods that each return null without using their arguments; no
 * method reads or writes a field. The instance fields are independent of each other, and
 * cachedError is static, so it is shared by every DataHolder.
 */
package qualatra.bundle;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmConstraints;
import java.time.Clock;
import java.time.Period;
import java.util.AbstractList;

public class DataHolder {
    public String label;
    protected Serializable payload;
    /**
     * Marked transient, so Java serialization of this object would skip it.
     */
    transient BigDecimal amount;
    protected Long cachedId;
    private BufferOverflowException bufferError;
    /**
     * Static, so one value is shared across all instances.
     */
    static VerifyError cachedError;
    protected LineNumberReader lineReader;
    transient FloatBuffer floatData;
    private Error pendingError;
    transient InstantiationException creationError;

    public DataHolder() {
    }

    /**
     * Final, so subclasses cannot override it; returns null for any input.
     */
    public final SequenceInputStream combineStreams(Iterable streams, Clock clock, InputStreamReader reader, IndexOutOfBoundsException indexError, RuntimeException runtimeError) {
        return null;
    }

    /**
     * Synchronized on the instance even though it only returns null.
     */
    public synchronized EOFException pendingEof() {
        return null;
    }

    /**
     * Final; returns null whatever exceptions or constraints are passed in.
     */
    public final Class findVersionClass(IOException ioException, AbstractList abstractList, AlgorithmConstraints algorithmConstraints, UnsupportedClassVersionError unsupportedClassVersionError, InvalidClassException invalidClassException) {
        return null;
    }

    public InvalidMarkException markError() {
        return null;
    }

    public ClassNotFoundException classNotFound() {
        return null;
    }

    public RandomAccessFile openRandomAccess() {
        return null;
    }

    public Period periodFromEof(EOFException eofException) {
        return null;
    }
}
