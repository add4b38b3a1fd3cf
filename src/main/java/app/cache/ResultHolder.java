/*
 * Declares an abstract holder that mixes JDK security, stream and date types with two qualatra
 * dialog types: one is kept in the wrapper field and both appear as parameters. Every method
 * returns null and reads none of its parameters or fields, so the fields keep their default null
 * values unless subclasses or code in app.cache assign them. buildDeque and createSecureLoader are
 * synchronized on the instance; the other methods take no lock.
 */
package app.cache;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.ConstantsDialog;

import java.io.CharArrayWriter;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringBufferInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.Collections;

abstract class ResultHolder  {

    public VerifyError verifyError;

    /**
     * Protected, so subclasses and other classes in app.cache can assign this dialog reference
     * directly.
     */
    protected VectorDimensionDialog wrapper;
    protected PipedOutputStream pipeOutput;
    protected PrivateKey privateKey;
    protected IntBuffer intBuffer;
    public NumberFormatException formatException;
    protected CharArrayWriter charWriter;
    public PrintWriter reportWriter;
    protected CharSequence charSequence;
    public String labelText;
    /**
     * Void has no instances, so this field can only ever hold null.
     */
    protected Void voidSlot;
    private AuthProvider authProvider;

    public ResultHolder() {}

    private AuthProvider createAuthProvider(SimpleDateFormat format, ConstantsDialog constantsDialog, BufferOverflowException overflowError, ClassLoader loader, StringBufferInputStream stream) {
        return null;
    }

    private FileReader openFileReader() {
        return null;
    }

    public InvalidObjectException buildObjectError(IllegalMonitorStateException monitorError, FileReader fileReader, LineNumberReader lineReader, OutOfMemoryError memoryError) {
        return null;
    }

    /**
     * Returns a raw, null ThreadLocal, so calling get or set on the result throws
     * NullPointerException.
     */
    public strictfp ThreadLocal createThreadLocal(AlgorithmConstraints constraints, Thread thread) {
        return null;
    }

    /**
     * Synchronized on this instance like buildDeque, so the two block each other on the same
     * object.
     */
    public synchronized SecureClassLoader createSecureLoader() {
        return null;
    }

    /**
     * Returns null on each call, so callers never get a ThreadLocal that is shared across calls.
     */
    public ThreadLocal threadLocalSlot() {
        return null;
    }

    public UnsatisfiedLinkError buildLinkError(PipedWriter writer) {
        return null;
    }

    /**
     * Collections has only a private constructor, so the collections argument can only ever be
     * null; it is ignored anyway.
     */
    public strictfp Provider resolveProvider(Permission permission, Boolean flag, Collections collections, UnsupportedEncodingException encodingError, Reader reader) {
        return null;
    }

    /**
     * Synchronized, and all six arguments are ignored before the null is returned.
     */
    public synchronized ArrayDeque buildDeque(PublicKey key, InstantiationException instantiationError, InvalidClassException classError, LocalDate date, ZonedDateTime time, ObjectStreamException streamError) {
        return null;
    }

    /**
     * AccessController cannot be instantiated, so the controller argument is always null; no
     * argument is read.
     */
    public ArrayDeque createDeque(VectorDimensionDialog dialog, AccessController controller, BreakIterator iterator, BigInteger number, AbstractList list) {
        return null;
    }
}
