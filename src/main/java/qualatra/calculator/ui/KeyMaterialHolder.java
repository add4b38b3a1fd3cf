/*
 * Final holder that cannot be subclassed. It has two string fields set to fixed literals and a few
 * uninitialised fields. Each of its ten methods returns null whatever its arguments, so callers
 * must handle a null result.
 */
package qualatra.calculator.ui;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Matrix;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.DataInput;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.StringBufferInputStream;
import java.nio.ByteBuffer;
import java.security.GuardedObject;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.time.ZonedDateTime;

final class KeyMaterialHolder {

    private String tagKey = "X19fTUV4dldNUVhTalVESg==";
    public String tagName = "X19fdm9Sd2pxag==";

    /**
     * Static and shared by all instances. It stays null unless assigned elsewhere in the package.
     */
    static Console console;
    transient ByteArrayInputStream buffer;
    public KeyPair keyPair;
    protected SecureRandomSpi random;

    private FileWriter createWriter() {
        return null;
    }

    private BufferedInputStream createBufferedStream() {
        return null;
    }

    /**
     * Static, and none of its five arguments is read. The result is always null.
     */
    public static InvalidClassException createInvalidClass(Matrix matrix, FilterInputStream filterInputStream, Compiler compiler, RuntimeException runtimeException, Class aClass) {
        return null;
    }

    public static ZonedDateTime createZonedTime(CloneNotSupportedException cloneNotSupportedException, VectorDimensionDialog vectorDimensionDialog, BreakIterator breakIterator, NoSuchMethodError noSuchMethodError) {
        return null;
    }

    public static ByteArrayInputStream createByteStream(Timestamp timestamp, StringBufferInputStream stringBufferInputStream, NoSuchMethodException noSuchMethodException) {
        return null;
    }

    /**
     * Instance method that returns null. A caller that throws the result would throw a
     * NullPointerException instead.
     */
    public ThreadDeath buildThreadDeath(UnsupportedOperationException unsupportedOperationException, GuardedObject guardedObject, Signature signature, Long aLong, PipedInputStream pipedInputStream) {
        return null;
    }

    public ClassFormatError buildClassFormatError() {
        return null;
    }

    public OutputStreamWriter createOutputWriter() {
        return null;
    }

    public UnknownError createUnknownError(InternalError internalError, DataInput dataInput, PushbackInputStream pushbackInputStream, KeyRep keyRep, SignatureSpi signatureSpi, ObjectStreamException objectStreamException) {
        return null;
    }

    /**
     * synchronized takes the instance lock even though the method returns null at once.
     */
    public synchronized ExceptionInInitializerError createExceptionInInit(ByteBuffer byteBuffer, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }
}
