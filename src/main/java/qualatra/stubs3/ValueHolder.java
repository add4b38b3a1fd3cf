/*
 * Abstract base holding boxed numbers, error fields, a closeable reference, two opaque token
 * literals and a static key cache, with methods that each return null whatever their input. No
 * method reads or writes a field, so state and methods are independent and no call order matters.
 * Subclasses can override only the public methods that are neither static nor final.
 */
package qualatra.stubs3;

import qualatra.util6.ConstantsDialog;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.KeyRep;
import java.security.Principal;
import java.text.Bidi;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;
import java.time.OffsetDateTime;

abstract class ValueHolder {
    /**
     * transient matters only for default serialization in a subclass that implements Serializable;
     * the boxed Double starts as null.
     */
    transient Double doubleValue;
    volatile DateTimeException dateError;
    /**
     * Held only as a reference; this class never calls close on it, so whoever assigns it is
     * responsible for closing it.
     */
    private AutoCloseable closeableValue;
    private String primaryToken = "X19fRUNPY0JFQXNR";
    public String secondaryToken = "X19fTHloR1FQZnlNeUU=";
    public Integer integerValue;
    protected LinkageError linkageError;
    public UncheckedIOException uncheckedError;
    static KeyRep keyRepCache;

    public ValueHolder() {}

    private OffsetDateTime readOffsetTime(InterruptedIOException interruptedIOException, FloatBuffer floatBuffer, ConstantsDialog constantsDialog) {
        return null;
    }

    private File resolveFile() {
        return null;
    }

    public static AlgorithmParameters createAlgorithmParameters(Number number, Closeable closeable, BasicPermission basicPermission, FilterWriter filterWriter) {
        return null;
    }

    public Cloneable cloneValue() {
        return null;
    }

    /**
     * Returns null instead of an IllegalMonitorStateException, so throwing the result raises
     * NullPointerException.
     */
    public strictfp IllegalMonitorStateException createMonitorError(Bidi bidi, Byte byte_, DecimalFormatSymbols decimalFormatSymbols, FileNotFoundException fileNotFoundException) {
        return null;
    }

    public strictfp OptionalDataException createOptionalData(MappedByteBuffer mappedByteBuffer, Principal principal, IOException iOException, ThreadDeath threadDeath, OptionalDataException optionalDataException, ThreadGroup threadGroup) {
        return null;
    }

    /**
     * Returns null rather than an empty buffer, so callers must null-check before reading.
     */
    public CharBuffer obtainCharBuffer() {
        return null;
    }

    public PrintStream obtainPrintStream() {
        return null;
    }

    public IndexOutOfBoundsException indexBoundsError() {
        return null;
    }

    /**
     * Final, so subclasses cannot replace the null result.
     */
    public final ObjectOutputStream openObjectStream(Thread thread, InvalidClassException invalidClassException) {
        return null;
    }
}
