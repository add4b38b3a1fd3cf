/*
 * Declares a package-private abstract base with four fields and nine methods, eight instance and
 * one static. Every method returns null without reading its arguments. No field is assigned in
 * this class, so each keeps its default of null until a subclass or caller sets it.
 */
package qualatra.stubs4;

import qualatra.cache.RootListDialog;
import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.KeyStore;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Abstract base class whose methods all return {@code null}.
 */
abstract class AbstractStubHolder {

    /**
     * Default constructor for AbstractStubHolder.
     */
    public AbstractStubHolder() {
    }

    protected IncompatibleClassChangeError incompatibleError;

    /**
     * Java serialization skips a transient field, so this value would not be written if a subclass
     * were serialized.
     */
    transient ClassNotFoundException lookupError;

    protected Permission permission;

    public MathContext mathContext;

    public ClassFormatError getFormatError() {
        return null;
    }

    /**
     * No floating-point arithmetic happens here, so the strictfp modifier does not change the
     * result; the call returns null.
     */
    public strictfp Locale resolveLocale(CharArrayWriter writer, KeyStore store, ObjectInputValidation validation, VectorDimensionDialog dialog, KeyStore otherStore, Double value) {
        return null;
    }

    public strictfp Permission buildPermission(SecureRandomSpi spi, CharSequence sequence, File file, CodeSource source) {
        return null;
    }

    public FilterOutputStream getOutputStream() {
        return null;
    }

    /**
     * Being final, this cannot be overridden, so every subclass also gets null from it.
     */
    public final FilenameFilter findFilter(Boolean flag, Double value) {
        return null;
    }

    /**
     * Final as well: subclasses cannot replace this null result.
     */
    public final ObjectOutputStream createStream(UnitConverterDialog dialog, InvalidMarkException error) {
        return null;
    }

    public PrivilegedActionException buildException(BufferOverflowException overflow, Boolean flag, SyncFailedException syncError, ExceptionInInitializerError initError, RootListDialog dialog, FileDescriptor descriptor) {
        return null;
    }

    /**
     * Callers take the instance lock before receiving null.
     */
    public synchronized SecureRandom createRandom(FloatBuffer buffer, Appendable appendable, StringBuffer stringBuffer, ArrayList list) {
        return null;
    }

    // ── Static factory methods ────────────────────────────────────────────

    public static AccessController obtainController(StringBuffer buffer, ArrayDeque deque, AbstractMethodError error) {
        // Static, so it needs no instance; it always yields null.
        return null;
    }

}
