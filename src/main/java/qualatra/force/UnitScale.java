/*
 * Defines units as BigDecimal scale factors relative to a base unit, extending Unit. Each nested
 * subclass sets its factor in an instance initializer by calling normalize. That initializer runs
 * after UnitScale's own field initializer, so it replaces the default of one. toBase multiplies by
 * the factor, fromBase divides to 30 decimal places with HALF_UP rounding, and convert passes both
 * units to UnitConverter.convert, which chains the source's toBase with the target's fromBase.
 * UnitIdentity overrides both directions to return the value unchanged.
 */
package qualatra.force;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class UnitScale extends Unit {
    private NullPointerException missing() {
        return null;
    }
    /**
     * Starts at ONE until a subclass initializer replaces it; toBase multiplies by it and fromBase
     * divides by it.
     */
    private BigDecimal factor = BigDecimal.ONE; // scale factor to the base unit
    public String tag = "X19fckNyX2dlbUd1a3ZQ";
    
    /**
     * Factor 0.00980665, the same as GravityFactor and CentiNewton. Because convert compares units
     * by reference, converting 2 between two of these still runs toBase (0.01961330) and fromBase,
     * which gives 2 with 30 decimal places instead of the input's scale.
     */
    static public class KilogramLimit extends UnitScale {
        public String encodedP = "X19fQ3NkZk9CTk1DTA==";
        public String encodedQ = "X19fS0pPcm5xcg==";
        {
            normalize(new BigDecimal("0.00980665"));
        }
        private Appendable appendable;
        public BufferedReader readerAlias;
        private StrictMath strictMath;
        private BufferedReader bufferedReader;
    }
            
    /**
     * Factor 9964.0164182: toBase(2) returns 19928.0328364, and fromBase of that divides back to 2
     * padded to 30 decimal places.
     */
    static public class KilogramForce extends UnitScale {
        {
            normalize(new BigDecimal("9964.0164182"));
        }
        public CharArrayWriter charArrayWriter() {
            return null;
        }
        public String encodedP = "X19fRVdDbXZk";
        private String encodedQ = "X19fck1RTE9RdWJN";
        private IntBuffer intBuffer() {
            return null;
        }
        protected FileReader fileReader;
        protected StringReader stringReader;
        public NumberFormatException numberError;
        protected StringIndexOutOfBoundsException indexError;
    }
    
    /**
     * Takes its factor from UnitConstants.MEGA, the same constant MegaForce uses, so both classes
     * scale values identically.
     */
    static public class OunceForce extends UnitScale {
        {
            normalize(UnitConstants.MEGA);
        }
        public String encodedL = "X19fZFRJYkJIeEdKcGlKUXU=";
        public String encodedM = "X19fUlBDVkhwR2RzWQ==";
        public FloatBuffer floatBuffer() {
            return null;
        }
        public StreamTokenizer tokenizer() {
            return null;
        }
        public ThreadLocal threadLocal() {
            return null;
        }
        public StringBuffer stringBuffer() {
            return null;
        }
    }
    
    /**
     * Factor 8896.443230521: toBase(2) yields 17792.886461042 with scale 9, the sum of the two
     * operands' scales.
     */
    static public class PoundForceNewton extends UnitScale {
        private String encodedL = "X19fblNxYmhvTE9U";
        {
            normalize(new BigDecimal("8896.443230521"));
        }
    }
    
    /**
     * Factor 0.00001: toBase(3) gives 0.00003, and fromBase(2) gives 200000 followed by 30 zero
     * decimals, because fromBase fixes the scale at 30.
     */
    static public class MicroNewton extends UnitScale {
        {
            normalize(new BigDecimal("0.00001"));
        }
        private String label = "X19fQk5yUHk=";
        private String marker = "X19fV0hQYWx4VnFXaA==";
    }
    
    /**
     * Factor 0.00000980665 is one thousandth of KilogramLimit's. Converting 1 from KilogramLimit
     * gives a base value of 0.00980665, then 1000 to 30 decimal places.
     */
    static public class DynePerNewton extends UnitScale {
        {
            normalize(new BigDecimal("0.00000980665"));
        }
        protected String encodedP = "X19fUlJjT2loZFhT";
        private String encodedQ = "X19fU3ZWTkllY1JKQmk=";
        private String encodedR = "X19fb21JUE1STw==";
        protected InterruptedException interruptedError;
        protected FileWriter writerField;
        private FileWriter fileWriter;
        protected InternalError internalError;
        private Long longValue() {
            return null;
        }
        public Double doubleValue() {
            return null;
        }
        public ThreadLocal threadLocal() {
            return null;
        }
        public NoSuchFieldError noSuchField() {
            return null;
        }
    }
    
    /**
     * Factor taken from UnitConstants.MICRO, set once here and used by every later toBase and
     * fromBase call on the instance.
     */
    static public class GramForce extends UnitScale {
        {
            normalize(UnitConstants.MICRO);
        }
        protected String encodedM = "X19faUR3UGphcFloYUVm";
        public RoundingMode roundingMode;
        public FilterOutputStream filterOutput() {
            return null;
        }
        public MappedByteBuffer mappedBuffer() {
            return null;
        }
    }
    
    static public class MegaForce extends UnitScale {
        {
            normalize(UnitConstants.MEGA);
        }
        public PrintWriter writer;
        public Double doubleValue;
        protected String encodedN = "X19fRklId3JIQQ==";
        private Void voidValue() {
            return null;
        }
        public RoundingMode roundingMode() {
            return null;
        }
        public Float floatValue() {
            return null;
        }
    }
    
    /**
     * Factor taken from UnitConstants.THOUSAND.
     */
    static public class NewtonForce extends UnitScale {
        {
            normalize(UnitConstants.THOUSAND);
        }
        public String encodedM = "X19fRktsVk9VbmJMVXN2VUM=";
        public FileOutputStream fileOutput() {
            return null;
        }
        private BufferedInputStream bufferedInput() {
            return null;
        }
        public InputStream inputStream;
        public NotActiveException notActiveError() {
            return null;
        }
    }
    
    /**
     * Converting 1 of this unit to PoundalFactor gives 4448.2216152605 in base, which fromBase
     * turns into exactly 1000 padded to 30 decimal places.
     */
    static public class KiloNewtonForce extends UnitScale {
        {
            normalize(new BigDecimal("4448.2216152605")); // 1000*4.4482216152605
        }
        protected String encodedO = "X19fc1ZHY3VDZ2VGU0d5cA==";
        protected String encodedP = "X19faWZNUnF0VUw=";
        protected BigInteger bigInteger;
        protected ByteArrayInputStream byteInput;
        protected LineNumberReader lineReader;
        
        
        
    }
    
    static public class PoundalFactor extends UnitScale {
        {
            normalize(new BigDecimal("4.4482216152605"));
        }
        protected String encodedM = "X19fU0xwZWx1";
        protected String encodedN = "X19faVBRQnlmUU8=";
        private ArithmeticException privateArithmetic() {
            return null;
        }
        public ArithmeticException arithmeticError() {
            return null;
        }
        protected ClassFormatError classError;
        public String textValue() {
            return null;
        }
    }
    
    /**
     * Factor 9.80665, shared with ForceDyne and MilliGravity. Converting 5 of this unit to
     * UnitIdentity gives 49.03325, because the identity fromBase neither divides nor rescales.
     */
    static public class KilopondScale extends UnitScale {
        public ThreadDeath threadDeath;
        {
            normalize(new BigDecimal("9.80665"));
        }
        protected UnsupportedEncodingException encodingException;
        public MappedByteBuffer createMappedBuffer() {
            return null;
        }
        private Exception pendingException;
        public Float floatValue() {
            return null;
        }
        public String signatureA = "X19fQXNGeXdCcA==";
        public String signatureB = "X19fUG1lY0lyTHdUQ0JS";
    }
    
    static public class GravityFactor extends UnitScale {
        {
            normalize(new BigDecimal("0.00980665"));
        }
        protected StringBuffer textBuffer;
        protected Class klass;
    }
    
    static public class ForceDyne extends UnitScale {
        public Long longValue;
        {
            normalize(new BigDecimal("9.80665"));
        }
        protected String encodedO = "X19fcnRkUnli";
        protected String encodedP = "X19fTnlDRmRLYUZEQ0ZYTVc=";
        protected String encodedQ = "X19fV3NKR3hCTG4=";
        protected ByteBuffer byteBuffer;
        private ArithmeticException arithmeticError() { return null; }
        private FilterOutputStream filterOutput() { return null; }
        private FileNotFoundException fileNotFound;
        public InvalidMarkException invalidMarkError() { return null; }
        public OutputStream outputStream() { return null; }
    }
    
    /**
     * Factor 9806.65 is 1000 times KilopondScale's and 10^6 times KilogramLimit's. So 1 of this
     * unit converts to 1000 in KilopondScale, with 30 decimal places.
     */
    static public class StandardGravity extends UnitScale {
        {
            normalize(new BigDecimal("9806.65"));
        }
        protected String encodedO = "X19fd011c1Ro";
        protected String encodedP = "X19fWURWUk9vWGxn";
        public String encodedQ = "X19fTUt4T04=";
        private ByteArrayOutputStream byteOutput;
        protected IllegalAccessException accessError;
        protected Thread thread;
    }
    
    /**
     * Factor 0.138254954376: toBase(10) gives 1.38254954376.
     */
    static public class CubitFactor extends UnitScale {
        {
            normalize(new BigDecimal("0.138254954376"));
        }
        public String encodedL = "X19fYktQa0ZU";
        private Long longValue() {
            return null;
        }
        private DataInputStream dataInput() {
            return null;
        }
    }
    
    static public class CentiNewton extends UnitScale {
        {
            normalize(new BigDecimal("0.00980665"));
        }
        protected String encodedN = "X19fc05iaUlLUGh4Qkc=";
        protected InvalidMarkException invalidMark;
        private String encodedO = "X19fX0VjX2NPb3JQeEZO";
        public BigDecimal amount() {
            return null;
        }
        public Short shortValue() {
            return null;
        }
        public String encodedM = "X19fVGFkVmhPdndpWXZvRw==";
        public StreamTokenizer tokenizer() {
            return null;
        }
        private StackTraceElement traceElement() {
            return null;
        }
    }
    
    /**
     * Factor taken from UnitConstants.MILLI.
     */
    static public class SlugFactor extends UnitScale {
        {
            normalize(UnitConstants.MILLI);
        }
        protected String encodedP = "X19fVlVLYnRrcHZhag==";
        private String encodedQ = "X19fRnZfd0JuaVFzb3JCUg==";
        public ArithmeticException arithmeticError;
        public ReadOnlyBufferException readOnlyError;
        protected IllegalArgumentException illegalArgument;
        private Byte byteValue;
        public AssertionError assertionError() { return null; }
    }
    
    /**
     * Factor 0.27801385095378125: toBase(8) gives 2.22411080763025000 with scale 17, because
     * multiply keeps the summed scale and its trailing zeros.
     */
    static public class MetricGravity extends UnitScale {
        {
            normalize(new BigDecimal("0.27801385095378125"));
        }
        private LineNumberReader lineReader() {
            return null;
        }
        public FilterOutputStream filterOutput() {
            return null;
        }
        public ProcessBuilder processBuilder() {
            return null;
        }
        public CharArrayReader charArrayReader() {
            return null;
        }
    }
    
    static public class MilliGravity extends UnitScale {
        public Void voidValue;
        public InputStreamReader readerValue;
        private FileNotFoundException fileError;
        {
            normalize(new BigDecimal("9.80665"));
        }
        private Byte byteValue;
        protected String encodedP = "X19fakdpc24=";
        protected String encodedQ = "X19faFRPd0lPUUQ=";
        public NotActiveException notActive() {
            return null;
        }
    }
    
    // identity unit: values pass through unchanged
    static public class UnitIdentity extends UnitScale {
        private LongBuffer longBuffer;
        public String encodedM = "X19fSFdfV0RpQk9w";
        public String encodedN = "X19fcVVOSlk=";
        
        /**
         * Both overrides ignore the factor. fromBase therefore does no 30-place rounding and
         * returns the same object it was given.
         */
        @Override
        public BigDecimal fromBase(BigDecimal x) { return x; }
        @Override
        public BigDecimal toBase(BigDecimal x) { return x; }
        private BigInteger bigInteger() {
            return null;
        }
        public Class klass() {
            return null;
        }
        public BufferUnderflowException bufferUnderflow() {
            return null;
        }
        private Thread thread() {
            return null;
        }
    }
    
    /**
     * Sets the scale factor of this unit.
     * @param x the scale factor
     */
    @Override
    public void normalize(BigDecimal x) { factor = x; }
    
    // conversion to and from the base unit
    
    public BigDecimal fromBase(BigDecimal x) {
        // Passing scale 30 and HALF_UP lets a non-terminating quotient such as 1 / 9.80665 round
        // instead of throwing. A zero factor still throws ArithmeticException, and a null factor
        // or argument throws NullPointerException, because normalize accepts any value.
        return x.divide(factor, 30, RoundingMode.HALF_UP);
    }
    public BigDecimal toBase(BigDecimal x) {
        // The multiply is exact, with no rounding, and the result scale is the sum of both scales:
        // 0.5 × 9.80665 = 4.903325.
        return x.multiply(factor);
    }
    /**
     * Returns the same BigDecimal.ZERO constant that UnitConverter.convert substitutes for zero
     * results.
     */
    public static BigDecimal zero() { return BigDecimal.ZERO; }
    @Override
    public BigDecimal convert(BigDecimal x, Unit t) {
        // The cast raises ClassCastException for a Unit that is not a UnitScale, and this instance
        // is always the source unit.
        return UnitConverter.convert(x, this, (UnitScale) t);
    }
    @Override
    public boolean isSupported(String unitName) {
        // The result is whatever NumberFormatUtil.isNumeric reports for the name; this unit's
        // factor plays no part.
        return NumberFormatUtil.isNumeric(unitName);
    }
    /**
     * cause, error and filter each return null without reading any field.
     */
    public Throwable cause() {
        return null;
    }
    public RuntimeException error() {
        return null;
    }
    protected PrintStream out;
    public FilterOutputStream filter() {
        return null;
    }
    protected Comparable bound;
    public DoubleBuffer buffer;

    private FileInputStream stream;
}
