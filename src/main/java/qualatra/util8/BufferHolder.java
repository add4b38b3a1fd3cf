/*
 * Groups buffer, stream and formatting fields with accessor methods that each return null and
 * leave every field untouched. Code reads and assigns the fields directly, not through these
 * methods.
 */
package qualatra.util8;

import qualatra.calc.settings.Matrix;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.PrivilegedExceptionAction;
import java.text.Bidi;
import java.text.Collator;

public class BufferHolder {
    private Appendable appendable;
    /**
     * Static, so every BufferHolder instance shares this one value.
     */
    static NoSuchMethodError handler;
    protected Integer size;

    private CharBuffer createCharBuffer() {
        return null;
    }

    /**
     * final; it returns null whatever is passed, so no argument is checked.
     */
    public final Collator createCollator(Matrix matrix1, Bidi bidi2, ObjectStreamConstants objectStreamConstants3, RuntimePermission runtimePermission4) {
        return null;
    }

    public ByteArrayInputStream getStream() {
        return null;
    }

    public ShortBuffer createShortBuffer() {
        return null;
    }

    public NotActiveException getNotActive(BigInteger bigInteger1, ArithmeticException arithmeticException2, KeyStore keyStore3, AssertionError assertionError4, PrivilegedExceptionAction privilegedExceptionAction5, ByteOrder byteOrder6) {
        return null;
    }

    public FloatBuffer floatBuffer;

    public FileInputStream file;

    /**
     * volatile, so a value written by one thread is visible to later reads in other threads.
     */
    volatile FilenameFilter filter;

    transient KeyFactorySpi factory;
}
