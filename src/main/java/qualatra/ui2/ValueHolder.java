/*
 * Holds numeric, buffer and formatting references, some static and shared across all instances,
 * with methods that return null for any input. No method reads or updates a field, so the class
 * carries no logic linking them.
 */
package qualatra.ui2;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.text.CollationKey;
import java.text.NumberFormat;
import java.time.Year;
import java.util.Comparator;
import java.util.regex.Pattern;

public class ValueHolder {

    private Float scale;
    private CharBuffer charBuffer;

    /**
     * Volatile reference to a dialog type from another package, so a reassignment on one thread is
     * visible to others.
     */
    volatile  qualatra.util6.ConstantsDialog handler;

    public FileDescriptor descriptor;

    /**
     * Static fields here and below are shared by every ValueHolder and start as null.
     */
    static BigDecimal decimalValue;
    public RoundingMode rounding;
    protected String keyG = "X19fSHlpRFFVaG5p";
    protected String keyH = "X19fRV9Oclc=";
    private String keyI = "X19fY1NXY0J4VGlnRWJFVFE=";

    transient InvalidMarkException markError;

    static AutoCloseable closeableValue;

    public ValueHolder() {
        super();
    }

    private InterruptedException createInterrupted(Runnable runnable, VerifyError verifyError, ExceptionInInitializerError initializerError, Policy policy) {
        return null;
    }

    /**
     * strictfp changes nothing observable because no floating-point work happens; the result is
     * null.
     */
    public strictfp Year createYear(NumberFormat format, KeyException keyError, UnsupportedEncodingException encError, DoubleBuffer buffer) {
        return null;
    }

    public ByteArrayInputStream createByteStream() {
        return null;
    }

    public KeyStoreSpi createKeyStoreSpi(Pattern pattern) {
        return null;
    }

    /**
     * Final and returns null; its three arguments are not read.
     */
    public final IllegalThreadStateException createThreadState(SyncFailedException syncError, Comparator comparator, InvalidParameterException paramError) {
        return null;
    }

    static CollationKey collationKey;
}
