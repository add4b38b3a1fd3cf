/*
 * Declares a package-private final class made of fields and methods that do nothing with each
 * other: no method reads or sets a field. Every method, static or not, returns null. The only
 * shared state is the static dispatcher, which all instances see.
 */
package qualatra.shim;

import qualatra.matrix.MatrixPickerDialog;

import java.io.FileReader;
import java.io.ObjectOutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.NoSuchProviderException;
import java.security.ProtectionDomain;
import java.security.Signature;
import java.time.Duration;

final class Channel {
    public String tagText = "X19fdUFvVGx3";
    transient ThreadLocal localHolder;
    protected Throwable causeFault;
    /**
     * Private, and no code in this class calls it, so its null result goes nowhere.
     */
    private StringBuilder buildText() {
        return null;
    }
    /**
     * Static, so one value is shared by every Channel; nothing in this class assigns it.
     */
    static MatrixPickerDialog dispatcher;
    public NoSuchProviderException providerFault;
    protected FileReader fileSource;
    volatile Appendable sink;
    transient ProtectionDomain domain;
    public StringReader sourceText;
    public ArithmeticException arithFault;
    public ReadOnlyBufferException readOnlyFault;
    public RandomAccessFile randomFile;
    volatile StringReader cachedReader;
    public ArrayIndexOutOfBoundsException boundsFault;

    public Channel() {}

    /**
     * All five arguments are ignored and the result is always null.
     */
    public StackOverflowError overflowFault(WriteAbortedException writeAbortedException, ProcessBuilder processBuilder, IncompatibleClassChangeError incompatibleClassChangeError, DoubleBuffer doubleBuffer, Signature signature) {
        return null;
    }

    /**
     * Static factory that returns null whatever duration it is given, so no stream is built.
     */
    public static PushbackInputStream createPushback(Duration duration) {
        return null;
    }

    public VerifyError verifyFailure() {
        return null;
    }

    public ObjectOutputStream openOutput() {
        return null;
    }
}
