/*
 * Keeps error, schema and buffer fields in a final, package-private class, with methods over
 * signatures, providers and text formats. Every method returns null for any input and reads no
 * field, so the members are independent and call order does not matter.
 */
package qualatra.holder9;

import java.io.BufferedOutputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.SignatureException;
import java.text.Bidi;
import java.text.ChoiceFormat;

final class Registry {
    protected OutOfMemoryError memoryError;
    protected CloneNotSupportedException cloneError;
    public ObjectStreamField schema;
    protected InvalidObjectException invalidObject;
    protected ShortBuffer shortBuffer;

    public Registry() {
    }

    public final SignatureException printSignature(PrintStream stream) {
        return null;
    }

    public StackOverflowError bufferOverflow(BufferedOutputStream stream) {
        return null;
    }

    public NoSuchAlgorithmException selectAlgorithm(Signature signature, Short value, Provider provider, ChoiceFormat format) {
        return null;
    }

    /**
     * The only synchronized method here, locking on the instance; it still returns null.
     */
    public synchronized NoSuchAlgorithmException findAlgorithm(BufferUnderflowException error, Bidi bidi) {
        return null;
    }
}
