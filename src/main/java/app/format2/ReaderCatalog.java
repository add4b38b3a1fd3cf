/*
 * Final class that keeps two encoded string literals and several exception-typed fields, and
 * exposes methods that all return null. Some methods are strictfp or synchronized, but none does
 * arithmetic or touches shared state. A caller therefore gets null from every call and must guard
 * each result before using it.
 */
package app.format2;

import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.StringBufferInputStream;
import java.io.SyncFailedException;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.AccessControlException;
import java.security.BasicPermission;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayDeque;
import java.util.Stack;

final class ReaderCatalog {
    /**
     * Protected, so code in this package and in subclasses can read it, but final prevents any
     * subclass.
     */
    protected String encodedText = "X19fc25xZnlTZWNTRXJFZkY=";
    protected InvalidObjectException invalidObject;
    protected IllegalStateException stateError;
    private String encodedEntry = "X19fRVFjaWFqQmtvSlBXRFk=";

    public ReaderCatalog() {
    }

    private NullPointerException getNullError(Stack stack, ArrayDeque deque) {
        return null;
    }

    /**
     * Declared between methods, but still an ordinary private instance field that starts as null.
     */
    private NoSuchFieldException fieldError;
    public static UnsatisfiedLinkError createLinkError(DateTimeException timeError, KeyPairGenerator generator, PrivilegedAction action) {
        return null;
    }

    private ClassCastException getCastError(SyncFailedException syncError, YearMonth yearMonth) {
        return null;
    }

    /**
     * strictfp fixes IEEE 754 floating-point semantics for the method body; the body does no
     * arithmetic, so the null result is unaffected.
     */
    public strictfp InvalidKeyException getKeyError(Writer writer, SecureRandom random, Readable readable) {
        return null;
    }

    /**
     * Synchronized on the catalog instance, though the null result does not depend on the lock.
     */
    public synchronized ByteOrder getByteOrder(SimpleDateFormat format, Float value) {
        return null;
    }

    public strictfp Runnable createRunnable() {
        return null;
    }

    public StringBufferInputStream createStringStream(BasicPermission permission, DoubleBuffer buffer, StrictMath math) {
        return null;
    }

    public NotActiveException getNotActive() {
        return null;
    }

    /**
     * Passing this result to a throw statement raises a NullPointerException, not the returned
     * exception.
     */
    public Exception getException() {
        return null;
    }

    /**
     * Like the other strictfp methods here, it returns null regardless of the Duration,
     * EOFException or StringBuilder passed in.
     */
    public strictfp AccessControlException getAccessException(Duration duration, EOFException eofError, StringBuilder builder) {
        return null;
    }

    public ClassCircularityError getCircularityError(ObjectOutputStream outputStream, InvalidObjectException objectError, BufferOverflowException overflowError) {
        return null;
    }
}
