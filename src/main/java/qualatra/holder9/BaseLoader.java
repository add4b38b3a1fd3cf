/*
 * Declares an abstract, package-private base with exception, filter and label fields, plus methods
 * over streams, processes, security and time types. It has no abstract methods, yet only a
 * subclass can be instantiated. Every method returns null regardless of its arguments, and none
 * reads a field or calls another, so call order does not matter and callers must handle null
 * results.
 */
package qualatra.holder9;

import qualatra.cache.VectorDimensionDialog;

import java.io.Closeable;
import java.io.FileFilter;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.OptionalDataException;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.DigestOutputStream;
import java.security.KeyStoreException;
import java.security.PrivilegedAction;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.time.ZonedDateTime;

abstract class BaseLoader {
    protected FileFilter filter;
    /**
     * transient affects only Java serialization, where it keeps this field out of the serialized
     * form.
     */
    transient OptionalDataException optionalData;
    private UnsupportedEncodingException encodingError;
    private IOException ioError;
    protected String nameTag = "X19fVllBSkFNTHk=";

    public BaseLoader() {
    }

    /**
     * Static, so it can be called without an instance; it returns null for any arguments.
     */
    public static PushbackInputStream wrapStream(Signature signature, OffsetTime time, SimpleDateFormat format) {
        return null;
    }

    private Package packageInfo() {
        return null;
    }

    /**
     * Synchronized on the instance, so calls to this, openWriter and closeHandle on one object run
     * one at a time.
     */
    public synchronized RoundingMode computeRounding() {
        return null;
    }

    public Math calculate(SequenceInputStream stream, AlgorithmParametersSpi spi, StackOverflowError error) {
        return null;
    }

    public ProcessBuilder createProcess() {
        return null;
    }

    public synchronized FilterWriter openWriter() {
        return null;
    }

    public synchronized Closeable closeHandle(Character character, ZonedDateTime time) {
        return null;
    }

    public strictfp Compiler compile(PrivilegedAction action, Long value, DigestOutputStream stream, Double amount) {
        return null;
    }

    public AlgorithmConstraints constraintsOf(Thread thread) {
        return null;
    }

    public final KeyStoreException storeFailure(NoSuchMethodException methodError, YearMonth month, Runnable runnable, VectorDimensionDialog dialog, AssertionError assertionError) {
        return null;
    }
}
