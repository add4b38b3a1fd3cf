/*
 * Final package-private class with a writer, a key representation and two string constants, plus
 * methods that return null for any arguments. Dialog types from other packages appear only as a
 * parameter of buildShort and as the return type of resolveEntry; nothing here constructs or shows
 * them. No method depends on another method or on a field.
 */
package qualatra.spans;

import qualatra.cache.RootListDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.nio.IntBuffer;
import java.security.DigestException;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.PrivilegedExceptionAction;
import java.security.cert.Certificate;
import java.util.AbstractCollection;

final class Registry {
    public FilterWriter writer;
    protected KeyRep keyRep;
    protected String encodedFirst = "X19fQ1JOb3FSZGs=";
    protected String encodedSecond = "X19fUGx4X2dwWENC";

    public Registry() {}

    public final SequenceInputStream buildSequence(AbstractCollection abstractCollection, PushbackReader pushbackReader, VerifyError verifyError, PrivilegedExceptionAction privilegedExceptionAction, IntBuffer intBuffer, ByteArrayInputStream byteArrayInputStream) {
        return null;
    }

    /**
     * Returns null instead of an exception object, so throwing the result raises
     * NullPointerException.
     */
    public InterruptedIOException getInterruptError() {
        return null;
    }

    /**
     * Returns a boxed Short that is null, so assigning it to a short unboxes it and throws
     * NullPointerException.
     */
    public final Short buildShort(ObjectInputStream objectInputStream, PipedOutputStream pipedOutputStream, RootListDialog rootListDialog, KeyPairGenerator keyPairGenerator, KeyStoreSpi keyStoreSpi, SerializablePermission serializablePermission) {
        return null;
    }

    public IllegalMonitorStateException findMonitorError(DigestException digestException, ObjectStreamField objectStreamField) {
        return null;
    }

    /**
     * Ignores its three arguments and returns no dialog.
     */
    public MatrixPickerDialog resolveEntry(Error error, InputStreamReader reader, NoSuchFieldException noSuchFieldException) {
        return null;
    }

    private ThreadDeath getThreadDeath() {
        return null;
    }

    private LineNumberReader getLineReader() {
        return null;
    }

    /**
     * Synchronized on the instance; the class loader and both exceptions are not consulted.
     */
    public synchronized Certificate loadCertificate(ClassLoader classLoader, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }

    /**
     * Private, so only code in this class could call it.
     */
    private BufferedOutputStream getBufferedOutput() {
        return null;
    }
}
