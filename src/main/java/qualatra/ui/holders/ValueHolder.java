/*
 * Declares fields of assorted library types, three given fixed string literals at construction,
 * and methods that each return null regardless of their arguments. The class is final and
 * package-private, so only code in qualatra.ui.holders can use it and nothing can subclass it.
 */
package qualatra.ui.holders;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.Permission;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.text.FieldPosition;

final class ValueHolder {
    private CharArrayWriter charWriter;
    /**
     * Static, so one value is shared by every instance; it starts null.
     */
    static FilterOutputStream filterStream;
    private ArithmeticException arithmeticError;
    private AssertionError assertError;
    public BufferUnderflowException underflowError;
    protected DigestOutputStream digestStream;
    /**
     * transient matters only to Java serialization, and ValueHolder does not implement
     * Serializable.
     */
    transient ReflectiveOperationException reflectError;
    protected String lookupKeyG = "X19fZklDYl92ZGFZcw==";
    public String lookupKeyH2 = "X19fWW5reUFSY09IV2pfT2w=";
    protected String lookupKeyI2 = "X19fRkNkbEd0SU10bg==";

    /**
     * Assigns nothing, so every field keeps its default except the three string fields given
     * literals above.
     */
    public ValueHolder() {}

    private BufferedInputStream createBufferedInput() {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null for any arguments.
     */
    public static System buildSystem(PrintWriter printWriter, AccessController accessController) {
        return null;
    }

    public InterruptedIOException createInterruptedError() {
        return null;
    }

    /**
     * synchronized locks the instance for the call, though the body only returns null.
     */
    public synchronized SecurityException createSecurityError(RandomAccessFile file, NotSerializableException notSerializableException) {
        return null;
    }

    public StringBuffer createStringBuffer() {
        return null;
    }

    public Throwable createThrowable2() {
        return null;
    }

    /**
     * strictfp has no effect here, because the body does no floating-point arithmetic.
     */
    public strictfp Double createDouble(FileFilter fileFilter, Permission permission, Iterable iterable, ChoiceFormat choiceFormat, SecurityException securityException, LongBuffer buffer) {
        return null;
    }

    public Byte createByte(SecureClassLoader secureClassLoader, FileWriter fileWriter, ByteArrayOutputStream byteArrayOutputStream) {
        return null;
    }

    public final BufferedReader createBufferedReader(PrivateKey privateKey, FieldPosition fieldPosition, DecimalFormat decimalFormat, Policy policy, PipedReader pipedReader) {
        return null;
    }
}
