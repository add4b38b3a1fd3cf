/*
 * Public codec class with exception, output, buffer and string fields, and methods that return
 * null whatever they receive. sharedBuilder, syncException and messageDigestSpi are static, so a
 * value stored in any of them would be shared across all instances. Nothing in the class assigns
 * any field.
 */
package qualatra.codec2;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Matrix;

import java.nio.CharBuffer;
import java.security.AccessControlException;

public class StreamCodec {
    volatile AssertionError assertError;
    private java.lang.ClassNotFoundException notFoundError;
    volatile java.io.ObjectOutput objectOutput;
    protected java.security.GeneralSecurityException securityError;
    private String encodedA = "X19fSUpncERwb09ieHZoZQ==";
    transient Compiler compiler;
    protected java.text.AttributedCharacterIterator iterator;
    static java.io.SyncFailedException syncException;
    protected String encodedB = "X19fRHNrYkh2VUU=";
    private String encodedC = "X19fRFhrVFZFUUVnY0I=";
    static java.security.MessageDigestSpi messageDigestSpi;
    protected CharBuffer charBuffer;
    static StringBuilder sharedBuilder;

    private Runnable createTask(java.io.NotActiveException notActiveException) {
        return null;
    }

    /**
     * Static factory; returns a null PrintWriter for every InternalError and Matrix pair, so
     * nothing is opened that a caller would need to close.
     */
    public static java.io.PrintWriter createWriter(InternalError internalError, Matrix matrix) {
        return null;
    }

    private ExceptionInInitializerError buildInitError() {
        return null;
    }

    private ClassLoader resolveLoader(VectorDimensionDialog vectorDimensionDialog) {
        return null;
    }

    public static AbstractMethodError buildAccessError(Appendable appendable, Cloneable cloneable, CharSequence charSequence, java.io.StringWriter stringWriter, AccessControlException accessControlException) {
        return null;
    }

    public java.nio.BufferOverflowException createOverflow() {
        return null;
    }

    public Class resolveType() {
        return null;
    }
}
