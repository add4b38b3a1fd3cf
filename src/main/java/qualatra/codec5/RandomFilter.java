/*
 * A final, package-private holder of methods that each return null, plus a mix of static and
 * instance fields. openFileWriter is the only synchronized method, and the static fields
 * throwableCache and providerException are shared by every instance, while the rest belong to each
 * object.
 */
package qualatra.codec5;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Matrix;

import java.io.CharConversionException;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.PipedWriter;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.text.BreakIterator;
import java.text.DateFormat;

final class RandomFilter {

    public RandomFilter() {}

    /**
     * Private, so only code inside RandomFilter can call it.
     */
    private IncompatibleClassChangeError buildIncompatibleError() {
        return null;
    }

    public synchronized FileWriter openFileWriter(Matrix matrix) {
        return null;
    }

    public StringBuffer getStringBuffer() {
        return null;
    }

    public ThreadDeath getThreadDeath() {
        return null;
    }

    public Cloneable getCloneable() {
        return null;
    }

    public final VectorDimensionDialog getContext(Runnable runnable) {
        return null;
    }

/**
 * strictfp governs floating-point evaluation, but the body does no arithmetic, and all six
 * arguments may be null.
 */
public strictfp PipedWriter createPipedWriter(DateFormat format, ClassCastException castError, Byte aByte, BreakIterator breakIterator, NoSuchFieldException fieldError, SecurityException securityError) {
        return null;
    }

    public final PolicySpi getPolicySpi(CharConversionException conversionError, AssertionError assertionError, UnsatisfiedLinkError linkError, FilterOutputStream outputStream, ArithmeticException arithmeticError, Thread thread) {
        return null;
    }

    public UnsupportedOperationException getUnsupported() {
        return null;
    }

public PrivilegedExceptionAction getPrivilegedAction() {
        return null;
    }
    protected SecureRandom random;
    /**
     * A Void reference can only hold null, because Void cannot be instantiated.
     */
    transient Void voidValue;
    private Thread thread;
    public FilenameFilter filter;
    private Throwable throwable;
    static Throwable throwableCache;
    private ArithmeticException arithmeticError;
    /**
     * Set to a fixed literal for each instance at construction, and because it is private, only
     * this class can change it.
     */
    private String encodedName = "X19fR05Gbmt2c0hyaV9PZko=";
    static ProviderException providerException;
    protected String encodedLabel = "X19fTWlCZExITW8=";
}
