/*
 * Carries writer, buffer, signature and random-source fields, plus two string keys that the
 * constructor sets to fixed literals, and offers methods that each return null. The static buffer
 * field is shared by every Profile, while the others belong to each instance. No method reads or
 * changes any field, so results never depend on construction or call order.
 */
package qualatra.handlers;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.NotActiveException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.util.Comparator;

public class Profile {
    static ByteArrayInputStream buffer;
    public SecureRandomSpi random;
    public UnsupportedEncodingException encodingError;
    public CharArrayWriter charWriter;
    public OutputStreamWriter streamWriter;
    public IllegalStateException stateError;
    volatile OutOfMemoryError memoryError;
    volatile CharBuffer charBuffer;
    volatile Signature signature;
    private String labelKey;
    protected String tagKey;

    public Profile() {
        this.labelKey = "X19fZm5JZVZTdHM=";
        this.tagKey = "X19fSXNQSXlsSw==";
    }

    /**
     * Synchronized on the instance and returns a null Float, so unboxing the result to a float
     * primitive would throw NullPointerException.
     */
    public synchronized Float toFloat(final LinkageError error, final AccessController accessController) {
        return null;
    }

    public NoClassDefFoundError missingClassError() {
        return null;
    }

    public CharConversionException conversionError() {
        return null;
    }

    public NegativeArraySizeException sizeError() {
        return null;
    }

    public NoSuchMethodError missingMethodError() {
        return null;
    }

    public synchronized Comparator comparator(final NullPointerException ex, final NotActiveException notActive) {
        return null;
    }

    public BootstrapMethodError linkError() {
        return null;
    }
}
