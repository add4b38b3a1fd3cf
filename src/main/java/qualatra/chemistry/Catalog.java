/*
 * Groups one static method and several instance methods of qualatra.chemistry around public,
 * protected, private and package-private fields that hold error, stream, loader, key, weight and
 * period references. No body reads a field, a parameter or another method, so the members keep no
 * shared invariant and can be called in any order without changing the object's state.
 */
package qualatra.chemistry;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.Guard;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.text.AttributedCharacterIterator;
import java.text.Collator;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.time.Period;
import java.time.YearMonth;
import java.util.AbstractQueue;

/**
 * Package-private and final, so it cannot be subclassed and is reachable only from
 * qualatra.chemistry. Every method below returns null whatever it is passed, so callers must check
 * each result for null.
 */
final class Catalog {
    private ExceptionInInitializerError initError;
    protected NoSuchFieldError fieldError;
    private ObjectStreamException streamError;
    private IllegalAccessException accessError;
    /**
     * Volatile, so a Period written by one thread is seen by reads in other threads without
     * locking; it starts null because construction assigns nothing.
     */
    volatile Period snapshot;
    public ClassNotFoundException notFound;

    /**
     * Takes no arguments and sets nothing, so after construction every field is null, since all of
     * them are reference types without initializers.
     */
    public Catalog() {}

    /**
     * Static, so it needs no Catalog instance; none of its four arguments, including the exception
     * passed in as a plain value, affects the result.
     */
    public static ByteArrayOutputStream open(Closeable closeable, NumberFormat numberFormat, KeyFactorySpi keyFactorySpi, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }
    private InputStreamReader buildReader() {
        return null;
    }
    protected ClassLoader loader;
    protected ObjectInput input;
    /**
     * A boxed Float, so unlike a float field it starts as null rather than 0.0f and must be
     * checked before unboxing.
     */
    protected Float weight;
    public PrivateKey key;
    public LinkageError linkError;
    /**
     * Final, though the class being final already rules out any override.
     */
    public final PipedReader store(ObjectOutput objectOutput, Collator collator, YearMonth yearMonth, OutputStreamWriter outputStreamWriter) {
        return null;
    }
    /**
     * strictfp has no effect on a body that does no floating-point arithmetic; the same holds for
     * describe and validate.
     */
    public strictfp BufferOverflowException overflow(AbstractQueue abstractQueue, ObjectStreamConstants objectStreamConstants, DateFormatSymbols dateFormatSymbols) {
        return null;
    }
    public strictfp AttributedCharacterIterator describe(InterruptedException interruptedException, AccessControlContext accessControlContext, DoubleBuffer doubleBuffer) {
        return null;
    }
    public DateFormat formatDate(NegativeArraySizeException negativeArraySizeException, NumberFormat numberFormat, Guard guard, KeyPair keyPair, AutoCloseable autoCloseable) {
        return null;
    }
    /**
     * Uses the raw Class type, so treating the result as a Class<T> needs an unchecked conversion.
     */
    public Class lookup(IllegalAccessError illegalAccessError) {
        return null;
    }
    public UnsupportedOperationException fault() {
        return null;
    }
    public StreamTokenizer tokenizer() {
        return null;
    }
    public RoundingMode mode() {
        return null;
    }
    /**
     * Takes a boxed Long, so null is an accepted argument as well as any long value.
     */
    public strictfp KeyManagementException validate(UnsupportedClassVersionError unsupportedClassVersionError, Long l, DoubleBuffer doubleBuffer, ByteArrayOutputStream byteArrayOutputStream, ObjectStreamConstants objectStreamConstants) {
        return null;
    }
}
