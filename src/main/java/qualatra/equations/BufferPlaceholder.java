/*
 * Holds fields typed with JDK classes and methods that each return null whatever their arguments
 * are. Any caller gets null for the declared return type and has to check for it before use.
 */
package qualatra.equations;

import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.PrivilegedAction;
import java.util.AbstractMap;

public class BufferPlaceholder {
    protected IllegalThreadStateException threadFault;
    public  MathContext mathContext;
    public  PrintWriter printer;
    protected RandomAccessFile accessFile;
    /**
     * This field is volatile, so a write from one thread is seen by reads on other threads without
     * extra locking.
     */
    volatile ObjectOutput output;
    protected Throwable failure;
    /**
     * transient only matters to Java serialization, and this class does not implement
     * Serializable.
     */
    transient AbstractMap cacheMap;

    private ClassCircularityError buildCircularity() { return null; }

    private ExceptionInInitializerError buildInitError() { return null; }

    public IllegalAccessError createAccessError() { return null; }

    public LineNumberReader openLineReader() { return null; }

    public ProcessBuilder startProcess(PrivilegedAction privilegedAction, Compiler compiler, ReadOnlyBufferException readOnlyBufferException, InternalError internalError, TypeNotPresentException typeNotPresentException, AlgorithmParameterGenerator algorithmParameterGenerator) { return null; }
}
