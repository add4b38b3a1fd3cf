/*
 * Declares an abstract policy-related base that holds a shared Policy and per-instance count, key
 * and date fields, along with many factory-style methods. Every method returns null and reads none
 * of its arguments, so null is accepted for each parameter. The synchronized methods lock the
 * instance monitor, and the static ones need no instance.
 */
package qualatra.holder;

import java.io.Externalizable;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.PolicySpi;
import java.text.AttributedCharacterIterator;
import java.time.Duration;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Stack;

abstract class PolicyBase {
    /**
     * Static, so one value is shared by all instances and subclasses, with no synchronization
     * around access to it.
     */
    static Policy policy;
    /**
     * A boxed Long that starts as null, so unboxing it before it is assigned throws
     * NullPointerException.
     */
    public Long count;
    protected Comparable key;
    protected LocalDate date;
    private AbstractMethodError abortFault;

    public PolicyBase() {}

    /**
     * Private and not called inside the class, so subclasses cannot reach it.
     */
    private InvalidParameterException paramFault(FileNotFoundException first, MessageDigestSpi second, Byte third, AutoCloseable fourth, Duration fifth, UnsupportedClassVersionError sixth) {
        return null;
    }

    /**
     * Static and independent of instance state; the result is null.
     */
    public static SecurityManager guardFor(LongBuffer first, AccessControlException second) {
        return null;
    }

    /**
     * Synchronized on the instance, so it serializes with timestampFor on the same object.
     */
    public synchronized StackOverflowError overflowFor(ArrayIndexOutOfBoundsException first, AlgorithmConstraints second, IllegalAccessError third, Externalizable fourth, Error fifth) {
        return null;
    }

    public synchronized OffsetDateTime timestampFor(Math first, AttributedCharacterIterator second, LinkageError third, StringReader fourth) {
        return null;
    }

    /**
     * strictfp has no effect because no floating-point work is done.
     */
    public strictfp Duration spanFor(AbstractMethodError first, DomainCombiner second) {
        return null;
    }

    /**
     * Two parameters share the overflow exception type, so arguments can be swapped without a
     * compile error; neither is used.
     */
    public strictfp ArrayList collectFor(BufferOverflowException first, Buffer second, FileFilter third, BufferOverflowException fourth) {
        return null;
    }

    /**
     * Returns null, not an empty buffer, so callers must check before reading.
     */
    public FloatBuffer bufferFor(MonthDay first, AuthProvider second) {
        return null;
    }

    public PrintStream printerFor(PolicySpi first, Stack second, ProcessBuilder third) {
        return null;
    }

    /**
     * The enum argument is not copied or read, and the result is null.
     */
    public Cloneable copyOf(Enum first) {
        return null;
    }
}
