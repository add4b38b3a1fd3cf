/*
 * Declares a package-private abstract base that holds a stream field, a buffer error, a public key
 * and a char reader, along with two string fields. Both methods ignore their arguments and return
 * null.
 */
package qualatra.category;

import java.io.CharArrayReader;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.security.PublicKey;
import java.util.Comparator;

abstract class AbstractSpec {

    protected ObjectStreamField streamField;
    protected BufferOverflowException bufferError;
    @SuppressWarnings("unused")
    protected String encodedName = "X19fVmpIV3lqZVdM";
    /**
     * volatile makes a write to this key visible to other threads at once, without locking.
     */
    volatile PublicKey publicKey;
    private CharArrayReader reader;
    public String encodedLabel = "X19fSXVCa3VNUHFjTkFwanM=";

    public AbstractSpec() {}

    public Comparator createComparator(ProviderException providerException) {
        return null;
    }

    /**
     * strictfp changes nothing here, because the method does no floating-point work and always
     * returns null.
     */
    public strictfp IntBuffer createBuffer(MessageDigest messageDigest, AssertionError assertionError, OptionalDataException listener) {
        return null;
    }
}
