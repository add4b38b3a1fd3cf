/*
 * Abstract base that declares fields of assorted JDK types and two encoded label strings, with
 * methods that each return null without reading their arguments or any field. No method here reads
 * or writes a field, so instance state changes only through subclasses or through the public and
 * protected fields being assigned from outside. Subclasses inherit the null results unless they
 * override one of the non-final methods.
 */
package qualatra.history2;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;
import java.time.MonthDay;

abstract class AbstractPlaceholderBase {
    public StackOverflowError overflowError;
    private CharBuffer secondCharBuffer;
    private CharBuffer charBuffer;
    public ObjectStreamClass streamClass;
    /**
     * Declared volatile so a write from one thread is seen by reads on other threads without extra
     * locking.
     */
    volatile MathContext mathContext;
    protected ObjectStreamException streamException;
    private RoundingMode roundingMode;
    protected Runnable pendingTask;
    public AbstractMethodError methodError;
    /**
     * Static, so one value is shared by every instance and subclass; nothing here assigns it, so
     * it stays null until set from outside.
     */
    static Long cachedLong;
    private String encodedLabelL = "X19fQnBJSmFkYnhnZUQ=";
    volatile UnrecoverableEntryException entryError;
    volatile BufferedInputStream inputBuffer;
    protected String encodedLabelM = "X19fd052QXRxVVhF";

    public AbstractPlaceholderBase() {
    }

    private DataOutputStream createDataStream() {
        return null;
    }

    private IllegalThreadStateException createThreadStateError() {
        return null;
    }

    public static IntBuffer createIntBuffer() {
        return null;
    }

    public static OutputStreamWriter createWriter(StringBuilder builder, StackTraceElement element, PipedReader reader, DigestOutputStream stream) {
        return null;
    }

    /**
     * Synchronized on the instance even though the body only returns null, so concurrent callers
     * still take turns on this object's monitor.
     */
    public synchronized KeyStoreException buildKeyStoreError(Long value, Error error, NoSuchFieldException fieldException) {
        return null;
    }

    public strictfp DomainCombiner createDomainCombiner(LineNumberReader reader, ArithmeticException arithmeticException, ProcessBuilder builder, Collator collator, ObjectOutput output) {
        return null;
    }

    /**
     * Declared to return java.lang.Math, whose constructor is private, so null is the only value
     * such a method can return.
     */
    public Math createMath(KeyRep rep, IOException ioException, MonthDay day) {
        return null;
    }

    public BufferOverflowException createOverflowBuffer() {
        return null;
    }

    public SecurityException createSecurityError() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null whatever is passed, null arguments
     * included.
     */
    public final InstantiationError createInstantiationError(DateTimeException dateTimeException, DataInput input) {
        return null;
    }

    public final OutputStreamWriter createSymbolWriter(DecimalFormatSymbols symbols) {
        return null;
    }
}
