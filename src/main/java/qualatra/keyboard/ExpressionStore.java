/*
 * Declares an abstract holder of transient, volatile and public fields of platform types, plus a
 * private string preset to a fixed literal. The class itself never assigns the other fields or
 * reads any of them. Every method returns null regardless of its arguments, and the constructor
 * does no work.
 */
package qualatra.keyboard;

import java.io.FilterInputStream;
import java.io.IOError;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSource;
import java.security.KeyException;
import java.security.Permissions;
import java.security.SignatureSpi;
import java.time.Duration;
import java.time.YearMonth;
import java.util.AbstractMap;

abstract class ExpressionStore {
    transient ProcessBuilder processBuilder;
    volatile VerifyError verifyError;
    public System primarySystem;
    public YearMonth yearMonth;
    volatile AlgorithmParameterGeneratorSpi generatorSpi;
    public Permissions permissions;
    transient SignatureSpi signatureSpi;
    private StringBuffer buffer;
    private CharBuffer charBuffer;
    public System secondarySystem;
    /**
     * Fixed literal set at construction; no method in this class reads it.
     */
    private String text = "X19fSEVhSEZlaFVp";

    public ExpressionStore() {}
    private Runnable createTask(StackTraceElement stackTraceElement, AbstractMap abstractMap, Number number, ReadOnlyBufferException readOnlyBufferException, Appendable appendable, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }
    private FilterInputStream createFilterStream() {return null;}
    public KeyException createKeyError() {return null;}
    public ThreadDeath createThreadDeath() {return null;}
    public StringBuffer createStringBuffer() {return null;}
    public Duration createDuration(AbstractMethodError abstractMethodError, PrintStream printStream, IOError ioError, LongBuffer longBuffer, CodeSource codeSource) {return null;}
    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time, although
     * each call just returns null.
     */
    public synchronized Compiler createCompiler(Void voidR, BufferOverflowException bufferOverflowException, Comparable comparable) {
        return null;
    }
}
