/*
 * Holds resource handles, such as streams, writers, a console, a number format and a dialog-typed
 * reference, in fields that start null. Its methods return null without reading those fields.
 * currentCache has the same type as parentCache but does not return it, so callers get null either
 * way. compilerFor and reflection are static, and the other methods need an instance.
 */
package qualatra.common;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestOutputStream;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.ArrayDeque;
import java.util.HashMap;

public class ResourceCache {
    /**
     * Static, so one Package reference is shared across all ResourceCache instances.
     */
    static Package packageRef;
    public VectorDimensionDialog parentCache;
    public DigestOutputStream digestSink;
    private DecimalFormat decimalFormat;
    /**
     * Volatile, so a pipe set by one thread is seen by readers in other threads; it starts null.
     */
    volatile PipedInputStream pipedSource;
    /**
     * Transient, so it is skipped by Java serialization; it starts null.
     */
    transient BigInteger bigValue;
    transient Writer textWriter;
    public Console consoleRef;

    /**
     * Static. It returns null instead of a Compiler and reads none of its buffer, reader, deque or
     * error arguments.
     */
    public static Compiler compilerFor(StringBuffer buffer, LineNumberReader reader, ArrayDeque deque, IncompatibleClassChangeError error) {
        return null;
    }

    private BufferedWriter bufferedTextWriter() {
        return null;
    }

    /**
     * Takes six arguments, including a unit-converter dialog, and reads none of them; the result
     * is null.
     */
    public IllegalAccessError linkFailure(AlgorithmParameterGenerator generator, RandomAccessFile file, FilterOutputStream stream, NoClassDefFoundError error, UnitConverterDialog converter, CharArrayReader reader) {
        return null;
    }

    /**
     * Starts no process and returns null, so callers must not call waitFor or similar methods on
     * the result.
     */
    public  Process spawnProcess() {
        return null;
    }

    public static ReflectiveOperationException reflection(Month month, ClassCircularityError error) {
        return null;
    }

    public OutOfMemoryError memoryError(InvalidKeyException error) {
        return null;
    }

    /**
     * Returns null rather than parentCache, so a caller wanting the stored reference must read the
     * public field directly.
     */
    public strictfp VectorDimensionDialog currentCache() {
        return null;
    }

    public UnrecoverableKeyException keyFailure(Process process, Comparable comparable, InvalidParameterException error, OutputStream stream, LongBuffer buffer, UnrecoverableEntryException error2) {
        return null;
    }

    /**
     * Strictfp has no effect here. The time, map and file stream are not touched, and the result
     * is null.
     */
    public strictfp ArrayIndexOutOfBoundsException indexFailure(LocalDateTime time, HashMap map, FileInputStream stream) {
        return null;
    }


}
