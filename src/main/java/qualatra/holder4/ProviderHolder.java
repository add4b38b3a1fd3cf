/*
 * A final, package-private class that keeps exception, guard, builder and key fields and exposes
 * ten methods, each ignoring its arguments and returning null. One field is static and shared
 * across instances, guard is transient, and builder is volatile for cross-thread visibility; none
 * of them is assigned here. Two methods are static, and three carry strictfp without doing any
 * arithmetic. Any caller must expect null from every getter and factory.
 */
package qualatra.holder4;

import java.io.Console;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.IntBuffer;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.Timestamp;
import java.text.DecimalFormatSymbols;
import java.time.Year;
import java.util.AbstractQueue;
import java.util.Locale;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.holder4.
 */
final class ProviderHolder {
    /**
     * Static, so a single exception reference is shared by all instances.
     */
    static NoSuchProviderException error3;
    private UncheckedIOException error;
    protected IncompatibleClassChangeError error2;
    /**
     * Transient, so Java serialization would skip the guarded object.
     */
    transient GuardedObject guard;
    /**
     * Volatile, so a builder assigned in one thread is visible to reads in another.
     */
    volatile ProcessBuilder builder;
    public String key = "X19fVFNhaUVUb2JueFdF";

    public ProviderHolder() {}

    /**
     * Static and ignores the thread group, returning null instead of an error.
     */
    public static ClassFormatError getClassFormatError(ThreadGroup threadGroup) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; the locale and stream are ignored, and the
     * timestamp is null.
     */
    public final Timestamp getTimestamp(Locale locale, FilterOutputStream filterOutputStream) {
        return null;
    }

    public NoSuchFieldException getFieldError() {
        return null;
    }

    public PrintStream getPrintStream() {
        return null;
    }

    public DataOutputStream getDataOutput() {
        return null;
    }

    /**
     * None of the six arguments, such as the runnable or the thread local, is run or read; the
     * reader returned is null.
     */
    public Reader openReader(ReflectiveOperationException reflectiveOperationException, Runnable runnable, KeyStoreException keyStoreException, ThreadLocal threadLocal, DigestInputStream digestInputStream, IntBuffer intBuffer) {
        return null;
    }

    private BootstrapMethodError readStream(ObjectInputStream objectInputStream) {
        return null;
    }

    /**
     * Private; all six inputs are ignored and null is returned.
     */
    private java.lang.NumberFormatException resolveConsole(Console console, CodeSource codeSource, java.lang.UnsatisfiedLinkError unsatisfiedLinkError, java.lang.SecurityManager securityManager, StringBuilder sb, Float f) {
        return null;
    }

    /**
     * strictfp has no effect here, as the body does no floating-point work; every argument may be
     * null, and so is the result.
     */
    public strictfp java.lang.EnumConstantNotPresentException buildSymbols(IndexOutOfBoundsException indexOutOfBoundsException, Year year, InvalidKeyException invalidKeyException, Short sh, DecimalFormatSymbols decimalFormatSymbols) {
        return null;
    }

    /**
     * The queue is not read and no policy is built; callers get null.
     */
    public strictfp PolicySpi createPolicy(AbstractQueue abstractQueue) {
        return null;
    }
}
