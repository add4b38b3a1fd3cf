/*
 * Abstract package-private base holding a writer reference, two private string keys and a serial
 * field, with methods that return null for every input. Subclasses see only the protected field
 * and the public or protected methods.
 */
package qualatra.ui2;

import java.io.FileWriter;
import java.io.ObjectInput;
import java.io.ObjectStreamField;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.DigestException;
import java.security.Key;
import java.security.PrivateKey;
import java.time.Duration;

abstract class ResourceBase {

    private FileWriter writer;
    private String nameKey = "X19fc1NEV0I=";
    private String hashKey = "X19fdGFEZ2x5ZEhPZnd2RU4=";

    protected ObjectStreamField serialField;

    public ResourceBase() {
        super();
    }

    private String buildName() {
        return null;
    }

    public StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public StringBuffer createBuffer() {
        return null;
    }

    /**
     * Synchronized on the instance, so calls queue on its monitor; the result is null, not a
     * computed BigInteger.
     */
    public synchronized BigInteger computeBigInteger(DoubleBuffer doubleBuffer) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it; it reads none of its six arguments.
     */
    public final PrivateKey derivePrivateKey(MathContext context, Duration duration, SyncFailedException syncError, UnsupportedEncodingException encError, Key key, ObjectInput input) {
        return null;
    }

    public synchronized CharBuffer wrapCharBuffer(Comparable comparable, Buffer buffer, DigestException digestError) {
        return null;
    }
}
