/*
 * Holds a set of fields and a group of methods that each return null and ignore their parameters;
 * two fields are string constants assigned at construction, and every other field starts out null.
 * No method reads or writes a field. The class defines no constructor, so Java supplies a public
 * no-argument one.
 */
package qualatra.helpers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InvalidObjectException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.KeyRep;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.security.Signer;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.AbstractMap;
import java.util.HashMap;

public class ConfigStore {
    public String encodedPrefix = "X19fVmJQdUdjVA==";

    protected String encodedSuffix = "X19fbWpmeE5oQ2tUTkdtSw==";

    transient File cacheDir;

    public LongBuffer timestamps;

    /**
     * Static, like secondFailure, so one value is shared by every ConfigStore rather than kept per
     * instance.
     */
    static BufferUnderflowException firstFailure;

    static BufferUnderflowException secondFailure;

    private PrivilegedExceptionAction action;

    private HashMap buildIndex(ClassNotFoundException notFound, Exception error, DateFormat format) {
        return null;
    }

    private AbstractMap buildMap(NumberFormat format, Security security, DoubleBuffer buffer, FileWriter writer) {
        return null;
    }

    public InstantiationError createInstance(SecureRandomSpi spi, InvalidObjectException objectError, KeyRep rep, ReadOnlyBufferException bufferError, BufferedWriter writer, AutoCloseable closeable) {
        return null;
    }

    public final AutoCloseable openCloseable(AccessControlContext context, DecimalFormatSymbols symbols) {
        return null;
    }

    public Exception createSignerError(Signer signer) {
        return null;
    }

    /**
     * Static, so it needs no instance, and it returns null, which is the only value a Void can
     * hold.
     */
    public static Void noValue() {
        return null;
    }

    /**
     * Volatile, so a write from one thread is visible to later reads of this field from other
     * threads without locking.
     */
    volatile BufferUnderflowException pendingError;

    public String label;

    protected UnrecoverableKeyException lastKey;

    private StrictMath mathHelper;

    protected AbstractMethodError fallbackError;

    transient UnrecoverableKeyException tempKey;
}
