/*
 * Holds fields typed with Java platform exception, buffer and security classes, and public,
 * protected and private methods whose bodies each return null. No method reads its parameters or
 * touches a field, so the class keeps no shared state and callers need no particular call order.
 * Any caller that uses a result must handle null, since every method here returns it. The two
 * public String fields get fixed literals when an instance is created, and nothing in this class
 * reads them.
 */
package qualatra.menuitems;

import qualatra.calc.settings.Matrix;
import qualatra.dialogs.NumberFormatDialog;

import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.CollationKey;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Locale;

public class ConfigStub {
    private IllegalMonitorStateException privateError;
    protected InvalidAlgorithmParameterException protectedParam;

    /**
     * Static, so it needs no instance. It ignores all four arguments and yields null, so a caller
     * that dereferences the result throws NullPointerException.
     */
    public static AccessControlException createAccessError(AccessControlException accessError, RoundingMode mode, LocalDate date, GuardedObject guard) {
        return null;
    }

    /**
     * The strictfp modifier only governs floating-point arithmetic. This body performs none, so
     * the modifier changes nothing here, and the result is null.
     */
    public strictfp CloneNotSupportedException createClone(VirtualMachineError error, Runnable runnable, CloneNotSupportedException cloneError, StrictMath math, Void marker) {
        return null;
    }

    private ObjectStreamException formatTime(ZonedDateTime time, SimpleDateFormat format, LongBuffer buffer, UnrecoverableKeyException keyError, AttributedString text) {
        return null;
    }

    /**
     * Being final, it cannot be overridden by subclasses. It returns null whatever matrix, integer
     * or permission is passed.
     */
    public final SecurityException createSecurity(Matrix matrix, Integer integer, RuntimePermission permission) {
        return null;
    }

    public strictfp IOException formatLocale(Locale locale, InterruptedException interruptedError, GuardedObject guard, Clock clock, Object o, NumberFormatDialog dialog) {
        return null;
    }

    public IntBuffer getIntBuffer() {
        return null;
    }

    public FileOutputStream openOutput() {
        return null;
    }
    protected NoSuchMethodException protectedMethodError;

    public InvalidAlgorithmParameterException createParams(DateFormat format, RandomAccessFile file, AccessController controller) {
        return null;
    }

    private FileNotFoundException privateError2;
    public String tokenA = "X19fX3BZa1VvcA==";


    public strictfp FilterReader createReader(Buffer buffer, StringReader reader, CharArrayWriter writer) {
        return null;
    }

    public final SecureClassLoader createLoader(SignatureException signatureError, DataOutputStream stream, AlgorithmParameterGenerator generator, UnsupportedEncodingException encodingError, CollationKey key) {
        return null;
    }

    public String tokenB = "X19fVXhnWXNsWGpY";
    public StringIndexOutOfBoundsException publicError;
    protected StringIndexOutOfBoundsException protectedError;
}
