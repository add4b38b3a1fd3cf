/*
 * Declares fields and methods whose methods each return null without reading their parameters, so
 * every caller receives null from each of them and has to handle that result.
 */
package qualatra.programming;

import qualatra.cache.RootListDialog;
import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Cell;
import qualatra.dialogs.NumberFormatDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.PushbackReader;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.security.DigestException;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.Permissions;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Month;
import java.time.Period;

public class StubResults {
    protected IllegalThreadStateException threadStateError;
    /**
     * Marked transient, so Java serialization would skip it; the class itself does not implement
     * Serializable.
     */
    transient SyncFailedException syncError;
    /**
     * These three fields are volatile, so a value written by one thread becomes visible to reads
     * on other threads without locking.
     */
    volatile Cell cache;
    volatile Permission permission;
    volatile KeyPair cachedKeyPair;
    private KeyPair keyPair;
    public DecimalFormatSymbols symbols;
    public ArithmeticException arithmeticError;
    public Exception exception;
    public InternalError internalError;
    /**
     * Static, so a single value is shared by every instance rather than held per object.
     */
    static FilterInputStream fallbackStream;

    /**
     * Returns null for any arguments, including all-null ones, so what is passed has no effect on
     * the result.
     */
    public DigestException buildDigestException(ObjectStreamClass desc, VectorDimensionDialog indicies, Instant instant, UnrecoverableKeyException cause, InterruptedIOException t, StreamTokenizer in) {
        return null;
    }

    private ObjectOutput createOutput() {
        return null;
    }

    public IncompatibleClassChangeError createIncompatibleClassChange() {
        return null;
    }

    public NotSerializableException createNotSerializable() {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    /**
     * strictfp governs floating-point arithmetic only; with a body that computes nothing, the
     * result is still null.
     */
    public strictfp Serializable toSerializable(InvalidObjectException x2, Permissions CAPACITY_MULTIPLIER, NoSuchFieldError SUBSTITUTION_CHAR, CloneNotSupportedException c, Cloneable cl, ObjectStreamException e) {
        return null;
    }

    public Short findShort(Iterable iterable, MatrixPickerDialog ds){
        return null;
    }

    public LocalDate toLocalDate(Period period) {
        return null;
    }

    public MathContext toMathContext(LinkageError n) {
        return null;
    }

    public IllegalAccessException toIllegalAccess(Long offset, RootListDialog isBadBytes, IllegalArgumentException readOnly, Month period, UnrecoverableEntryException it) {
        return null;
    }

    public strictfp NumberFormatDialog parseBuilder(StringBuilder chars) {
        return null;
    }

    /**
     * Like every method here, ignores its three arguments and yields null.
     */
    public MessageDigestSpi toMessageDigest(KeyException sm, PushbackReader os, NumberFormat appendable) {
        return null;
    }
}
