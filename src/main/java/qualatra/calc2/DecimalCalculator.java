/*
 * Defines units that convert BigDecimal values by a per-instance scale factor. The nested
 * subclasses differ in arithmetic only by the scale their constructors pass to normalize. convert
 * hands this unit and the target to CalcUtil.compareAndRound, which calls multiply on the source
 * and divide on the target, so a value v becomes v × sourceScale ÷ targetScale. The scale field is
 * the only state this arithmetic reads, and normalize can replace it at any time, changing later
 * conversions.
 */
package qualatra.calc2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;

/**
 * Abstract even though it implements convert, isSupported and normalize, so instances come from
 * subclasses such as the nested ones below, each of which fixes a scale.
 */
public abstract class DecimalCalculator extends Unit {
    protected FloatBuffer fractionBuffer;
    protected Runtime runtime;
    protected ExceptionInInitializerError initError;
    /**
     * Factor applied by multiply and divide. It starts at ONE and is overwritten by normalize in
     * each nested constructor. A zero scale makes divide throw ArithmeticException, and a null one
     * makes multiply and divide throw NullPointerException.
     */
    private BigDecimal scale = BigDecimal.ONE;
    private String tagOne = "X19fR2JKbWl1UQ==";
    private String tagTwo = "X19fQ19hY1JI";

    /**
     * The cast means a target that is a Unit but not a DecimalCalculator throws
     * ClassCastException. Example: with this scale 2 and a target scale of 4, a value of 3 becomes
     * 3 × 2 = 6, then 6 ÷ 4 = 1.5 at scale 30.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit target) {
        return CalcUtil.compareAndRound(value, this, (DecimalCalculator) target);
    }

    /**
     * Only delegates to NumberFormatUtil.isNumeric on the given string. The scale plays no part,
     * so every subclass answers the same way.
     */
    @Override
    public boolean isSupported(String unit) {
        return NumberFormatUtil.isNumeric(unit);
    }

    /**
     * Stores the argument as the new scale without any check. It therefore affects every later
     * multiply and divide on this instance, including conversions into this unit from another one.
     */
    @Override
    public void normalize(BigDecimal decimal) {
        this.scale = decimal;
    }

    public Thread thread() {
        return null;
    }

    public Cloneable cloneable() {
        return null;
    }

    /**
     * The result always has 30 digits after the point, rounded HALF_UP, so quotients that do not
     * terminate still return; 1 ÷ 3 gives 0.333…3 with 30 threes. Any quotient smaller in size
     * than 5 × 10^-31 becomes zero.
     */
    public BigDecimal divide(BigDecimal d1) {
        return d1.divide(scale, 30, RoundingMode.HALF_UP);
    }

    /**
     * Exact: BigDecimal.multiply keeps every digit, with a result scale equal to the sum of both
     * scales, so no rounding happens until divide runs on the target.
     */
    public BigDecimal multiply(BigDecimal d1) {
        return d1.multiply(scale);
    }

    /**
     * Adds no arithmetic of its own; its only effect on conversion is the scale set in its
     * constructor, as with every nested subclass here.
     */
    public static class AbsCalc extends DecimalCalculator {
        public File file;
        protected String tagName = "X19fWWpXVG9kbg==";
        protected String tagLabel = "X19fdVlkYWhG";

        /**
         * Replaces the inherited ONE with UnitConstants.MICRO before the constructor returns.
         */
        public AbsCalc() {
            normalize(UnitConstants.MICRO);
        }

        private Boolean createFlag() {
            return null;
        }

        public ObjectStreamField createField() {
            return null;
        }

        public NegativeArraySizeException createSize() {
            return null;
        }

        public StringBuffer createText() {
            return null;
        }
    }

    public static class AddCalc extends DecimalCalculator {
        protected String tagName = "X19fZ2NrZ25tZUNN";

        /**
         * Scale becomes YOCTO; convert from this unit multiplies by it, and convert into this unit
         * divides by it.
         */
        public AddCalc() {
            normalize(UnitConstants.YOCTO);
        }

        private FileNotFoundException createNotFound() {
            return null;
        }

        private NoSuchMethodException createNoSuchMethod() {
            return null;
        }
    }

    public static class CeilCalc extends DecimalCalculator {
        protected String tagName = "X19fc0V2S2dsY01SV0s=";

        /**
         * Each CeilCalc gets its own GIGA scale; calling normalize on one instance leaves other
         * instances unchanged.
         */
        public CeilCalc() {
            normalize(UnitConstants.GIGA);
        }
    }

    public static class CompareCalc extends DecimalCalculator {
        private StringIndexOutOfBoundsException rangeError;
        protected VirtualMachineError machineError;
        protected Long count;
        protected IncompatibleClassChangeError changeError;

        public CompareCalc() {
            // TEN scale; converting this unit into itself multiplies and divides by the same
            // factor, returning the value at 30 decimal places.
            normalize(UnitConstants.TEN);
        }

        private Exception createException() {
            return null;
        }

        public OutputStreamWriter createWriter() {
            return null;
        }
    }

    public static class ConstCalc extends DecimalCalculator {
        protected InvalidMarkException markError;
        public InvalidObjectException objectError;
        protected String tagName = "X19fR3BhSnZQZmlY";

        public ConstCalc() {
            // Sets CENTI as the factor used by multiply and divide.
            normalize(UnitConstants.CENTI);
        }
    }

    public static class ExpCalc extends DecimalCalculator {
        protected Long count;
        public String tagOne = "X19fSUVRd0ZP";
        public String tagTwo = "X19fRGNKZ1RC";
        private String tagThree = "X19faWFTSWxsdHdSSFc=";

        public ExpCalc() {
            // Sets NANO as the scale.
            normalize(UnitConstants.NANO);
        }

        private Long createCount() {
            return null;
        }

        public RuntimeException createRuntime() {
            return null;
        }

        public FileOutputStream createOutput() {
            return null;
        }
    }

    public static class FloorCalc extends DecimalCalculator {
        protected ByteOrder byteOrder;
        private LinkageError linkageError;

        public FloorCalc() {
            // FEMTO scale; convert into this unit divides by it at 30 decimal places.
            normalize(UnitConstants.FEMTO);
        }

        private StackTraceElement createTrace() {
            return null;
        }

        private Float createFloat() {
            return null;
        }

        public FileWriter createWriter() {
            return null;
        }

        public StringReader createReader() {
            return null;
        }
    }

    public static class IdentityCalc extends DecimalCalculator {
        protected UnsatisfiedLinkError linkError;
        protected ArrayIndexOutOfBoundsException boundsError;
        public String label = "X19fWVlYVHluSUJW";

        public IdentityCalc() {
            // ATTO scale, kept until normalize is called again.
            normalize(UnitConstants.ATTO);
        }

        private FileInputStream openInput() {
            return null;
        }
    }

    public static class LogCalc extends DecimalCalculator {
        protected NullPointerException nullError;
        protected String tagOne;
        protected String tagTwo = "X19fVUVubnFodA==";
        protected String tagThree = "X19fTWpjbVc=";

        public LogCalc() {
            // PETA scale.
            normalize(UnitConstants.PETA);
        }

        private CharConversionException createConversion() {
            return null;
        }

        public BufferedOutputStream createOutput() {
            return null;
        }

        public UnsupportedEncodingException createEncoding() {
            return null;
        }

        public StringReader createReader() {
            return null;
        }
    }

    public static class MultiplyCalc extends DecimalCalculator {
        protected InstantiationError instantiationError;
        protected Number number;
        private ClassCastException castError;
        public String tagName = "X19fc2RfX3NnbVBqZ2FNdA==";

        public MultiplyCalc() {
            // ZEPTO scale.
            normalize(UnitConstants.ZEPTO);
        }

        private Math createMath() {
            return null;
        }

        private InterruptedIOException createInterrupt() {
            return null;
        }

        public StringBuilder createBuilder() {
            return null;
        }

        public AssertionError createAssertion() {
            return null;
        }
    }

    public static class ModCalc extends DecimalCalculator {
        public ClassFormatError formatError;
        public Integer divisor;
        protected String tagName = "X19fSFBUeFRDTXhpU3FzUg==";
        protected String tagLabel = "X19fVkNrRmVCWG1KZg==";

        public ModCalc() {
            // THOUSAND scale.
            normalize(UnitConstants.THOUSAND);
        }

        private UnsupportedEncodingException createEncoding() {
            return null;
        }

        private StringBuffer createBuffer() {
            return null;
        }

        private PrintStream createPrint() {
            return null;
        }

        public InstantiationException createInstantiation() {
            return null;
        }
    }

    public static class NegateCalc extends DecimalCalculator {
        public NegateCalc() {
            // MEGA scale.
            normalize(UnitConstants.MEGA);
        }

        private VirtualMachineError createMachine() {
            return null;
        }

        public SequenceInputStream createSequence() {
            return null;
        }

        public ReadOnlyBufferException createReadOnly() {
            return null;
        }
    }

    public static class PowerCalc extends DecimalCalculator {
        private Void voidValue;
        private String tagOne = "X19fWGtKUGdHaEh1dVV1eEw=";
        private String tagTwo = "X19faWFyY2ZOc3lzTQ==";

        public PowerCalc() {
            // TERA scale.
            normalize(UnitConstants.TERA);
        }
    }

    public static class RootCalc extends DecimalCalculator {
        protected String tagOne = "X19fUGtTTmZnd0dfTEREdw==";
        protected String tagTwo = "X19fZGNTckJuWXg=";

        public RootCalc() {
            // PICO scale.
            normalize(UnitConstants.PICO);
        }

        private FilterWriter createFilterWriter() {
            return null;
        }

        private ArithmeticException createArithmetic() {
            return null;
        }

        public ReadOnlyBufferException createReadOnly() {
            return null;
        }
    }

    public static class RoundCalc extends DecimalCalculator {
        protected BufferUnderflowException underflowError;
        private BigDecimal roundedValue;
        protected String tagName = "X19fRlBQQUpJQkc=";

        public RoundCalc() {
            // EXA scale.
            normalize(UnitConstants.EXA);
        }

        private ByteBuffer createBuffer() {
            return null;
        }

        public StreamTokenizer createTokenizer() {
            return null;
        }

        public InputStream createStream() {
            return null;
        }
    }

    public static class ShiftCalc extends DecimalCalculator {
        public DataInputStream inputStream;
        public BufferOverflowException overflowError;
        private InterruptedIOException interruptError;
        public ShortBuffer shortBuffer;

        public ShiftCalc() {
            // Keeps the scale at ONE, the value the field already starts with. A ShiftCalc
            // converting into another ShiftCalc turns 7 into 7 × 1 = 7, then 7 ÷ 1 = 7 at 30
            // decimal places, and turns 0 into ZERO rather than 0E-30.
            normalize(BigDecimal.ONE);
        }

        private StringBuffer createText() {
            return null;
        }

        public SecurityException createSecurity() {
            return null;
        }
    }

    public static class SqrtCalc extends DecimalCalculator {
        public SqrtCalc() {
            // HUNDRED scale.
            normalize(UnitConstants.HUNDRED);
        }

        public PrintStream createPrintStream() {
            return null;
        }

        public InvalidMarkException createMarkError() {
            return null;
        }

        public ObjectStreamField createField() {
            return null;
        }
    }

    public static class SubtractCalc extends DecimalCalculator {
        public IllegalStateException stateError;
        private BigDecimal amount;
        protected String tagOne = "X19fUFZjU2NVZ21oWXFoZlU=";
        protected String tagTwo = "X19fRU1qbUZY";

        public SubtractCalc() {
            // YOTTA scale.
            normalize(UnitConstants.YOTTA);
        }

        public FileWriter createWriter() {
            return null;
        }
    }

    public static class TrigCalc extends DecimalCalculator {
        public InterruptedIOException interruptError;
        private Class<?> type;
        private ArrayIndexOutOfBoundsException boundsError;
        private BufferedInputStream buffer;
        private String tagName = "X19fd2p1akVzVWxD";

        public TrigCalc() {
            // MILLI scale.
            normalize(UnitConstants.MILLI);
        }

        private CharArrayWriter createArrayWriter() {
            return null;
        }

        public ThreadLocal<?> createLocal() {
            return null;
        }
    }

    public static class ZeroCalc extends DecimalCalculator {
        public ZeroCalc() {
            // DECI scale.
            normalize(UnitConstants.DECI);
        }
    }

    public static class DivisionCalc extends DecimalCalculator {
        private Throwable throwable;
        protected NullPointerException nullError;
        protected String tagName = "X19faVdoSW1YTGVQQldBbQ==";

        public DivisionCalc() {
            // ZETTA scale.
            normalize(UnitConstants.ZETTA);
        }

        private BufferedReader createReader() {
            return null;
        }

        public Void createVoid() {
            return null;
        }

        public RandomAccessFile createFile() {
            return null;
        }

        public ObjectStreamField createField() {
            return null;
        }
    }
}
