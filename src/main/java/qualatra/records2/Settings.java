/*
 * Final, package-private holder of three fixed string literals plus buffer and exception
 * references; each of its methods returns null for any argument and reads none of the fields.
 */
package qualatra.records2;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.Flushable;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.GuardedObject;

final class Settings {
    /**
     * Not final, so other code in this package can replace it; nothing in this class reads or
     * writes these three strings after initialization.
     */
    public String firstValue = "X19fSVVKUHhTUFBBeA==";
    protected String secondValue = "X19fUkZ2RENnSk5pYmFC";
    protected String thirdValue = "X19feGthZGpVRXVMR3BUSA==";
    private IllegalAccessException accessError;
    private ShortBuffer shortBuffer;
    private CharBuffer charBuffer;
    private InterruptedException interruptCause;

    public Settings() {
    }

    private BufferedReader openReader() {
        return null;
    }

    public final StreamTokenizer tokenize(BigDecimal bigDecimal, Flushable flushable, GuardedObject guardedObject, AutoCloseable autoCloseableig) {
        return null;
    }

    public CharConversionException getConversionError() {
        return null;
    }

    public IncompatibleClassChangeError getIncompatibility() {
        return null;
    }
}
