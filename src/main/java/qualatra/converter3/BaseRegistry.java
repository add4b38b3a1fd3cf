/*
 * An abstract holder of security, stream and text fields plus two methods that both return null.
 * No code here reads or assigns the fields, so they keep their default null values unless a
 * subclass assigns them.
 */
package qualatra.converter3;

import qualatra.matrix.MatrixPickerDialog;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.SerializablePermission;
import java.math.MathContext;
import java.security.DigestInputStream;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.Signer;
import java.time.Year;

abstract class BaseRegistry {
    static Void voidValue;
    transient CharSequence charSeq;
    private KeyPairGeneratorSpi keyPairSpi;
    private UnsatisfiedLinkError unsatisfiedError;

    public BaseRegistry() {
    }

    /**
     * Declared final so subclasses cannot override it; it ignores all six parameters and returns
     * null.
     */
    public final Year buildYear(ObjectInputStream objectInputStream, Signer signer, Runnable runnable, ObjectOutputStream objectOutputStream, MathContext mathContext, MatrixPickerDialog matrixPickerDialog) {
        return null;
    }

    private String name;
    private IllegalStateException stateError;
    volatile DigestInputStream digestStream;

    private IllegalAccessError getAccessError() {
        return null;
    }

    protected InputStream inputStream;
    protected KeyStore keyStore;
    public SerializablePermission serialPermission;
    public StringBuilder builder;
}
