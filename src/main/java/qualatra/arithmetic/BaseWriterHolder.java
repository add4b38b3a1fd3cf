/*
 * Holds writer, input and cache references in an abstract package-private base, next to
 * factory-style methods that each return null whatever their arguments. None of the methods read
 * or write the fields. The fields therefore start as null and keep whatever subclasses or
 * same-package code assign.
 */
package qualatra.arithmetic;

import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedWriter;
import java.util.HashMap;

abstract class BaseWriterHolder {
    /**
     * Private, so only code inside this class can assign it.
     */
    private RuntimeException runtimeError;
    protected BufferedWriter bufferedWriter;
    /**
     * A raw HashMap declared volatile, so a new map reference stored by one thread is seen by
     * others. The map itself has no synchronization, so concurrent puts need outside locking.
     */
    volatile HashMap hashCache;
    public java.io.DataInput dataInput;
    public BaseWriterHolder() {
        super();
    }
    private java.lang.Long createLong(final java.lang.VerifyError operator, final java.io.IOException messageType) {
        return null;
    }

    /**
     * Static factory for the dialog type; it returns null for any inputs, so callers must check
     * the result for null.
     */
    public static NumberFormatDialog createFormatDialog(final java.io.FileWriter menuItem, final java.io.InterruptedIOException lineSeparator, final java.lang.NoSuchMethodException cursor, final java.security.KeyException d, final java.lang.Boolean strHashAlgorithmDefName) {
        return null;
    }

    private SecurityManager createSecurityManager(final java.lang.UnsupportedOperationException SystemUtils) {
        return null;
    }

    private System createSystem(final java.security.DigestInputStream element) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls run one at a time although the body only
     * returns null.
     */
    public synchronized java.io.Console createConsole(final java.time.LocalDateTime date, final java.security.MessageDigest element, final java.security.NoSuchProviderException element2) {
        return null;
    }

    public java.nio.ByteOrder byteOrder() {
        return null;
    }

    /**
     * Final, so subclasses cannot change its null result.
     */
    public final java.time.ZonedDateTime createZonedTime(final java.io.LineNumberReader endTag, final RuntimeException thePattern, final java.lang.Boolean aBoolean, final java.nio.IntBuffer eolMessage, final java.io.UncheckedIOException eventId, final java.lang.ClassNotFoundException HashManager) {
        return null;
    }

    public java.lang.StringBuilder createBuilder() {
        return null;
    }


    public java.io.PrintWriter createPrintWriter() {
        return null;
    }

    public java.lang.UnsupportedClassVersionError createVersionError() {
        return null;
    }


    public java.lang.NoSuchMethodException createMethodException() {
        return null;
    }

    public java.lang.Readable createReadable(final java.nio.Buffer keyInfo, final java.io.SerializablePermission properties2) {
        return null;
    }

}
