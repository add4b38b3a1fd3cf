/*
 * Holds settings state in an abstract base whose fields start null, except the two label strings.
 * Every method returns null without reading its arguments or any field. No method changes shared
 * state, so calls may come in any order, and callers must treat each result as absent.
 */
package qualatra.common;

import java.io.FileWriter;
import java.io.IOError;
import java.io.InputStream;
import java.io.ObjectInput;
import java.math.BigDecimal;
import java.math.MathContext;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.SecureClassLoader;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.Collections;

abstract class AbstractSettings {


    /**
     * Static, so it needs no instance. It returns null, so a caller that needs a precision or
     * rounding mode must build its own context.
     */
    public static MathContext defaultMathContext() {
        return null;
    }

    /**
     * Private helper that ignores the given format and returns null rather than an action to run.
     */
    private PrivilegedAction buildFormatAction(NumberFormat format) {
        return null;
    }

    public UnknownError fallbackError;
    protected Short retryCount;
    /**
     * Public and not final, so code outside the class may replace this fixed literal after
     * construction.
     */
    public String keyLabel = "X19faG5DeElwTUZxQQ==";
    protected String valueLabel = "X19fZ3hEdUpIZ3FhX2ZX";

    private CharSequence sourceText;

    private FileWriter logWriter;


    protected UnknownError pendingError;

     public BigDecimal decimalValue() {
        return null;
    }

    public AbstractMethodError abstractError() {
        return null;
    }

    public ClassCastException castFailure() {
        return null;
    }

    public AuthProvider authFor(StackOverflowError error) {
        return null;
    }

    private ExceptionInInitializerError resolveFailure() {
        return null;
    }

    /**
     * Synchronized on the instance although it reads no state. The lock only keeps it from
     * overlapping with resolveComparable on the same object. The four arguments are ignored and
     * the result is null.
     */
    public synchronized InputStream openStream(RuntimeException cause, IOError error, ObjectInput input, GuardedObject object) {
        return null;
    }

    public synchronized Comparable resolveComparable(Guard guard, SecureClassLoader loader, Collections collections, BootstrapMethodError error) {
        return null;
    }

    /**
     * Static and stateless; the collection, error and permission are never read.
     */
    public static CodeSigner createSigner(AbstractCollection collection, NoSuchProviderException error, AllPermission permission) {
        return null;
    }

    public AbstractSettings() {
    }
}
