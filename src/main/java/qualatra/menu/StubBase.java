/*
 * Declares a package-private abstract base holding an Integer level, a private String label and a
 * set of methods that each return null without reading their arguments.
 */
package qualatra.menu;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.Console;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.UnsupportedEncodingException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParametersSpi;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.time.Clock;
import java.util.ArrayDeque;

/**
 * Package-private, so only classes in qualatra.menu can extend it.
 */
abstract class StubBase {
    public StubBase() {
    }

    /**
     * Nothing here assigns level, so it stays null unless a subclass sets it.
     */
    protected Integer level;
    private String label = "X19fZElYYm1QdXFwcHlwaGI=";

    private OutputStreamWriter stubWriter() {
        return null;
    }

    /**
     * Static, like stubPermission and stubPipe, so it returns null without needing an instance.
     */
    public static UnrecoverableEntryException stubCertificate(NumberFormatDialog numberFormatDialog, Clock clock, NullPointerException nullPointerException, Certificate certificate, Console console) {
        return null;
    }

    public static MatrixPickerDialog stubPermission(UnsatisfiedLinkError unsatisfiedLinkError, RuntimeException runtimeException, CloneNotSupportedException cloneNotSupportedException, ObjectInputValidation objectInputValidation, Permission permission, VirtualMachineError virtualMachineError) {
        return null;
    }

    public static PipedOutputStream stubPipe(ArithmeticException arithmeticException, ArrayDeque arrayDeque) {
        return null;
    }

    public PushbackReader stubReader(CharBuffer charBuffer, InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    public MessageDigestSpi stubDigest(Signature signature, UnrecoverableEntryException unrecoverableEntryException, Error error, Enum enumR) {
        return null;
    }

    public AlgorithmParametersSpi stubParams(AccessControlContext accessControlContext, InvalidClassException invalidClassException, PrintWriter printWriter, PrintStream printStream, CloneNotSupportedException cloneNotSupportedException, FilterReader filterReader) {
        return null;
    }

    /**
     * Being final, stubTrace and stubFloatBuffer return null in every subclass as well; the other
     * instance methods can be overridden.
     */
    public final StackTraceElement stubTrace() {
        return null;
    }

    public final FloatBuffer stubFloatBuffer() {
        return null;
    }

    public Float stubFloat() {
        return null;
    }

    public OutputStreamWriter stubOutputWriter() {
        return null;
    }

    public UnsupportedEncodingException stubEncodingError() {
        return null;
    }

    /**
     * synchronized takes the instance's monitor before returning null, so a call waits while
     * another thread holds that lock.
     */
    public synchronized SecurityException stubSecurityError() {
        return null;
    }
}
