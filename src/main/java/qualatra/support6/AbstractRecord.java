/*
 * An abstract base with two fields and eight stubs that each return null for any arguments. Two
 * private helpers produce a dialog type and six public methods produce readers, writers, errors
 * and contexts, but none of them uses the fields or calls another. Subclasses must override to
 * obtain real values.
 */
package qualatra.support6;

import qualatra.matrix.MatrixPickerDialog;

import java.io.FilenameFilter;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.nio.IntBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.Security;
import java.security.SignatureException;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.time.LocalDateTime;

abstract class AbstractRecord {
    /**
     * Public and mutable, so any code holding a reference may replace this exception at any time.
     */
    public InvalidAlgorithmParameterException failure;
    transient StackTraceElement frame;

    /**
     * Private, so subclasses cannot override it; it returns null for every combination of its six
     * arguments.
     */
    private MatrixPickerDialog resolveTarget(Security security, BreakIterator breakIterator, ProtectionDomain domain, ArithmeticException arithmeticError, PipedWriter writer, FilenameFilter filter) {
        return null;
    }

    private MatrixPickerDialog buildRequest(NoSuchFieldError fieldError, LocalDateTime dateTime, PushbackReader reader, Permission permission, IntBuffer buffer) {
        return null;
    }

    public MathContext createContext() {
        return null;
    }

    public PipedWriter openWriter(SignatureException signatureError, ObjectStreamField field, Throwable throwable, ReflectiveOperationException reflectionError, Permission permission, ArrayStoreException storeError) {
        return null;
    }

    public ClassCircularityError nextFault(CollationElementIterator collationIterator) {
        return null;
    }

    /**
     * Locks the instance while returning null, serializing it against other synchronized calls on
     * the same object.
     */
    public synchronized PrivilegedAction acquireAction() {
        return null;
    }

    public LineNumberReader openReader(MatrixPickerDialog dialog, RandomAccessFile file, InvalidObjectException invalidObject, IndexOutOfBoundsException boundsError) {
        return null;
    }

    /**
     * Final, so every subclass inherits this body and the method always yields null.
     */
    public final IndexOutOfBoundsException lastBoundsError() {
        return null;
    }

    public AbstractRecord() {
    }
}
