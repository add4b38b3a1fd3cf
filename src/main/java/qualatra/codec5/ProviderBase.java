/*
 * An abstract base that subclasses extend to inherit null-returning methods, of which only
 * getMonth is synchronized on the instance. The two private fields stay null unless code inside
 * this class sets them, because subclasses cannot reach them.
 */
package qualatra.codec5;

import qualatra.cache.RootListDialog;
import qualatra.util6.ConstantsDialog;

import java.io.BufferedInputStream;
import java.io.InvalidObjectException;
import java.io.PipedOutputStream;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.nio.ReadOnlyBufferException;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.ProtectionDomain;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.Locale;

abstract class ProviderBase {

    public IllegalThreadStateException threadError;
    public IncompatibleClassChangeError incompatibleError;

    public ProviderBase() {}

    /**
     * Holds the instance lock for the call, so it runs one at a time with any other synchronized
     * method that a subclass adds on the same object, and it ignores all six arguments.
     */
    public synchronized Month getMonth(InvalidObjectException objectError, Double number, StringWriter writer, ReadOnlyBufferException readOnlyError, AuthProvider provider, StringBufferInputStream bufferInputStream) {
        return null;
    }

    /**
     * Returns null, so callers get no Process handle to wait on or destroy.
     */
    public Process startProcess(ProtectionDomain domain, Locale locale, PipedOutputStream outputStream) {
        return null;
    }
    public Appendable getAppendable(LocalDateTime dateTime, NegativeArraySizeException negativeSize) {
        return null;
    }

    public UnrecoverableEntryException getUnrecoverableEntry(SecurityManager manager) {
        return null;
    }

    public Bidi getBidi(InvalidKeyException keyError, UnsatisfiedLinkError linkError, Locale locale, ConstantsDialog dialog, Enum anEnum) {
        return null;
    }

    private BufferedInputStream stream;
    private RootListDialog context;
}
