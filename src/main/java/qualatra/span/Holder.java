/*
 * Declares a public class whose methods each return null without using their arguments, and whose
 * fields start null. The static fields handle, bigNumber and duration are shared by every Holder,
 * unlike the instance fields.
 */
package qualatra.span;

import qualatra.cache.VectorDimensionDialog;

import java.io.DataInput;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.ProtectionDomain;
import java.security.Signer;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.Period;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.Locale;
import java.util.regex.Pattern;

public class Holder {

    /**
     * Being static, it can be called as Holder.describe() without an instance, and it yields null
     * rather than text.
     */
    public static String describe() {
        return null;
    }
    public strictfp  Compiler compiler(ObjectStreamConstants constants, Serializable serializable, DoubleBuffer buffer, Locale locale) {
        return null;
    }

    /**
     * Private, so only code inside Holder can call it; like the public methods, it returns null.
     */
    private Signer signer(NegativeArraySizeException sizeError, System system, BasicPermission permission, IllegalArgumentException argError, OutputStreamWriter writer) {
        return null;
    }

    private FloatBuffer floatBuffer() {
        return null;
    }

    static VectorDimensionDialog handle;

    /**
     * final stops subclasses from overriding this method, as with digest and keyStore below.
     */
    public final Period period(Serializable serializable, VerifyError error, OutputStreamWriter writer)
    {
        return null;
    }

    public final MessageDigest digest(IllegalArgumentException argError, IndexOutOfBoundsException indexError, IllegalMonitorStateException stateError, CodeSource source)
    {
        return null;
    }

    /**
     * Returns null for any securityError, null included, and never throws.
     */
    public IndexOutOfBoundsException bounds(SecurityException securityError) {
        return null;
    }

    /**
     * Accepts a Void parameter, whose only possible value is null, and returns null.
     */
    public Pattern pattern(UnknownError unknownError, Exception exception, Runnable runnable, UTFDataFormatException formatError, Void v, ProtectionDomain domain) {
        return null;
    }

    public final KeyStore keyStore(YearMonth month, InterruptedIOException ioError, AbstractCollection collection, DataInput input) {
        return null;
    }

    protected DigestException digestError;
    static BigInteger bigNumber;
    static Duration duration;
    private DecimalFormat formatter;


    public CloneNotSupportedException cloneError;
}
