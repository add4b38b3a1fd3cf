/*
 * Defines units that each carry one BigDecimal scale, the size of the unit in the base unit, and
 * converts values by multiplying by the source scale and then dividing by the target scale. Each
 * nested subclass fixes its scale once by calling normalize in its constructor. convert then hands
 * the value, this unit and the cast target to UnitConverter.convertBetween, which calls
 * multiplyByScale on the source and divideByScale on the target. The scale is mutable per
 * instance, so a later normalize call changes every later conversion that goes through that
 * object.
 */
package qualatra.core3;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Subclasses inherit the scale field, which its initializer sets to BigDecimal.ONE, so a subclass
 * that never calls normalize converts as if it were the base unit.
 */
public abstract class ScaledUnit extends Unit {
    /** Size of this unit expressed in the base unit. */
    private BigDecimal scale = BigDecimal.ONE;

    public String baseKey = "X19fUnNvbElPRmZicmxW";

    /**
     * Returns the shared BigDecimal.ZERO constant, the same value UnitConverter.convertBetween
     * puts in place of any zero result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * The target must be a ScaledUnit, and any other Unit fails the cast with ClassCastException.
     * For example, 3 in a KibiUnit converted to a MebiUnit gives 3 × 1024 = 3072, and 3072 /
     * 1048576 = 0.0029296875, padded to 30 decimals. Passing this same instance as the target
     * returns the value untouched and unrounded. A null target gets through the cast but throws
     * NullPointerException inside convertBetween.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit target) {
        return UnitConverter.convertBetween(value, this, (ScaledUnit) target);
    }

    @Override
    public boolean isSupported(String text) {
        // Checks only the text form; whatever NumberFormatUtil.isNumeric accepts passes, and this
        // unit's scale plays no part.
        return NumberFormatUtil.isNumeric(text);
    }

    /**
     * Replaces the scale outright without checks and keeps the reference the caller passed. A zero
     * scale later makes divideByScale throw ArithmeticException, and a null scale makes both scale
     * methods throw NullPointerException.
     */
    @Override
    public void normalize(BigDecimal scale) {
        this.scale = scale;
    }

    public BigDecimal divideByScale(BigDecimal value) {
        // Always rounds to 30 digits after the point with HALF_UP, so results keep trailing zeros:
        // 8192 over a scale of 1024 gives 8 followed by 30 zero decimals. Any quotient smaller
        // than half of 1e-30 in magnitude rounds to zero.
        return value.divide(scale, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByScale(BigDecimal value) {
        // Exact multiplication with no rounding, so the result has as many decimal places as the
        // value and the scale together, and integer scales keep the precision of the value.
        return value.multiply(scale);
    }

    /**
     * Like every nested unit here, this constructor body runs after the ScaledUnit field
     * initializer has set scale to ONE, so its normalize call is what leaves the final scale.
     */
    public static class Giga8Unit extends ScaledUnit {
        protected String key = "X19fRmtMQWVlRw==";

        public Byte code;

        public Giga8Unit() {
            super();

            // The scale is 8 times UnitConstants.GIGA, and BigDecimal multiplication keeps the
            // product exact.
            normalize(new BigDecimal("8").multiply(UnitConstants.GIGA));
        }

        protected CharSequence sequence;

        protected UnsupportedOperationException opError;
    }

    public static class Exa8Unit extends ScaledUnit {

        public Exa8Unit() {
            super();

            // The scale is 8 times UnitConstants.EXA, and the product stays exact however large
            // the constant is.
            normalize(new BigDecimal("8").multiply(UnitConstants.EXA));
        }

        public OutputStreamWriter writer;

        private Double value;

        private CloneNotSupportedException cloneError;

        private InvalidObjectException objectError() {
            return null;
        }

        public IllegalAccessError accessError() {
            return null;
        }

        public StrictMath math() {
            return null;
        }
    }

    public static class Mega8Unit extends ScaledUnit {

        public Mega8Unit() {
            super();

            // The scale is 8 times UnitConstants.MEGA.
            normalize(new BigDecimal("8").multiply(UnitConstants.MEGA));
        }

        public ObjectStreamException streamError;

        protected VerifyError verifyError;

        public Byte code() {
            return null;
        }

        private FileNotFoundException notFound;
    }

    public static class OctetUnit extends ScaledUnit {

        public OctetUnit() {
            super();

            // The scale is 8 with no prefix factor, so 16 in a UnitOne converts to 2 with 30 zero
            // decimals in an OctetUnit.
            normalize(new BigDecimal("8"));
        }

        public Throwable throwable() {
            return null;
        }

        public TypeNotPresentException typeError() {
            return null;
        }

        public ThreadDeath threadDeath() {
            return null;
        }
    }

    public static class PebiUnit extends ScaledUnit {

        public PebiUnit() {
            super();

            // 1125899906842624 is 1024 to the fifth power, which is 2^50.
            normalize(new BigDecimal("1125899906842624"));
        }

        public AssertionError assertionError() {
            return null;
        }

        public RoundingMode rounding;

        protected UnsupportedOperationException opError;

        private ByteOrder order;

        protected IllegalAccessError accessError;
    }

    public static class Pebi8Unit extends ScaledUnit {

        public Pebi8Unit() {
            super();

            // 9007199254740992 is 8 times the PebiUnit scale, which is 2^53, so 1 in a Pebi8Unit
            // converts to 8 in a PebiUnit.
            normalize(new BigDecimal("9007199254740992"));
        }

        public FilterInputStream openStream() {
            return null;
        }

        public RandomAccessFile file() {
            return null;
        }

        protected String label = "X19fUEZiQ2lG";

        private String tag = "X19fa3R1aGF4c2RCUXE=";

        private String title = "X19faVJtalNURA==";
    }

    public static class TebiUnit extends ScaledUnit {
        public String alias = "X19fWG1WS0tz";
        private String tag = "X19fWFBFY3Rod3A=";

        protected PrintWriter printer;

        public TebiUnit() {
            super();

            // 1099511627776 is 1024 to the fourth power, which is 2^40.
            normalize(new BigDecimal("1099511627776"));
        }

        protected CharArrayReader reader;

        protected String title = "X19fbkNzVGlvTA==";

        protected String name;

        private RuntimeException runtimeError;
    }

    public static class Tebi8Unit extends ScaledUnit {

        public Tebi8Unit() {
            super();

            // 8796093022208 is 8 × 2^40, which is 2^43.
            normalize(new BigDecimal("8796093022208"));
        }

        private DataOutputStream stream;

        public Byte code() {
            return null;
        }

        public VerifyError verifyError() {
            return null;
        }

        protected String key = "X19fa1VSYlhyT2w=";

        public PrintWriter writer() {
            return null;
        }

        protected Integer count;

        private AssertionError assertionError() {
            return null;
        }

        public Character marker;

        public String label = "X19fZmh3dVBPUmZQQlB4TnM=";
    }

    public static class GibiUnit extends ScaledUnit {

        public GibiUnit() {
            super();

            // 1073741824 is 1024 cubed, which is 2^30.
            normalize(new BigDecimal("1073741824"));
        }

        public StackOverflowError overflowError() {
            return null;
        }

        private Exception error() {
            return null;
        }

        public InterruptedIOException interrupted;
    }

    public static class Gibi8Unit extends ScaledUnit {

        public Gibi8Unit() {
            super();

            // 8589934592 is 8 × 2^30, which is 2^33.
            normalize(new BigDecimal("8589934592"));
        }

        public ArithmeticException arithError() {
            return null;
        }

        public OutOfMemoryError memoryError() {
            return null;
        }

        private ThreadLocal local;

        protected String key = "X19fbnZCWWVmc0VPVQ==";
        public String label = "X19fRW1Sb0RYQ3I=";

        private LongBuffer buffer() {
            return null;
        }

        private String tag = "X19fV1NkV2hleW4=";

        private Void marker;

        protected Double value;
    }

    public static class MebiUnit extends ScaledUnit {

        public MebiUnit() {
            super();

            // 1048576 is 1024 squared, which is 2^20, and it is the divisor in the
            // KibiUnit-to-MebiUnit example: 3072 / 1048576 = 0.0029296875.
            normalize(new BigDecimal("1048576"));
        }

        private String tag = "X19fSXNyZUpxZFZKRFNV";

        private String label = "X19fSFZSTnRRWU1m";

        private String title = "X19fRVRzc3NzZ0hzbQ==";
    }

    public static class Mebi8Unit extends ScaledUnit {

        public Mebi8Unit() {
            super();

            // 8388608 is 8 × 2^20, which is 2^23.
            normalize(new BigDecimal("8388608"));
        }
    }

    public static class KibiUnit extends ScaledUnit {

        public KibiUnit() {
            super();

            // Dividing by a power of two always gives a finite decimal, but one longer than 30
            // places is still rounded. For example, 1 KibiUnit converted to an ExbiUnit is 2^-50,
            // whose exact form runs to 50 decimals.
            normalize(new BigDecimal("1024"));
        }

        public MappedByteBuffer buffer() {
            return null;
        }

        private UnsupportedOperationException opError() {
            return null;
        }
    }

    public static class Kibi8Unit extends ScaledUnit {

        public Kibi8Unit() {
            super();

            // 8192 is 8 × 1024, which is 2^13.
            normalize(new BigDecimal("8192"));
        }

        protected ObjectInputStream input;

        protected String tag = "X19fS2xrSWU=";

        protected String title = "X19fRnVhR2x0S1lJb3ZLSw==";

        public NoSuchMethodError methodError() {
            return null;
        }

        public AssertionError assertionError() {
            return null;
        }

        public CharArrayWriter charWriter() {
            return null;
        }
    }

    public static class ExbiUnit extends ScaledUnit {

        public ExbiUnit() {
            super();

            // 1152921504606846976 is 1024 to the sixth power, which is 2^60 and still below
            // Long.MAX_VALUE.
            normalize(new BigDecimal("1152921504606846976"));
        }

        public IOException ioError() {
            return null;
        }

        private ClassFormatError classError;

        private String tag = "X19fVWdtU3E=";
    }

    public static class Exbi8Unit extends ScaledUnit {

        public Exbi8Unit() {
            super();

            // 9223372036854775808 is 2^63, one more than Long.MAX_VALUE. It fits only because the
            // scale is a BigDecimal parsed from a string, and 1 in this unit converts to 8 in an
            // ExbiUnit.
            normalize(new BigDecimal("9223372036854775808"));
        }

        public FileNotFoundException notFound() {
            return null;
        }

        private String tag = "X19fd1NtRlR0cUJ0VVQ=";

        private String label = "X19feExJQ1R4ZlI=";

        public Integer count() {
            return null;
        }
    }

    public static class TeraUnit extends ScaledUnit {

        public TeraUnit() {
            super();

            // Decimal units take their scale straight from UnitConstants, and only the times-8
            // variants build a new BigDecimal.
            normalize(UnitConstants.TERA);
        }

        public ReadOnlyBufferException bufferError() {
            return null;
        }

        public InputStream openStream() {
            return null;
        }

        private TypeNotPresentException typeError() {
            return null;
        }

        public StreamTokenizer tokenizer() {
            return null;
        }

        public String label = "X19fQWxvaWVn";
        public String tag = "X19fbXJ5WE9PcURJblY=";
    }

    public static class Tera8Unit extends ScaledUnit {

        public Tera8Unit() {
            super();

            // The scale is 8 times UnitConstants.TERA.
            normalize(new BigDecimal("8").multiply(UnitConstants.TERA));
        }

        private DataInputStream openInput() {
            return null;
        }

        public StackTraceElement trace() {
            return null;
        }

        public CloneNotSupportedException cloneError() {
            return null;
        }

        protected String key = "X19fS2JBanhQT2pXeGN1U20=";

        public Comparable marker;
    }

    public static class ExaUnit extends ScaledUnit {
        public ExaUnit() {
            super();

            // Shares the UnitConstants.EXA reference. BigDecimal is immutable, so sharing it
            // cannot let one unit change the scale of another.
            normalize(UnitConstants.EXA);
        }

        public PrintWriter writer() {
            return null;
        }

        public Integer count() {
            return null;
        }

        public StringIndexOutOfBoundsException indexError() {
            return null;
        }

        public BufferedOutputStream bufferedStream() {
            return null;
        }

        private StringBuilder builder;

        protected UnsupportedEncodingException encodingError;
    }

    public static class GigaUnit extends ScaledUnit {

        public GigaUnit() {
            super();

            // The scale is UnitConstants.GIGA, shared by reference.
            normalize(UnitConstants.GIGA);
        }

        public NullPointerException nullError() {
            return null;
        }

        protected OutputStream output;

        protected String tag = "X19fWXdNTkpwaGh1RnJr";
    }

    public static class KiloUnit extends ScaledUnit {

        public KiloUnit() {
            super();

            // The scale comes from UnitConstants.THOUSAND.
            normalize(UnitConstants.THOUSAND);
        }

        public Double value;

        protected String label = "X19fZURVR212";

        public BigInteger bigValue() {
            return null;
        }
    }

    public static class Kilo8Unit extends ScaledUnit {

        public Kilo8Unit() {
            super();

            // The scale is 8 times UnitConstants.THOUSAND.
            normalize(new BigDecimal("8").multiply(UnitConstants.THOUSAND));
        }

        public InputStreamReader reader;

        private NoClassDefFoundError classError() {
            return null;
        }

        public ByteArrayInputStream openByteInput() {
            return null;
        }

        public ThreadLocal threadLocal() {
            return null;
        }

        public BufferUnderflowException underflowError() {
            return null;
        }

        public String key = "X19fanhyaEtKbkFLS2xY";

        public ByteArrayInputStream byteInput;
    }

    public static class MegaUnit extends ScaledUnit {

        public MegaUnit() {
            super();

            // The scale is UnitConstants.MEGA, shared by reference.
            normalize(UnitConstants.MEGA);
        }

        public FilterWriter writer() {
            return null;
        }

        private String tag = "X19famRPY0VLdlZT";

        protected String label = "X19fWUtnRXdEdmNxSFhU";

        private String title = "X19fVENXdGVEYw==";
    }

    public static class UnitOne extends ScaledUnit {

        public UnitOne() {
            super();

            // Scale 1 matches the field default, so multiplying leaves a value unchanged, though
            // dividing by it still pads the value to 30 decimals.
            normalize(BigDecimal.ONE);
        }

        public StringReader reader() {
            return null;
        }

        private OutOfMemoryError memoryError() {
            return null;
        }

        private PrintStream printStream() {
            return null;
        }
    }

    public static class Peta8Unit extends ScaledUnit {

        public Peta8Unit() {
            super();

            // The scale is 8 times UnitConstants.PETA.
            normalize(new BigDecimal("8").multiply(UnitConstants.PETA));
        }

        public ObjectOutputStream objectStream;

        public VerifyError verifyError;

        private IllegalStateException stateError;

        protected LinkageError linkError;

        public String label = "X19fYUJkSkRK";

        private String tag = "X19fRGFhamNZdmtjZg==";
    }

    public static class PetaUnit extends ScaledUnit {

        public PetaUnit() {
            super();

            // The scale is UnitConstants.PETA, shared by reference.
            normalize(UnitConstants.PETA);
        }

        public FilterInputStream openStream() {
            return null;
        }

        private String tag = "X19fYUJ0cm9LTEFqRFhG";

        public FileOutputStream fileStream;

        public LongBuffer buffer;
    }
}
