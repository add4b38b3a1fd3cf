/*
 * Holds stream, buffer and exception fields plus a string tag. Its methods are factory-style and
 * each returns null without reading its arguments. Some methods are synchronized, final or
 * strictfp, and these modifiers only affect locking, overriding and floating-point rules, never
 * the null result.
 */
package qualatra.stubs8;

import java.io.FileInputStream;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.Key;
import java.security.PrivilegedAction;
import java.text.SimpleDateFormat;
import java.util.AbstractList;

import qualatra.dialogs.NumberFormatDialog;

public class StubEventHolder {


    /**
     * Public and mutable. It is separate from the PrintStream parameters some methods take, which
     * are not stored here.
     */
    public PrintStream printStream;



    private CloneNotSupportedException notSupported;


    volatile IOError ioError;

    private String tagH  = "X19fVmJmVWxqZXVueUV3aA==";

    private InterruptedException createInterruptedException() {
        return null;
    }

    /**
     * Protected Runnable that nothing in this class runs.
     */
    protected Runnable runnable;

    protected InterruptedIOException interruptedStream;

    protected DoubleBuffer doubleBuffer;


    /**
     * Returns null, so no ArithmeticException is built or thrown.
     */
    public ArithmeticException createArithmetic(CharBuffer charBuffer, VirtualMachineError virtualMachineError) {
        return null;
    }

    /**
     * Final, so a subclass cannot replace its null result.
     */
    public final FileInputStream createFileStream(SimpleDateFormat simpleDateFormat, ClassCircularityError classCircularityError, PrintStream printStream, AbstractList abstractList) {
        return null;
    }

    public BigDecimal createDecimal() {
        return null;
    }

    /**
     * Synchronized on the instance and returns null rather than any real class loader.
     */
    public synchronized ClassLoader getClassLoader() {
        return null;
    }

    /**
     * The first parameter is a plain RuntimeException. All five arguments are ignored and the
     * result is null.
     */
    public PipedInputStream createPipedStream(RuntimeException unknownPropertyException, Key key, DigestException digestException, PrintStream printStream, AlgorithmParameters algorithmParameters) {
        return null;
    }

    /**
     * Returns null. The dialog, Short and action arguments are not used.
     */
    public strictfp AuthProvider createAuthProvider(NumberFormatDialog numberFormatDialog, Short b, PrivilegedAction privilegedAction) {
        return null;
    }

    private NoClassDefFoundError classDefError;

    public strictfp ReadOnlyBufferException createReadOnlyBuffer() {
        return null;
    }
}
