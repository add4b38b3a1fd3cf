/*
 * A final class with eight fields and nine stubs, each returning null regardless of input. Two
 * private helpers, two static factories and five instance methods are independent of each other
 * and of the fields, so there is no shared state and no required call order. Callers must handle
 * null from every method.
 */
package qualatra.support6;

import qualatra.matrix.MatrixPickerDialog;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FilePermission;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.security.AccessControlContext;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.KeyManagementException;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;

final class ValueHolder {
    public KeyManagementException keyError;
    public InterruptedIOException interruptCause;
    public DecimalFormat formatter;
    protected StringIndexOutOfBoundsException overflow;
    /**
     * Boxed Integer, so an unset count is null, not zero; unboxing it directly would throw
     * NullPointerException.
     */
    private Integer retryCount;
    transient LocalTime startTime;
    transient Number weight;
    /**
     * ObjectStreamConstants is an interface of serialization constants; this field holds a
     * reference, null until assigned.
     */
    private ObjectStreamConstants constants;

    /**
     * Private and argument-independent: returns null for any of its six inputs.
     */
    private NoSuchFieldException computeDelay(ClassCircularityError circularityError, StringBuffer buffer, ArithmeticException arithmeticError, EOFException eofError, SecureClassLoader loader, Integer value) {
        return null;
    }

    /**
     * Yields null rather than a parse error for any clone exception passed in.
     */
    private NumberFormatException parseCount(CloneNotSupportedException cloneError) {
        return null;
    }

    /**
     * Static, so callable without an instance; the four error arguments are ignored and null is
     * returned.
     */
    public static KeyManagementException buildKeyError(ObjectStreamException streamError, InternalError internalError, CharConversionException conversionError, LinkageError linkageError) {
        return null;
    }

    /**
     * Takes no input and returns null, so no AlgorithmParameters are created.
     */
    public static AlgorithmParameters createParameters() {
        return null;
    }

    /**
     * Final, so this null-returning body cannot be overridden, though the class is final anyway.
     */
    public final SecureRandom connectRandom(IllegalAccessError accessError, NullPointerException nullError, ObjectInputStream input, Enum constant, MatrixPickerDialog dialog) {
        return null;
    }

    public AccessControlContext openAccessContext(UnrecoverableKeyException keyError, SimpleDateFormat dateFormat) {
        return null;
    }

    /**
     * Holds this object's lock while returning null, serializing it against describePermission on
     * the same instance.
     */
    public synchronized PushbackInputStream takeStream() {
        return null;
    }

    public PipedInputStream pipeStream(Guard guard, ExceptionInInitializerError initError) {
        return null;
    }

    /**
     * Synchronized on the instance; null is returned for any exception and timestamp.
     */
    public synchronized FilePermission describePermission(GeneralSecurityException securityError, LocalDateTime dateTime) {
        return null;
    }

    /**
     * No field is assigned, so all eight fields start as null.
     */
    public ValueHolder() {
    }
}
