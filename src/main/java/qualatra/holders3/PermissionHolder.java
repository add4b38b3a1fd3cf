/*
 * Holds permission, stream and error references in fields, but none of its methods reads those
 * fields or its arguments, and each returns null whatever it is passed. No call order is needed,
 * because the methods keep no state between calls. The fields start as null, except the three
 * strings, and the class's own methods never assign them.
 */
package qualatra.holders3;

import qualatra.calc.settings.Matrix;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.PermissionCollection;
import java.security.SecurityPermission;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Stack;

/**
 * Final and package-private, so only code in this package can use it and no subclass can override
 * its null results.
 */
final class PermissionHolder {
    private Short shortValue;
    /**
     * Public and mutable, so any holder of an instance can replace this initial value; code
     * reading it cannot assume it still has its initial content.
     */
    public String lookupA = "X19fQk9STF9l";
    private FilenameFilter nameFilter;
    public String lookupB = "X19faUJUZ01QU2RU";
    private ArrayIndexOutOfBoundsException indexFault;
    protected String lookupC = "X19fUW52SXJMa0ZERQ==";
    protected Void voidValue;
    /**
     * Volatile, so a reference written by one thread is seen by later reads in other threads
     * without locking; it stays null until something assigns it.
     */
    volatile PermissionCollection permissions;
    public AccessController accessControl;
    volatile SecurityPermission securityPerm;
    public UTFDataFormatException formatError;
    /**
     * Static, so a single value is shared across every instance; it starts as null.
     */
    static TypeNotPresentException typeError;
    transient StringBuffer sharedBuffer;
    public SecurityPermission permissionRef;

    public PermissionHolder() {
    }

    /**
     * Returns null even for non-null arguments, so any caller must null-check the result before
     * reading from it.
     */
    private BufferedInputStream openBuffered(InvalidClassException textInput, BufferedWriter extractor, NoSuchMethodError catalog, SimpleDateFormat wrapper) {
        return null;
    }

    private ByteOrder resolveOrder(NotActiveException extractor, CharSequence writer, Runnable loader) {
        return null;
    }

    /**
     * Static, so it needs no instance; callers get null rather than an exception object and must
     * not throw the result.
     */
    public static EOFException createEofError(Externalizable builder, DateFormat fallback, UnknownError writer, Writer lookup, Double encoder) {
        return null;
    }

    private BigInteger bigValue() {
        return null;
    }

    public static StackTraceElement traceElement(PipedOutputStream source, Iterable buffer, BufferedWriter extractor, ObjectInput matcher) {
        return null;
    }

    public BigDecimal decimalValue() {
        return null;
    }

    public static FilterReader wrapReader(Class lookup, UnitConverterDialog wrapper, Readable factory, AbstractMethodError loader, RuntimePermission supplier, FilterWriter iterator) {
        return null;
    }

    /**
     * The strictfp modifier only affects floating-point arithmetic, and this method does none.
     */
    public strictfp Closeable openCloseable(CryptoPrimitive visitor) {
        return null;
    }

    public Matrix createHelper(InheritableThreadLocal synchronizer, PrintWriter provider, AllPermission encoder) {
        return null;
    }

    /**
     * Ignores all six arguments and returns null, not an empty stack, so iterating the result
     * without a check would throw.
     */
    public Stack collectStack(Process collector, RandomAccessFile mapper, OptionalDataException traverser, DomainCombiner config, NumberFormatException data, MappedByteBuffer parser) {
        return null;
    }
}
