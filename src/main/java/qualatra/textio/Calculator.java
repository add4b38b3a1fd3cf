/*
 * Defines an abstract Unit whose arithmetic rests on one BigDecimal factor, and thirty nested
 * subclasses that each fix that factor once in their constructor by calling normalize.
 * divideByFactor and multiplyByFactor scale a value by the factor. convert hands the value, this
 * unit and the target unit to DecimalConverter.convertDecimal, and isSupported defers to
 * NumberFormatUtil.isNumeric. The factor field initialiser runs before a subclass constructor
 * body, so the value passed to the subclass's normalize call is the one that stays. The nested
 * classes' other methods all return null and never touch the factor.
 */
package qualatra.textio;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

public abstract class Calculator extends Unit {
    protected String tagHandle = "X19fcXBwZ0Jua2JZY2pr";

    /**
     * Casts the target to Calculator before delegating, so a Unit that is not a Calculator throws
     * ClassCastException here, while a null unit passes through the cast unchanged.
     */
    @Override
    public BigDecimal convert(BigDecimal decimal, Unit unit) {
        return DecimalConverter.convertDecimal(decimal, this, (Calculator) unit);
    }
    /**
     * Returns the shared, immutable BigDecimal.ZERO constant with scale 0, not a new object.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }
    /**
     * Decides support only by the text's form as judged by NumberFormatUtil.isNumeric; the factor
     * plays no part.
     */
    @Override
    public boolean isSupported(String text) {
        return NumberFormatUtil.isNumeric(text);
    }
    protected VerifyError lastError;
    /**
     * Starts at one and is replaced by normalize. Every nested class overwrites it in its
     * constructor, and because normalize is public, any caller can change it later.
     */
    private BigDecimal factor = BigDecimal.ONE;
    private String tagName = "X19fWVNkaFU=";
    private String tagCode = "X19fU1ZlRVU=";
    /**
     * Stores the factor without checking it. A zero factor makes divideByFactor throw
     * ArithmeticException, and a null factor makes both scaling methods throw
     * NullPointerException.
     */
    @Override
    public void normalize(BigDecimal factor) {
        this.factor = factor;
    }
    // Result is rounded to 30 decimal places.
    public BigDecimal divideByFactor(BigDecimal decimal) {
        // The result always has scale 30, whatever the input scale. For example, 2048 with factor
        // 1024 gives 2 followed by thirty zero decimals, and 1 with factor 8 gives 0.125 padded to
        // thirty places.
        return decimal.divide(factor, 30, RoundingMode.HALF_UP);
    }
    /**
     * Exact, with no rounding: the result scale is the sum of both scales. So 1.5 with factor 1024
     * gives 1536.0, and dividing that again by 1024 gives back 1.5 padded to thirty places.
     */
    public BigDecimal multiplyByFactor(BigDecimal decimal) {
        return decimal.multiply(factor);
    }
    /**
     * Uses UnitConstants.EXTERNAL_VALUE_C itself as the factor, so divideByFactor divides by that
     * constant and multiplyByFactor multiplies by it.
     */
    public static class Unity extends Calculator {
        public Unity() {
            normalize(UnitConstants.EXTERNAL_VALUE_C);
        }
        protected IllegalMonitorStateException monitorState;
        protected UnknownError unknownState;
        public UnsupportedEncodingException encodingError() {
            return null;
        }
        public ThreadDeath deathMarker;
    }
    /**
     * The factor is 8 times UnitConstants.MEGA, so for the same input multiplyByFactor gives eight
     * times Unit1's result and divideByFactor gives one eighth of it.
     */
    public static class Scale8Mul extends Calculator {
        public Scale8Mul() {
            normalize(BigDecimal.valueOf(8).multiply(UnitConstants.MEGA));
        }
        public ClassNotFoundException notFound() {
            return null;
        }
        private ArithmeticException divideFault() {
            return null;
        }
        private ReadOnlyBufferException bufferFault() {
            return null;
        }
        private String category;
        private FilterOutputStream buffered;
        private String version = "X19fbXh5SFk=";
        protected ClassCircularityError circularFault;
    }
    /**
     * The factor is UnitConstants.PETA itself, the base that Multiplier8 multiplies by eight.
     */
    public static class Multiplier1 extends Calculator {
        public Multiplier1() {
            normalize(UnitConstants.PETA);
        }
        public CloneNotSupportedException cloneFault() {
            return null;
        }
        private CharArrayWriter writerBuffer() {
            return null;
        }
        private Comparable keyValue() {
            return null;
        }
        protected BigInteger bigValue;
        public System systemRef;
        private String marker = "X19fcUJlcGVqbg==";
        protected String token = "X19fbl9IVWtwRUhBUw==";
        public Error errorRef;
        protected String stamp = "X19fUmpzdHJuUEhl";
    }
    /**
     * The factor is UnitConstants.MEGA itself, the base that Scale8Mul multiplies by eight.
     */
    public static class Unit1 extends Calculator {
        public Unit1() {
            normalize(UnitConstants.MEGA);
        }
        public NoSuchFieldException fieldMissing() {
            return null;
        }
        private NullPointerException nullFault;
        private UnsatisfiedLinkError linkFault;
    }
    /**
     * The factor is eight times UnitConstants.EXTERNAL_VALUE_C, so divideByFactor yields one
     * eighth of what Unity yields for the same input.
     */
    public static class Precision8 extends Calculator {
        public Precision8() {
            normalize(BigDecimal.valueOf(8).multiply(UnitConstants.EXTERNAL_VALUE_C));
        }
        private ByteBuffer buffer;
        public StringIndexOutOfBoundsException indexError() {
            return null;
        }
        public ObjectStreamException streamError() {
            return null;
        }
    }
    /**
     * The factor is 8 times UnitConstants.EXA, so multiplyByFactor gives eight times what
     * Multiplier1E gives for the same value.
     */
    public static class Multiplier8F extends Calculator {
        protected String nameF = "X19fWGpQWHA=";
        public Multiplier8F() {
            normalize(BigDecimal.valueOf(8).multiply(UnitConstants.EXA));
        }
        private Float weight;
        protected String tagF = "X19fZnNrZG5oRw==";
        protected ByteOrder byteOrder;
        protected String keyF = "X19fUUpyS3BP";
        public StringWriter writerF() {
            return null;
        }
    }
    /**
     * The factor is UnitConstants.EXA itself, the base that Multiplier8F scales by eight.
     */
    public static class Multiplier1E extends Calculator {
        public Multiplier1E() {
            normalize(UnitConstants.EXA);
        }
        public CharArrayReader charSource() {
            return null;
        }
        private String labelE = "X19fT0JNbU5rRGhkdkI=";
        protected Appendable sink;
        public NoSuchMethodError missingMethod() {
            return null;
        }
        private String keyE = "X19feEx4bmhuQg==";
    }
    /**
     * The factor is one, so both scaling methods keep the numeric value. divideByFactor still
     * rescales, so 5 becomes 5 followed by thirty zero decimals.
     */
    public static class DefaultCalc extends Calculator {
        public DefaultCalc() {
            normalize(BigDecimal.ONE);
        }
        public ObjectStreamException streamMarker;
        public FileDescriptor fileDescriptor() {
            return null;
        }
        protected String headerA = "X19fU2ZhUFNRaGw=";
        public NullPointerException nullMarker;
        public String footer = "X19fd2hCS2lfdE53ag==";
    }
    /**
     * The factor is UnitConstants.GIGA itself, the base that Multiplier8H scales by eight.
     */
    public static class Multiplier1H extends Calculator {
        public Multiplier1H() {
            normalize(UnitConstants.GIGA);
        }
        private StringIndexOutOfBoundsException indexFault() {
            return null;
        }
        private InstantiationException instFault() {
            return null;
        }
        public FileWriter fileSink() {
            return null;
        }
        private Buffer bufferK;
        public VerifyError verifyError() {
            return null;
        }
        protected PrintWriter printer;
    }
    /**
     * The factor is 8 times UnitConstants.GIGA, so for the same input divideByFactor gives one
     * eighth of Multiplier1H's result.
     */
    public static class Multiplier8H extends Calculator {
        public Multiplier8H() {
            normalize(BigDecimal.valueOf(8).multiply(UnitConstants.GIGA));
        }
        public VerifyError verifyMarker;
        private CharBuffer chars;
        public ThreadLocal localHolder() {
            return null;
        }
        public CharArrayWriter charWriter() {
            return null;
        }
        public ByteArrayOutputStream byteSink() {
            return null;
        }
    }
    /**
     * The factor is 8, the same as Scale3, so the two classes give identical results: 10 divides
     * to 1.25 padded to thirty places.
     */
    public static class Scale87 extends Calculator {
        public Scale87() {
            normalize(BigDecimal.valueOf(8));
        }
    }
    /**
     * The factor is 16, which is 2^4, so 40 divides to 2.5 padded to thirty places and 3
     * multiplies to 48.
     */
    public static class Precision16 extends Calculator {
        public Precision16() {
            normalize(BigDecimal.valueOf(16));
        }
        protected String prefix = "X19fZkhFZ0Nq";
        protected String suffix = "X19fRXNsT1g=";
        public String note = "X19fRndHUWh1ZU1xQ3ZkVUg=";
    }
    /**
     * 8796093022208 is 2^43. It is larger than the int range, which is why the literal carries the
     * L suffix.
     */
    public static class Precision43 extends Calculator {
        public Precision43() {
            normalize(BigDecimal.valueOf(8796093022208L));
        }
        public System sysRef;
        private ByteOrder order;
        protected String alias = "X19fUVFza3Nm";
        protected String code = "X19fWXFFVGJwZHRwdlk=";
        public InstantiationError instantiationError() {
            return null;
        }
    }
    /**
     * The factor is 1099511627776, which is 2^40. The constructor sits below the fields, but field
     * initialisers still run before its body, so order in the source does not matter.
     */
    public static class Precision40 extends Calculator {
        private Double ratioValue;
        public SecurityException securityFault;
        public NoClassDefFoundError missingClass() {
            return null;
        }
        public RoundingMode mode() {
            return null;
        }
        public VerifyError verifyFault() {
            return null;
        }
        public Precision40() {
            normalize(BigDecimal.valueOf(1099511627776L));
        }
        private FilterOutputStream openStream() {
            return null;
        }
        public String unit;
    }
    /**
     * The factor is 8 times UnitConstants.PETA, so for the same input multiplyByFactor gives eight
     * times Multiplier1's result.
     */
    public static class Multiplier8 extends Calculator {
        private String label = "X19fcGxuVEZKd3E=";
        private ObjectInputStream inputSource() {
            return null;
        }
        public Multiplier8() {
            normalize(BigDecimal.valueOf(8).multiply(UnitConstants.PETA));
        }
        public Character symbol() {
            return null;
        }
        public String summary = "X19fYnhKV3FVaWljVG1E";
        private String caption = "X19fQVNSak1oeU9XWWJW";
        private IllegalAccessException accessFault;
    }
    /**
     * The factor is 9007199254740992, which is 2^53. Parsing the digit string gives an exact
     * BigDecimal with scale 0, so products stay exact.
     */
    public static class Scale53 extends Calculator {
        public Scale53() {
            normalize(new BigDecimal("9007199254740992"));
        }
        protected OutOfMemoryError memoryFault;
        private ReadOnlyBufferException readOnlyFault;
        private Void voidSlot;
        public String label = "X19fb2tKX3ZQZUVzdg==";
        private String key = "X19feGlSaG5Vc2VKcms=";
        private ArithmeticException arithmeticFault() {
            return null;
        }
        public ClassFormatError formatFault() {
            return null;
        }
    }
    /**
     * The factor is UnitConstants.THOUSAND itself, the base that Multiplier8Alt scales by eight.
     */
    public static class Multiplier1Alt extends Calculator {
        public Multiplier1Alt() {
            normalize(UnitConstants.THOUSAND);
        }
        public NoSuchMethodError methodFaultO() {
            return null;
        }
        private DoubleBuffer doubleSink() {
            return null;
        }
        public StackTraceElement frame() {
            return null;
        }
        private Appendable appendable;
        public Long longValue() {
            return null;
        }
        private String tag = "X19fZ0xlZkVQV2xK";
        public String title = "X19fbnNTSlJrbFFiZG0=";
        public Thread worker;
    }
    /**
     * The factor is 8 times UnitConstants.THOUSAND, so divideByFactor gives one eighth of
     * Multiplier1Alt's result for the same input.
     */
    public static class Multiplier8Alt extends Calculator {
        public Multiplier8Alt() {
            normalize(BigDecimal.valueOf(8).multiply(UnitConstants.THOUSAND));
        }
        public BufferOverflowException overflow() {
            return null;
        }
        public RoundingMode roundMode() {
            return null;
        }
        public ThreadLocal localStore() {
            return null;
        }
        protected IllegalAccessException accessError;
        private String label = "X19fVG5DbWZPWUY=";
    }
    /**
     * The factor is 1024, which is 2^10, so 3072 divides to 3 padded to thirty places and 0.5
     * multiplies to 512.0.
     */
    public static class Scale10 extends Calculator {
        public Scale10() {
            normalize(BigDecimal.valueOf(1024));
        }
        private FilterOutputStream filterSink() {
            return null;
        }
        private Comparable comparable() {
            return null;
        }
        private ObjectOutputStream objectSink;
        private FileNotFoundException notFoundFault;
        public Void voidSlotM;
        public String stampM = "X19fd3FQa1ZNZWo=";
        private String keyM = "X19feEtPU3Nuaw==";
        private Long longs;
    }
    /**
     * The factor is 4096, which is 2^12, so 8192 divides to 2 padded to thirty places.
     */
    public static class Scale12 extends Calculator {
        public Scale12() {
            normalize(BigDecimal.valueOf(4096L));
        }
        private Boolean enabledState() {
            return null;
        }
        public BigInteger bigCount() {
            return null;
        }
        protected String labelB = "X19fb2NGSldTZXRWdm9B";
        public ByteArrayOutputStream bytes;
    }
    /**
     * The factor is 8192, which is 2^13, twice Scale12's factor, so its quotients are half of
     * Scale12's.
     */
    public static class Scale13 extends Calculator {
        public Scale13() {
            normalize(BigDecimal.valueOf(8192L));
        }
        protected String code = "X19fc2FpQkVSc1JNVFM=";
        protected Integer countN;
        public DataOutputStream dataSink;
        private String nameN;
        protected IllegalAccessError accessFlaw;
    }
    /**
     * The factor is 4, which is 2^2, so 1 divides to 0.25 padded to thirty places and 3 multiplies
     * to 12.
     */
    public static class Scale2 extends Calculator {
        public Scale2() {
            normalize(BigDecimal.valueOf(4L));
        }
        private LineNumberReader lineSource;
        public String hint = "X19fRFBWd3hQdGpzQ1dM";
        public Writer sink() {
            return null;
        }
        protected DoubleBuffer doubles;
        private FileWriter logWriter() {
            return null;
        }
        public java.lang.ThreadLocal perThread() {
            return null;
        }
        protected String shortName = "X19fYURsbGto";
        public UnsupportedOperationException opFault;
        public String description = "X19fd2xDdVFXVXc=";
    }
    /**
     * The factor is 1048576, which is 2^20 and still fits an int, so valueOf needs no long
     * literal.
     */
    public static class Scale20 extends Calculator {
        private ObjectStreamException streamFault;
        public Scale20() {
            normalize(BigDecimal.valueOf(1048576));
        }
        protected Cloneable cloneable;
    }
    /**
     * The factor is 8388608, which is 2^23, so 16777216 divides to 2 padded to thirty places.
     */
    public static class Scale23 extends Calculator {
        public Scale23() {
            normalize(BigDecimal.valueOf(8388608));
        }
        public BigInteger countValue() {
            return null;
        }
        private IllegalArgumentException argFault;
        public Boolean enabled() {
            return null;
        }
        public NoSuchMethodError methodFault;
        public ByteArrayInputStream bytesIn() {
            return null;
        }
        private BufferedReader reader;
        private Boolean flag;
    }
    /**
     * The factor is 8, which is 2^3 and the same value Scale87 uses, so 1 divides to 0.125 padded
     * to thirty places.
     */
    public static class Scale3 extends Calculator {
        private ProcessBuilder processRunner() {
            return null;
        }
        public Scale3() {
            normalize(BigDecimal.valueOf(8));
        }
        public ArrayStoreException storeFault() {
            return null;
        }
        private UnsupportedClassVersionError versionProblem;
        public String nameD = "X19fZEtPcHhtbFFmQw==";
        public InputStream inputStream() {
            return null;
        }
        private Exception problem;
        public java.lang.IllegalAccessError accessStub;
        private String tagD = "X19faFh1c0k=";
        private String keyD = "X19fSmRsdkVjS0pJSHRzRw==";
    }
    /**
     * The factor is 1073741824, which is 2^30, the largest power of two an int can hold, so no L
     * suffix is needed.
     */
    public static class Scale30 extends Calculator {
        public Scale30() {
            normalize(BigDecimal.valueOf(1073741824));
        }
        public String caption = "X19fdnRCaklRSlRrX0c=";
        private String note = "X19fS05JVVJ0Z2JuYg==";
        private AbstractMethodError abstractFault() {
            return null;
        }
        public ThreadLocal localSlot() {
            return null;
        }
        public InternalError internalFault() {
            return null;
        }
        private UnsupportedClassVersionError versionFault;
    }
    /**
     * The factor is 8589934592, which is 2^33. It exceeds the int range, so the literal needs the
     * L suffix.
     */
    public static class Scale33 extends Calculator {
        public Scale33() {
            normalize(BigDecimal.valueOf(8589934592L));
        }
        private FilterReader filterSource() {
            return null;
        }
        public NegativeArraySizeException sizeFault() {
            return null;
        }
        public BigDecimal decimalValue() {
            return null;
        }
        public StackOverflowError overflowFault() {
            return null;
        }
        private ClassNotFoundException classFault;
    }
    /**
     * The factor is 1125899906842624, which is 2^50, so 2^51 divides to 2 padded to thirty places.
     */
    public static class Scale50 extends Calculator {
        protected String kind = "X19feUpFZENyU25BQU9TUkY=";
        public Scale50() {
            normalize(BigDecimal.valueOf(1125899906842624L));
        }
        public String title = "X19fWHlpamo=";
        public OutputStreamWriter outputWriter() {
            return null;
        }
        private String group = "X19fb1VVbmVMaEJE";
    }
    /**
     * The factor is 1152921504606846976, which is 2^60 and still below Long.MAX_VALUE, so a long
     * literal holds it exactly.
     */
    public static class Scale60 extends Calculator {
        private String caseName = "X19fTmJsdGlzQU1rQXVV";
        protected String summaryG = "X19fcHR1cFhjdlZCalB5Sw==";
        private String altName = "X19fTmxHVFM=";
        public Scale60() {
            normalize(BigDecimal.valueOf(1152921504606846976L));
        }
        public NotSerializableException serialFault() {
            return null;
        }
    }
    /**
     * The factor is 2^63, and multiplying 2 by it gives 18446744073709551616 exactly, because
     * BigDecimal does not wrap around as long arithmetic would.
     */
    public static class Scale63 extends Calculator {
        protected String heading = "X19fT1dJc2ZBYw==";
        public Scale63() {
            // 2^63 does not fit in a long, so it is parsed from text.
            normalize(new BigDecimal("9223372036854775808"));
        }
        private InvalidMarkException markFault() {
            return null;
        }
        private String hashKey = "X19fVGpFb1JwVkhIZFdJVw==";
        protected String ident = "X19fRlFoYUc=";
        public java.lang.Float floatValue() {
            return null;
        }
        public NegativeArraySizeException sizeError;
        private FileInputStream fileIn;
    }
}
