/*
 * Defines units that convert BigDecimal quantities through one multiplicative factor and an
 * inverted flag. It also declares static nested subclasses, each of which except PresetEmpty fixes
 * a preset factor in its constructor through the final normalize, using UnitConstants products or
 * literal numbers. The chain presets copy another preset's factor by constructing it and then mark
 * themselves inverted. convert hands the work to ConversionHelper.convert, which reads isInverted
 * and calls divideByFactor or multiplyByFactor on the source and scaleUp or scaleDown on the
 * target, so every conversion passes through a common base quantity.
 */
package qualatra.convert;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

public abstract class ScaleUnit extends Unit {

    /**
     * Starts at ONE, so a subclass that never calls normalize, such as PresetEmpty, converts with
     * a factor of one; normalize replaces it and getFactor exposes it to the chain presets.
     */
    private BigDecimal factor = BigDecimal.ONE;
    // when set, the unit is the reciprocal of the quantity its factor scales
    private boolean inverted = false;

    /**
     * The cast throws ClassCastException when the target is a Unit that is not a ScaleUnit.
     * Passing this same instance as target returns the value unchanged, except that a value
     * numerically equal to zero comes back as BigDecimal.ZERO.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit targetUnit) {
        return ConversionHelper.convert(value, this, (ScaleUnit) targetUnit);
    }

    /**
     * Delegates entirely to NumberFormatUtil.isNumeric, so the rule for which strings count as
     * supported lives there.
     */
    @Override
    public boolean isSupported(String escapeConfig) {
        return NumberFormatUtil.isNumeric(escapeConfig);
    }

    /**
     * final, so no preset can change how the factor is stored; the reference is kept as given, and
     * a zero factor would make each later division by it throw ArithmeticException.
     */
    @Override
    public final void normalize(BigDecimal factor) {
        this.factor = factor;
    }

    public static class Preset5960 extends ScaleUnit {
        protected String key = "X19fcVBxZWVLdg==";
        public String code = "X19fZVZ5WXBjT1l3QUFPZg==";
        public Preset5960() {
            super();
            // Factor is UnitConstants.SECONDS_PER_HOUR times 5960; the unit is not inverted, so a
            // source value is multiplied by this factor to reach the base quantity.
            normalize(UnitConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("5960")));
        }
    }

    public static class Preset1225044 extends ScaleUnit {
        private String firstTag = "X19fTVVSTkZLbUFQdQ==";
        public String secondTag = "X19fTmhXSGZL";
        public String thirdTag = "X19fS25yY1ljVG9SdUY=";

        public Preset1225044() {
            super();
            // Literal factor 1225044, not inverted: 3 of this unit becomes 3 × 1225044 = 3675132
            // in the base quantity.
            normalize(new BigDecimal("1225044"));
        }

        public ArithmeticException getArithmeticFault() {
            return null;
        }
        private Cloneable getCloneable() {
            return null;
        }
        protected DataOutputStream dataOut;
    }

    public static class Preset1079252848800 extends ScaleUnit {
        public String tag = "X19fUV9XbEpGVEhCcU9Jdw==";
        private ClassCircularityError circularity;

        public Preset1079252848800() {
            super();
            // Literal factor 1079252848800; multiplying by it is exact, while dividing by it is
            // cut to 30 decimal places, so very small results keep fewer significant digits.
            normalize(new BigDecimal("1079252848800"));
        }

    }

    public static class PresetS extends ScaleUnit {
        private ProcessBuilder getBuilder() {
            return null;
        }
        protected String firstTag = "X19fUnNJQ2piakt3eGhk";
        public String secondTag = "X19fSGNUbkprSERGY0k=";

        public PresetS() {
            super();
            // Factor is MILLI_FACTOR alone; PresetSByT and PresetSByA scale the same constant by
            // MINUTES_PER_HOUR and SECONDS_PER_HOUR.
            normalize(UnitConstants.MILLI_FACTOR);
        }

        public InvalidMarkException markFault;
        public AbstractMethodError getMethodError() {
            return null;
        }
    }

    public static class PresetSByT extends ScaleUnit {
        public StackOverflowError getOverflow() {
            return null;
        }
        private String getLabel() {
            return null;
        }
        public Float getScore() {
            return null;
        }
        protected String firstTag = "X19fYnlvU1VSU0xkTmI=";
        public String secondTag = "X19fQnVmU19Y";
        protected String thirdTag = "X19fV092bGhyaA==";

        public PresetSByT() {
            super();
            // MILLI_FACTOR times MINUTES_PER_HOUR, not inverted.
            normalize(UnitConstants.MILLI_FACTOR.multiply(UnitConstants.MINUTES_PER_HOUR));
        }

        protected IllegalThreadStateException threadState;
    }

    public static class PresetSByA extends ScaleUnit {
        private VirtualMachineError vmFault;
        public String first = "X19fSWpPQlVheWFmTFJ5RXc=";
        private String second = "X19fZFlweW5ja3BwREJF";
        public String third = "X19fVlNHa3VCcnVD";

        public PresetSByA() {
            super();
            // MILLI_FACTOR times SECONDS_PER_HOUR, not inverted.
            normalize(UnitConstants.MILLI_FACTOR.multiply(UnitConstants.SECONDS_PER_HOUR));
        }
    }

    public static class PresetPByA extends ScaleUnit {
        public ReadOnlyBufferException getReadOnlyFault() {
            return null;
        }
        public InputStream input;
        protected Number number;
        private String firstTag = "X19fdGd0UEVQUE9fXw==";
        public String secondTag = "X19fZW1uZFZL";
        private String thirdTag = "X19fRWdQbWQ=";
        private StringBuffer buffer;
        private BigInteger bigValue;

        public PresetPByA() {
            super();
            // MILE_TO_METERS times SECONDS_PER_HOUR; PresetChainY reads this factor and inverts
            // it, so the two units convert to each other as reciprocals.
            normalize(UnitConstants.MILE_TO_METERS
                    .multiply(UnitConstants.SECONDS_PER_HOUR));
        }
    }

    public static class PresetPByT extends ScaleUnit {
        private UnsupportedClassVersionError getVersionError() {
            return null;
        }
        private String firstTag = "X19fRmNJdndmeWxT";
        protected String secondTag = "X19fb0pxQkJQamVX";

        public PresetPByT() {
            super();
            // MILE_TO_METERS times MINUTES_PER_HOUR; PresetChainX copies this factor, so changing
            // it changes both units.
            normalize(UnitConstants.MILE_TO_METERS
                    .multiply(UnitConstants.MINUTES_PER_HOUR));
        }

        public Double getRatio() {
            return null;
        }
        protected IOException ioFault;
        private InputStreamReader getReader2() {
            return null;
        }
        private Integer getCount() {
            return null;
        }
    }

    public static class PresetP extends ScaleUnit {
        public Appendable getAppendable() {
            return null;
        }
        public InputStreamReader reader;
        protected String tag = "X19fU1NSbVNvVUdOSmVhX2M=";

        public PresetP() {
            super();
            // Plain MILE_TO_METERS factor; PresetChainW builds an instance only to read this
            // value.
            normalize(UnitConstants.MILE_TO_METERS);
        }
    }

    public static class PresetA extends ScaleUnit {
        protected String tag = "X19fbHZrSnNRYnFCdUtkaWk=";
        private RoundingMode getRounding() {
            return null;
        }
        public CharBuffer charBuf;
        public RuntimeException runtime;

        public PresetA() {
            super();
            // SECONDS_PER_HOUR alone, which PresetChainV takes over as its own factor.
            normalize(UnitConstants.SECONDS_PER_HOUR);
        }

        public Number getNumber() {
            return null;
        }
        private NullPointerException getNullFault() {
            return null;
        }
        private BufferOverflowException getOverflow() {
            return null;
        }
        private SecurityException securityFault;
        public InvalidMarkException invalidMark;
    }

    public static class PresetT extends ScaleUnit {
        private String firstTag = "X19fRkhuTnJvdGs=";
        public NoSuchFieldException getFieldFault() {
            return null;
        }
        public String secondTag = "X19fR3lDeGw=";

        public PresetT() {
            super();
            // MINUTES_PER_HOUR alone. Converting 4 of this unit into PresetChainU, which carries
            // the same factor f but inverted, gives a base of 4f, then the reciprocal 1/(4f), and
            // scaleUp multiplies by f back to 0.25, rounded at the 30th decimal.
            normalize(UnitConstants.MINUTES_PER_HOUR);
        }
        public CharConversionException conversion;
        private CharBuffer buffer;
        public ByteOrder order;
        public SecurityException security;
    }

    public static class PresetMByT extends ScaleUnit {
        private DataInputStream getDataIn() {
            return null;
        }
        public CharSequence charSeq;
        protected Cloneable cloneable;
        public StringWriter stringWriter;
        protected String tag = "X19fZ2RKak1K";
        private StringBuffer buffer;

        public PresetMByT() {
            super();
            // FEET_TO_METERS times MINUTES_PER_HOUR; PresetChainE copies this factor and inverts
            // it.
            normalize(UnitConstants.FEET_TO_METERS.multiply(UnitConstants.MINUTES_PER_HOUR));
        }
    }

    public static class PresetM extends ScaleUnit {
        public DataOutputStream getDataOut() {
            return null;
        }
        public Double getDouble() {
            return null;
        }
        private Boolean flag;
        protected NoSuchFieldException fieldFault;
        public ClassCastException getCastFault() {
            return null;
        }
        private StringBuffer buffer;
        public String getText() {
            return null;
        }

        public PresetM() {
            super();
            // FEET_TO_METERS alone; PresetChainD copies this factor and inverts it.
            normalize(UnitConstants.FEET_TO_METERS);
        }
    }

    public static class PresetNByA extends ScaleUnit {
        public PresetNByA() {
            super();
            // INCH_TO_METERS times SECONDS_PER_HOUR, built like PresetNByT but with the other time
            // constant.
            normalize(UnitConstants.INCH_TO_METERS
                    .multiply(UnitConstants.SECONDS_PER_HOUR));
        }
    }

    public static class PresetNAlt extends ScaleUnit {
        private InputStreamReader reader;
        public String tag = "X19fU3RtdExVQ3NwZ3U=";
        private FilterOutputStream getFilterOut() {
            return null;
        }
        public InstantiationException getInstFault() {
            return null;
        }

        public PresetNAlt() {
            super();
            // INCH_TO_METERS alone, not inverted.
            normalize(UnitConstants.INCH_TO_METERS);
        }
    }

    public static class PresetNByT extends ScaleUnit {
        protected NullPointerException nullFault;
        protected BigInteger bigInt;

        public PresetNByT() {
            super();
            // INCH_TO_METERS times MINUTES_PER_HOUR, not inverted.
            normalize(UnitConstants.INCH_TO_METERS
                    .multiply(UnitConstants.MINUTES_PER_HOUR));
        }
        public Double score;
    }

    public static class PresetChainU extends ScaleUnit {
        public ByteBuffer getBuffer() {
            return null;
        }
        protected ArrayIndexOutOfBoundsException boundsFault;
        protected Character marker;
        private UnsupportedEncodingException encodingFault;
        private StackTraceElement trace;

        public PresetChainU() {
            // Builds a temporary PresetT only to read its factor, so this unit shares that factor
            // but reverses direction. The implicit super() has already set factor to ONE and
            // inverted to false before these two calls replace them.
            normalize(new PresetT().getFactor());
            setInverted(true);
        }
    }

    public static class PresetChainO extends ScaleUnit {
        public ByteArrayOutputStream bytes;
        private Number amount;
        protected PrintStream printer;
        protected IOException ioFault;

        public PresetChainO() {
            // Same factor as PresetOByT, inverted: a value here is divided by the factor to reach
            // the base, and a non-inverted target then takes the reciprocal.
            normalize(new PresetOByT().getFactor());
            setInverted(true);
        }
        public ByteOrder getByteOrder() {
            return null;
        }
    }

    public static class PresetChainV extends ScaleUnit {
        public CharArrayWriter getWriter2() {
            return null;
        }
        protected BufferedInputStream buffered;
        private RuntimeException runtimeFault;
        private Cloneable cloneable;
        private ByteOrder order;

        public PresetChainV() {
            // Same factor as PresetA, inverted.
            normalize(new PresetA().getFactor());
            setInverted(true);
        }
    }

    public static class PresetChainX extends ScaleUnit {
        private FilterInputStream getFilter() {
            return null;
        }
        private ArithmeticException mathFault;
        private CharBuffer chars;
        private String name = "X19fTHF0aHJSY1ZjTU4=";

        public PresetChainX() {
            // Same factor as PresetPByT, inverted.
            normalize(new PresetPByT().getFactor());
            setInverted(true);
        }
        public Thread worker;
    }

    public static class PresetOByT extends ScaleUnit {
        private BigDecimal amount;
        private StackOverflowError getOverflowFault() {
            return null;
        }
        private String firstTag = "X19fY0xmb1d1SWM=";
        private String secondTag = "X19fdUV0aFFmQ2JWSnU=";

        public PresetOByT() {
            super();
            // KILO times MINUTES_PER_HOUR; PresetChainO copies this factor, so changing it changes
            // both units.
            normalize(UnitConstants.KILO
                    .multiply(UnitConstants.MINUTES_PER_HOUR));
        }

        protected CharSequence sequence;
    }

    public static class PresetChainW extends ScaleUnit {
        protected DataInputStream dataIn;
        private LongBuffer longs;
        protected DataInputStream dataIn2;
        private String firstTag = "X19fY1ZnZGlYTg==";
        protected String secondTag = "X19feFVKdldEZmVOZXg=";
        private String thirdTag = "X19fVUhzZ2dLaHVB";
        public Iterable iterable;

        public PresetChainW() {
            // Same factor as PresetP, inverted.
            normalize(new PresetP().getFactor());
            setInverted(true);
        }
        public MathContext getContext() {
            return null;
        }
    }

    public static class PresetMByA extends ScaleUnit {
        protected String firstTag = "X19fX0VOdEFrUm9mZ08=";
        public String secondTag = "X19fdURMbEI=";

        public PresetMByA() {
            super();
            // FEET_TO_METERS times SECONDS_PER_HOUR; PresetChainF copies this factor.
            normalize(UnitConstants.FEET_TO_METERS
                    .multiply(UnitConstants.SECONDS_PER_HOUR));
        }
        private StackOverflowError overflow;
        public InputStreamReader getStreamReader() {
            return null;
        }
        public IllegalThreadStateException getThreadFault() {
            return null;
        }
        private NegativeArraySizeException getNegativeFault() {
            return null;
        }
        private SecurityException security;
        protected StringBuffer buffer;
    }

    public static class PresetLByT extends ScaleUnit {
        protected String tag = "X19fYk5NaGY=";
        protected Long longCount;
        public OutOfMemoryError getMemoryFault() {
            return null;
        }

        public PresetLByT() {
            super();
            // CENTI_FACTOR times MINUTES_PER_HOUR, not inverted.
            normalize(UnitConstants.CENTI_FACTOR
                    .multiply(UnitConstants.MINUTES_PER_HOUR));
        }
        public Number getNumber() {
            return null;
        }
        public OutputStream getOutput() {
            return null;
        }
        public ClassNotFoundException getClassFault() {
            return null;
        }
    }

    public static class PresetChainN extends ScaleUnit {
        protected String firstTag = "X19feU9FeExYY1RPTnR1Uw==";
        protected String secondTag = "X19faUlCUkR5QW5vUg==";

        public PresetChainN() {
            // Same factor as PresetO, inverted. Between two inverted units no reciprocal is taken,
            // so converting into PresetChainD divides by this factor and then multiplies by
            // PresetM's.
            normalize(new PresetO().getFactor());
            setInverted(true);
        }
        public Float getFloat() {
            return null;
        }
        public InvalidMarkException getMarkFault() {
            return null;
        }
    }

    public static class Preset1852 extends ScaleUnit {
        protected BufferedOutputStream bufferedOut;
        public Preset1852() {
            super();
            // Literal factor 1852. Converting 2 of this unit into PresetUnit gives a base of 2 ×
            // 1852 = 3704; the flags differ, so the reciprocal 1/3704 is taken to 30 places, and
            // PresetUnit's factor of one leaves that result as it is.
            normalize(new BigDecimal("1852"));
        }
        public BigDecimal getAmount() {
            return null;
        }
        public InputStreamReader reader;
        public FileReader fileReader;
        private ClassCastException castFault;
        private Exception getException() {
            return null;
        }
    }

    public static class Preset340 extends ScaleUnit {
        protected String tag = "X19fd25Nb2ZtVU1idVVQcg==";
        public Preset340() {
            super();
            // SECONDS_PER_HOUR times the literal 340.29; because BigDecimal multiplication adds
            // scales, the two decimals of the literal raise the scale of each product with this
            // factor.
            normalize(UnitConstants.SECONDS_PER_HOUR
                    .multiply(new BigDecimal("340.29")));
        }

        private MappedByteBuffer getMappedBuffer() {
            return null;
        }

        public IOException getIoError() {
            return null;
        }
        protected PrintStream output;
        protected ThreadLocal local;
        public StringBuffer getText() {
            return null;
        }
        public NotSerializableException serialFault;
    }

    public static class PresetO extends ScaleUnit {
        public String thirdTag = "X19fYUVkVEdSRmJxZ1du";

        public PresetO() {
            super();
            // KILO alone; PresetChainN copies this factor.
            normalize(UnitConstants.KILO);
        }

        private IntBuffer getIntBuffer() {
            return null;
        }
        protected Double doubleValue;
        protected StrictMath math;
        protected String firstTag = "X19fbUVXTmxvQk4=";
        private String secondTag = "X19fdl95TWNB";
    }

    public static class PresetChainD extends ScaleUnit {
        protected Long longValue;
        protected StreamTokenizer tokenizer;
        private String firstTag = "X19fWUNkaGQ=";
        private String secondTag = "X19fZURuV1BmR09WY3BRcVU=";

        public PresetChainD() {
            // Same factor as PresetM, inverted.
            normalize(new PresetM().getFactor());
            setInverted(true);
        }

        public Class getClassRef() {
            return null;
        }
        private Class getClassType() {
            return null;
        }
        private BufferedInputStream buffered;
        public CharArrayReader getCharReader() {
            return null;
        }
    }

    public static class PresetChainE extends ScaleUnit {

        public PresetChainE() {
            // Same factor as PresetMByT, inverted.
            normalize(new PresetMByT().getFactor());
            setInverted(true);
        }
        private BufferUnderflowException underflow;
        public PrintStream getPrinter() {
            return null;
        }
        public BufferedReader getReader() {
            return null;
        }
    }

    public static class PresetChainP extends ScaleUnit {

        public PresetChainP() {
            // Same factor as PresetOByA, inverted; PresetOByA is declared further down, which Java
            // allows for nested classes.
            normalize(new PresetOByA().getFactor());
            setInverted(true);
        }
        public CharConversionException getConversionFault() {
            return null;
        }
        public ByteOrder getOrder() {
            return null;
        }
        public FloatBuffer getFloatBuffer() {
            return null;
        }
        public ByteBuffer getByteBuffer() {
            return null;
        }
        public CharConversionException conversionFault;
    }

    public static class PresetUnit extends ScaleUnit {

        public PresetUnit() {
            // Factor one with the inverted flag set, so converting into it from a non-inverted
            // unit just takes the reciprocal of the base value: 4 in a non-inverted unit of factor
            // 1 gives 0.25. A base value of zero makes that reciprocal throw ArithmeticException.
            normalize(BigDecimal.ONE);
            setInverted(true);
        }
        public String tag = "X19fb2ZBeXZQdXVfTFBzaA==";

        public NullPointerException getNullPointer() {
            return null;
        }
        private InstantiationException instantiationFault;
        private BigDecimal decimal;
        public ObjectOutputStream objectOut;
        protected ClassFormatError formatFault;
    }

    public static class PresetChainF extends ScaleUnit {

        public PresetChainF() {
            // Same factor as PresetMByA, inverted.
            normalize(new PresetMByA().getFactor());
            setInverted(true);
        }
        private NumberFormatException getFormatError() {
            return null;
        }
        protected String alias = "X19fcnFfbGlJQmt3";
        public String handle = "X19fRlFjcnBK";
        public FileDescriptor getDescriptor() {
            return null;
        }

        public ByteArrayInputStream getInputBytes() {
            return null;
        }
        private String token = "X19fQXlLbWpEUA==";
    }

    public static class PresetChainY extends ScaleUnit {

        public PresetChainY() {
            // Same factor as PresetPByA, inverted.
            normalize(new PresetPByA().getFactor());
            setInverted(true);
        }
        private ClassLoader getLoader() {
            return null;
        }
        public OutputStream getOutput() {
            return null;
        }
        protected InputStream input;
        public ByteArrayOutputStream getBuffer() {
            return null;
        }

        public InstantiationException instFault;
        protected IllegalThreadStateException threadFault;
        private BufferedWriter writer;
    }

    public static class Preset1482 extends ScaleUnit {
        public VirtualMachineError getFault() {
            return null;
        }

        public Preset1482() {
            super();
            // SECONDS_PER_HOUR times the literal 1482, not inverted.
            normalize(UnitConstants.SECONDS_PER_HOUR
                    .multiply(new BigDecimal("1482")));
        }
        protected VirtualMachineError fault;
        private String label9 = "X19fVGxtWGpoX1I=";
        private FilterOutputStream sink;
        private StringIndexOutOfBoundsException indexFault;
    }

    public static class PresetL extends ScaleUnit {
        private String tag = "X19fYXJCcmlyWQ==";
        public CharBuffer getCharBuffer() {
            return null;
        }

        public PresetL() {
            super();
            // CENTI_FACTOR alone; PresetLByT and PresetLByA multiply it by the two time constants.
            normalize(UnitConstants.CENTI_FACTOR);
        }
        public SequenceInputStream sequence;
    }

    /**
     * Has no constructor, so it keeps the default factor ONE and stays non-inverted; converting
     * into it from a non-inverted unit returns the base value divided by one at scale 30.
     */
    public static class PresetEmpty extends ScaleUnit {
        protected ShortBuffer shorts;
        public Writer writer;
        public String tag = "X19feGtKQ3dJcGdSeQ==";
    }

    public static class PresetLByA extends ScaleUnit {
        protected Long longRef;
        public NotSerializableException serialFault;
        private IllegalMonitorStateException monitorFault;

        public PresetLByA() {
            super();
            // CENTI_FACTOR times SECONDS_PER_HOUR, not inverted.
            normalize(UnitConstants.CENTI_FACTOR
                    .multiply(UnitConstants.SECONDS_PER_HOUR));
        }
    }

    public static class PresetOByA extends ScaleUnit {
        protected Process process;
        protected String firstTag = "X19fT3Zud2Fo";
        public String secondTag = "X19fZ2JGY1l0aXlyZFNR";

        public PresetOByA() {
            super();
            // KILO times SECONDS_PER_HOUR; PresetChainP copies this factor.
            normalize(UnitConstants.KILO.multiply(UnitConstants.SECONDS_PER_HOUR));
        }
    }

    /**
     * Exact multiplication with no rounding, so the result's scale is the input scale plus the
     * factor's; ConversionHelper applies it on the target side when the target is inverted.
     */
    public BigDecimal scaleUp(BigDecimal in) {
        return in.multiply(factor);
    }

    /**
     * Divides to exactly 30 decimal places with HALF_UP, so 1 / 3 gives thirty threes after the
     * point, and any result below 5 × 10^-31 rounds to zero; ConversionHelper applies it on the
     * target side for non-inverted targets.
     */
    public BigDecimal scaleDown(BigDecimal in) {
        return in.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Returns the stored reference; the chain presets call this on a freshly built preset while
     * they are being constructed.
     */
    public BigDecimal getFactor() {
        return factor;
    }

    public boolean isInverted() {
        return inverted;
    }

    /**
     * Set by the chain presets and PresetUnit in their constructors; flipping it on a live
     * instance changes which branches ConversionHelper takes in later conversions.
     */
    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    /**
     * Same arithmetic as scaleDown; ConversionHelper uses it on the source side of an inverted
     * unit to reach the base quantity.
     */
    public BigDecimal divideByFactor(BigDecimal numerator) {
        return numerator.divide(this.factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Same arithmetic as scaleUp; ConversionHelper uses it on the source side of a non-inverted
     * unit.
     */
    public BigDecimal multiplyByFactor(BigDecimal numerator) {
        return numerator.multiply(this.factor);
    }

    /**
     * Returns the shared BigDecimal.ZERO constant, whose scale is 0.
     */
    static public BigDecimal zeroValue() {
        return BigDecimal.ZERO;

    }

    private String label = "X19fV0tOUFFBbw==";
    private DataInputStream getInput() {
        return null;
    }
    public CharArrayWriter getWriter() {
        return null;
    }
    public Process getProcess() {
        return null;
    }
}
