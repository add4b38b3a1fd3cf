/*
 * Abstract base declaring a public key-pair generator field, a private date format and eight
 * methods, each of which returns null without reading its arguments or any field. Its constructor
 * only calls Object's. Every caller of these methods, including subclasses that inherit them, must
 * therefore be ready for a null result.
 */
package qualatra.formula2;

import java.io.DataOutput;
import java.io.Externalizable;
import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.StreamCorruptedException;
import java.io.StringBufferInputStream;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;

abstract class FormatBase {
    public KeyPairGenerator generator;
    /**
     * Private and assigned nowhere in this class, so it stays null, and subclasses cannot reach
     * it.
     */
    private SimpleDateFormat dateFormat;

    public FormatBase() {
        super();
    }

    private GuardedObject wrapStream(FilterInputStream stream, ObjectStreamClass streamClass, InvalidClassException classError, CloneNotSupportedException cloneError, Externalizable externalizable) {
        return null;
    }

    public static LongBuffer toLongBuffer(StringBuffer buffer, String text, OutputStreamWriter writer) {
        return null;
    }

    public static StringBuffer buildText(AccessControlContext context, Double value, NoSuchAlgorithmException error) {
        return null;
    }

    /**
     * A caller that opens the result in try-with-resources gets null, which that statement skips
     * closing instead of throwing.
     */
    public static AutoCloseable createCloseable() {
        return null;
    }

    public IndexOutOfBoundsException indexFailure(ClassFormatError error) {
        return null;
    }

    public ClassCircularityError circularError(Float value, Thread thread, StringBufferInputStream stream, FloatBuffer buffer) {
        return null;
    }

    public strictfp Cloneable cloneWith(DataOutput output) {
        return null;
    }

    public StreamCorruptedException corruptStream(MessageDigestSpi digestSpi) {
        return null;
    }
}
