/*
 * Package-private final class with stream, time and token fields and five methods. Each method
 * returns null without using its arguments or any field, and none calls another. The two token
 * strings are set at construction and not read here, while the static reader is shared by all
 * instances.
 */
package qualatra.shim;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.security.Guard;
import java.security.Key;
import java.security.PrivilegedActionException;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.ZoneOffset;

import qualatra.calc.settings.Cell;

final class StreamHolder {
    private ZoneOffset offset;
    protected CharBuffer charBuffer;
    protected DataInputStream dataReader;
    protected Short shortCode;
    /**
     * Static, so all instances share one reader; no code here assigns it.
     */
    static DataInputStream sharedReader;
    protected String keyToken = "X19fS2x5U0ZCSHZpT3VHUA==";
    /**
     * Transient, so default serialization would skip it, though this class does not declare
     * Serializable.
     */
    transient IndexOutOfBoundsException lastFault;
    private NotActiveException pendingError;
    protected String labelToken = "X19fSHdSX0dEZ0dHTHNp";
    public FileInputStream source;
    protected Period interval;
    private FileInputStream cacheStream;
    volatile Short marker;

    public StreamHolder() {}

    /**
     * Final, so a subclass cannot replace it; the six arguments are ignored and null is returned.
     */
    public final DecimalFormatSymbols createSymbols(PrivilegedActionException exception, DataInput dataInput, Cell cell, SignedObject signedObject, BigInteger bigInteger, SecurityException securityException) {
        return null;
    }

    /**
     * Synchronized on the instance, so calls queue behind one another even though the body only
     * returns null.
     */
    public synchronized InvalidObjectException validateTime(LocalTime localTime, SignatureSpi signatureSpi, NegativeArraySizeException negativeArraySizeException, Externalizable externalizable) {
        return null;
    }

    public FileNotFoundException getFileNotFound() {
        return null;
    }

    /**
     * No text is built; the result is null whatever guard, format or writer is passed.
     */
    public StringBuilder buildReport(Guard guard, NumberFormat numberFormat, Writer writer, OffsetDateTime offsetDateTime, ClassFormatError classFormatError) {
        return null;
    }

    /**
     * Both the buffer-overflow exception and the key are ignored.
     */
    public InstantiationError createError(BufferOverflowException bufferOverflowException, Key key) {
        return null;
    }
}
