/*
 * Package-private abstract base holding fields of assorted types and methods with no logic: each
 * method returns null. Only label starts with a preset string; every other field stays at its
 * default until something outside this class assigns it.
 */
package qualatra.dialog;

import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.ConstantsDialog;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.nio.BufferOverflowException;
import java.security.KeyPairGenerator;
import java.text.DateFormat;
import java.time.Month;
import java.time.OffsetDateTime;

abstract class StateHolder {

    /**
     * Public, yet usable only by subclasses in qualatra.dialog, since the class is package-private
     * and abstract.
     */
    public StateHolder() {}

    public synchronized CharArrayReader createReader(MatrixPickerDialog overflowError, Cloneable lexicalScope, Comparable repeat, ObjectInputValidation callSite) {
        return null;
    }

    public Process startProcess(BufferOverflowException re, UnknownError brace, LineNumberReader it, Number varUsage) {
        return null;
    }

    /**
     * Static, so one formatter slot is shared by every instance of every subclass; it stays null
     * unless assigned elsewhere.
     */
    static DateFormat formatter;

    public KeyPairGenerator publicGenerator;

    public InternalError getError() {
        return null;
    }

    public NumberFormatException getParseError() {
        return null;
    }

    public ByteArrayOutputStream createStream(OffsetDateTime offsetDateTime, NotActiveException invalidPropertiesFormatException, DateFormat base64Encoder, Runnable locale) {
        return null;
    }

    transient StackTraceElement trace;

    volatile Short shortValue;

    protected InternalError internalFailure;

    public strictfp Month getMonth() {
        return null;
    }

    protected KeyPairGenerator keyGenerator;

    transient AbstractMethodError abstractError;

    private InterruptedException interruptCause;

    protected System system;

    public Runnable getTask() {
        return null;
    }

    volatile ConstantsDialog holder;

    public String label = "X19fUEdPZ0RSS1M=";
}
