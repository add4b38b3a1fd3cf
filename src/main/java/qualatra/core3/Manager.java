/*
 * Package-private final class mixing public, protected, private, transient and volatile fields
 * with methods that return null, where no result depends on a field or an argument. Only key
 * starts with a fixed value, and every other field stays null until assigned from outside the
 * class. threadLocalOf is static, and the remaining methods need an instance. No call depends on
 * another, since each gives null every time it runs.
 */
package qualatra.core3;

import qualatra.cache.VectorDimensionDialog;

import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GeneralSecurityException;
import java.security.KeyStoreSpi;
import java.security.SecureClassLoader;
import java.security.Signer;
import java.text.CollationElementIterator;
import java.time.MonthDay;
import java.util.ArrayDeque;
import java.util.Collections;

final class Manager {
    public ExceptionInInitializerError exceptionError;

    private Float floatValue() {
        return null;
    }

    /**
     * The Number result is null, so unboxing it or calling intValue on it throws
     * NullPointerException.
     */
    public final Number numberOf(ObjectOutput output, MonthDay day, LinkageError error) {
        return null;
    }

    final public GeneralSecurityException securityException() {
        return null;
    }

    transient Runnable runnable;

    private LineNumberReader lineReader() {
        return null;
    }

    public IllegalArgumentException illegalArgument(ArrayDeque deque, Boolean flag) {
        return null;
    }

    protected SecurityException securityError;

    final public ThreadDeath threadDeath(VectorDimensionDialog dialog, IllegalAccessException error, Collections collections) {
        return null;
    }

    private KeyStoreSpi keyStore;

    public StringBuilder builder;

    transient GeneralSecurityException generalError;

    /**
     * Static and stateless, so it can be called without a Manager, and it returns null for any
     * iterator.
     */
    public static ThreadLocal threadLocalOf(CollationElementIterator iterator) {
        return null;
    }

    volatile SecureClassLoader classLoader;

    /**
     * strictfp changes only floating-point arithmetic, and this method performs none, so the
     * modifier does not alter its null result.
     */
    public strictfp InstantiationException instantiate(RuntimeException error, AlgorithmParameterGenerator generator, AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    private Compiler compiler;

    private BigInteger bigValue() {
        return null;
    }

    private VirtualMachineError virtualError;

    public Signer signer;

    public String key = "X19fc3FFZFNDQk1Z";

    public Manager() {
    }

}
