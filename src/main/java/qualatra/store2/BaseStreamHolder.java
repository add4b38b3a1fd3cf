/*
 * Abstract package-private base in store2 that holds collation, writer and task references, plus
 * two static fields shared by every instance. Its static factory methods and instance methods each
 * return null without reading their parameters, so no call depends on the object's fields, which
 * stay null here. It imports a dialog type from the cache package only to name one parameter of a
 * private method.
 */
package qualatra.store2;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.WriteAbortedException;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainCombiner;
import java.security.Key;
import java.security.PrivilegedExceptionAction;
import java.text.Collator;
import java.time.Year;

abstract class BaseStreamHolder {
    private Collator collator;
    public NotActiveException inactiveState;
    protected Runnable worker;
    protected StrictMath mathHelper;
    private InvalidMarkException marker;
    private OutputStreamWriter writer;
    /**
     * Static, like errorCache, so each holds one value per class rather than per object; nothing
     * here sets either one.
     */
    static Exception lastException;
    static IllegalAccessError errorCache;
    public BaseStreamHolder() {}
    public static BufferedOutputStream createStream(DomainCombiner combiner, ObjectStreamField field,
                                             IllegalStateException stateError, Year year) { return null; }
    private WriteAbortedException buildHeader(IllegalArgumentException argError, InstantiationException instError,
                                              VectorDimensionDialog dialog, LineNumberReader reader,
                                              InvalidClassException invalidError) { return null; }
    /**
     * Static, so it can be called without an instance; it ignores all six arguments and returns
     * null.
     */
    public static DoubleBuffer wrapBuffer(IntBuffer buffer, AlgorithmParameterGenerator generator, Compiler compiler,
                                   String text, Runnable runnable, PrivilegedExceptionAction action) { return null; }
    /**
     * Final, so subclasses keep this version, which returns null.
     */
    public final FilterReader openFilterReader() { return null; }
    public Reader openDescriptorReader(ThreadLocal local, FileDescriptor descriptor) { return null; }
    public Key deriveKey(UnsupportedOperationException unsupportedError, ReflectiveOperationException reflectError,
                         CharArrayWriter writer) { return null; }
    public BufferedInputStream getBufferedInput() { return null; }
}
