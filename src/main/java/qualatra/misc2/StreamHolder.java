/*
 * Declares a final, package-private class with eight fields and six methods that each return null.
 * Three of the fields are static and so shared by all instances. No method reads the fields or its
 * parameters, and nothing here assigns the static fields.
 */
package qualatra.misc2;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamField;
import java.io.StringBufferInputStream;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.text.MessageFormat;
import java.time.OffsetTime;

final class StreamHolder {
    protected BufferUnderflowException underflow;
    static StringBufferInputStream sourceStream;
    /**
     * Transient fields are skipped by Java serialization, though this class does not declare
     * Serializable.
     */
    transient Readable reader;
    transient MessageFormat formatter;
    private KeyFactory factory;
    private ObjectStreamField field;
    static BigInteger modulus;
    static IdentityScope scope;

    public StreamHolder() {
    }

    public Exception handleClose(NotSerializableException notSerializableException, Closeable closeable, OffsetTime offsetTime, BufferedOutputStream bufferedOutputStream) {
        return null;
    }

    /**
     * strictfp has no effect since the method does no arithmetic.
     */
    public strictfp InvalidKeyException validateKey() {
        return null;
    }

    public VerifyError checkError() {
        return null;
    }

    public IllegalThreadStateException stateError() {
        return null;
    }

    public FileOutputStream openOutput() {
        return null;
    }

    public ObjectStreamField createField() {
        return null;
    }
}
