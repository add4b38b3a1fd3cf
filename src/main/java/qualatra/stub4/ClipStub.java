/*
 * Declares a package-private final class whose constructor sets three label strings, with fields
 * and methods typed with standard I/O, NIO and security classes. Every method returns null without
 * reading its arguments. No field other than the labels is assigned in this class.
 */
package qualatra.stub4;

import qualatra.util6.UnitConverterDialog;

import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandomSpi;
import java.text.Bidi;
import java.time.Duration;

final class ClipStub {
    /**
     * Static, so one value is shared by every instance; nothing in this class assigns it.
     */
    static ByteBuffer sharedBuffer;
    protected String labelG;
    private String labelH;
    protected StrictMath math;
    private System system;
    protected String labelI;

    public IllegalAccessError error;
    public NotSerializableException exception;

    /**
     * transient tells Java serialization to skip this field, though the class does not itself
     * declare Serializable.
     */
    transient StreamTokenizer tokenizer;

    public PrivateKey key;

    public ClipStub() {
        this.labelG = "X19fQ2JMZmF0ZUR3b3g=";
        this.labelH = "X19fRVlJdUFBV2Y=";
        this.labelI = "X19fRmhiR2tCcnhjYkF4WEU=";
    }

    private AuthProvider createAuthProvider(FloatBuffer buffer, SecureRandomSpi spi, CryptoPrimitive primitive, UnitConverterDialog dialog) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it ignores all five arguments and returns
     * null.
     */
    public static StackTraceElement buildTrace(Duration duration, KeyManagementException exception, ThreadLocal local, ClassLoader loader, Error error) {
        return null;
    }

    private BufferUnderflowException createUnderflow() {
        return null;
    }

    public Byte getByteValue() {
        return null;
    }


    public FileOutputStream openStream() {
        return null;
    }

    /**
     * synchronized makes each call take the instance lock, even though the body only returns null.
     */
    public synchronized LineNumberReader readLines(SyncFailedException syncError, KeyFactory factory, FloatBuffer buffer, GeneralSecurityException securityError, Bidi bidi) {
        return null;
    }

    public final ByteBuffer wrapBuffer(InvalidKeyException keyError, NoSuchProviderException providerError, Byte value, Exception cause) {
        return null;
    }

    public BasicPermission buildPermission(WriteAbortedException abortError, Iterable iterable, InheritableThreadLocal local, Readable readable) {
        return null;
    }
}
