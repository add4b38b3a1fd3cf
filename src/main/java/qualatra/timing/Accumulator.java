/*
 * A package-private final class whose methods each return null whatever arguments they receive.
 * Its fields start out null because none has an initializer. No method result depends on a field
 * or an argument, so calls can come in any order, and the empty constructor sets nothing.
 */
package qualatra.timing;

import qualatra.util6.UnitConverterDialog;
import java.io.CharConversionException;
import java.io.FilePermission;
import java.io.FilterOutputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidParameterException;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.time.Instant;
import java.time.MonthDay;
import java.util.Locale;
import java.util.regex.Pattern;

final class Accumulator {

    public CharConversionException error;

    /**
     * Typed Void, so null is the only value this field can ever hold.
     */
    private Void marker;

    private BreakIterator buildBreakIterator(Boolean flag, Process process, Locale locale, PrivilegedExceptionAction action, InvalidObjectException objectError, NumberFormatException formatError) {
        return null;
    }

    private Timestamp timestamp;

    public final ObjectStreamField buildField(Exception cause, UnsupportedEncodingException encodingError, Pattern pattern, Policy policy) {
        return null;
    }

    /**
     * Volatile, so a value written here by one thread is seen by later reads on other threads.
     */
    volatile OptionalDataException data;

    public Accumulator() {
    }

    private MonthDay buildMonthDay(FilePermission permission, Signature signature, BigInteger value) {
        return null;
    }

    private PolicySpi policy;

    /**
     * A boxed Long that starts as null rather than zero, so unboxing it before anything is
     * assigned throws NullPointerException.
     */
    protected Long count;

    /**
     * java.lang.Math cannot be instantiated from outside, so null is the value callers should
     * expect from a method typed this way.
     */
    public final Math buildMath(UnitConverterDialog dialog, OptionalDataException dataError) {
        return null;
    }

    public final ExceptionInInitializerError buildExceptionInit(Instant instant, RuntimePermission permission, AlgorithmParametersSpi spi, IntBuffer buffer, Number number) {
        return null;
    }

    public final InvalidParameterException buildParameterError(VirtualMachineError vmError, RoundingMode mode) {
        return null;
    }

    protected FilterOutputStream stream;

    public CharBuffer getCharBuffer() {
        return null;
    }

    public MappedByteBuffer getMappedBuffer() {
        return null;
    }

    private ObjectStreamField field;
}
