/*
 * Implements measurement units as subclasses of a base Unit, each holding one BigDecimal factor,
 * with IdentityUnit at 1. Every nested subclass sets its factor once in its constructor through
 * normalize. convert passes this unit and the target to Conversions.convertBetween, which
 * multiplies by the source factor and divides by the target factor. isSupported hands input checks
 * to NumberFormatUtil.isNumeric. The factor field is the only state a conversion reads, and the
 * tag strings and the stream, reader and exception fields take no part in it.
 */
package qualatra.units6;

import qualatra.res.text.SymbolConstants;
import qualatra.numeric.base.NumberFormatUtil;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;

public abstract class Unit extends qualatra.numeric.base.Unit {
    private Process process;
    private StringReader reader;
    /**
     * Starts at ONE, so a subclass that never calls normalize converts one-to-one. It must stay
     * non-zero, because divideByFactor divides by it.
     */
    private BigDecimal factor = BigDecimal.ONE;
    protected String tagI = "X19fcUZvZE9oa1NId2Z4aw==";
    protected String tagJ = "X19fVGt4U3E=";
    public String tagK = "X19fd09fS2hDcW5tV00=";

    /**
     * BigDecimal.multiply is exact and keeps every digit, so the only rounding in a conversion
     * happens in divideByFactor.
     */
    public BigDecimal multiplyByFactor(BigDecimal value) {
        return value.multiply(factor);
    }

    public BigDecimal divideByFactor(BigDecimal conversionResult) {
        // Rounds to exactly 30 decimal places with HALF_UP, so results carry scale 30 and very
        // small quotients lose digits or round to zero. For example, 1 divided by the Exbi8Unit
        // factor 2^63 gives 0.000000000000000000108420217249, only 12 significant digits.
        return conversionResult.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Replaces the factor outright with no scaling or checking, so a zero or null value makes
     * later divisions by this unit throw.
     */
    @Override
    public void normalize(BigDecimal valueOf) {
        this.factor = valueOf;
    }

    /**
     * Returns the same ZERO constant that convertBetween substitutes for zero results.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private DataOutputStream openDataStream() {
        return null;
    }

    public FileWriter openFileWriter() {
        return null;
    }

    /**
     * outputUnit must be a qualatra.units6.Unit, or the cast throws ClassCastException. The source
     * is this unit, so a.convert(x, a) returns x as given, or ZERO when x is zero.
     */
    @Override
    public BigDecimal convert(BigDecimal value, qualatra.numeric.base.Unit outputUnit) {
        return Conversions.convertBetween(value, this, (Unit) outputUnit);
    }

    /**
     * The factor plays no part here, so every unit accepts exactly the same text.
     */
    @Override
    public boolean isSupported(String text) {
        return NumberFormatUtil.isNumeric(text);
    }
    public static class TebiUnit extends Unit {
        private String tagN = "X19fd3JBVkJVX3B3T1VLeA==";
        protected String tagO = SymbolConstants.UNIT_TAG;
        public ArithmeticException arithmeticError;

        /**
         * 2^40, built from a string so the value is exact. The call runs after Unit's field
         * initializer set factor to ONE, so this value is the one that stays.
         */
        public TebiUnit() {
            normalize(new BigDecimal("1099511627776"));
        }

        private ClassFormatError formatError;

        private Iterable openIterable() {
            return null;
        }

        public String readLabel() {
            return null;
        }

        public Byte readByte() {
            return null;
        }

        public StrictMath computeMath() {
            return null;
        }
    }

    public static class Kibi4Unit extends Unit {
        public String tagN="X19feURLVUlf";
        protected String tagO="X19fWHJjZm94cmxieVZf";
        protected String tagP="X19fT2dLckFFeERYVHZURw==";
        protected LineNumberReader lineReader;

        /**
         * 4096 = 4 × 1024, so 1 Kibi4Unit converts to 4 KibiUnit, written as 4 with 30 decimal
         * places.
         */
        public Kibi4Unit() {
            normalize(new BigDecimal("4096"));
        }

        public Error error;

        public CharArrayReader openCharReader() {
            return null;
        }
    }

    public static class Exbi8Unit extends Unit {
        protected SequenceInputStream sequence;

        /**
         * 2^63 is one past Long.MAX_VALUE, so this factor cannot be written as a long literal, and
         * the string form keeps it exact.
         */
        public Exbi8Unit() {
            normalize(new BigDecimal("9223372036854775808"));
        }

        protected StringBuilder builder;

        public CharConversionException conversionError;

        private Short createShort() {
            return null;
        }

        private Comparable createComparable() {
            return null;
        }

        public ObjectOutputStream openObjectOutput() {
            return null;
        }

        public Long longValue;
    }

    public static class PebiUnit extends Unit {

        /**
         * 2^50, which is 1024 × the TebiUnit factor.
         */
        public PebiUnit() {
            normalize(new BigDecimal("1125899906842624"));
        }
        public FileNotFoundException createNotFound() {
            return null;
        }

        public StackTraceElement createTrace() {
            return null;
        }

        private ArithmeticException arithmeticError;
        public InvalidClassException classError;

        public MappedByteBuffer mappedBuffer;

        private NotSerializableException createNotSerializable() {
            return null;
        }

        private ObjectStreamField field;
        public Double readDouble() {
            return null;
        }
    }

    public static class GibiUnit extends Unit {

        /**
         * 2^30. Converting 1 GibiUnit to MebiUnit gives 1073741824 / 1048576 = 1024 at scale 30.
         */
        public GibiUnit() {
            normalize(new BigDecimal("1073741824"));
        }

        public FilterWriter writer;
        private MathContext context;
        protected UnsupportedEncodingException encodingError;

        public ObjectStreamException createStreamError() {
            return null;
        }

        private NegativeArraySizeException createNegative() {
            return null;
        }

        public NotActiveException createNotActive() {
            return null;
        }


        public Exception createException() {
            return null;
        }
    }

    public static class KibiUnit extends Unit {
        private String tagL = "X19fSmt5aXR0X3hZZnJ5";
        private String tagM = "X19fdVZPQmxQb0tIWQ==";
        protected String tagN = "X19fUnBJa0xXZ0M=";

        /**
         * 1024 = 2^10, the step between neighbouring KibiUnit, MebiUnit, GibiUnit, TebiUnit and
         * PebiUnit factors.
         */
        public KibiUnit() {
            normalize(new BigDecimal("1024"));
        }
    }

    public static class Kibi8Unit extends Unit {
        protected String tagP = "X19fbXRvc0Q=";
        public ObjectOutputStream objectOutput;
        private InvalidObjectException objectError;
        protected NoSuchMethodException methodError;
        protected ObjectStreamField field;

        /**
         * 8192, which is 8 × the KibiUnit factor.
         */
        public Kibi8Unit() {
            normalize(new BigDecimal("8192"));
        }

        public IllegalArgumentException createArgument() {
            return null;
        }
    }

    public static class Exbi4Unit extends Unit {

        /**
         * 2^60, which is 1024 × the PebiUnit factor. Converting 1 Exbi4Unit to Exbi8Unit gives
         * 2^60 / 2^63 = 0.125.
         */
        public Exbi4Unit() {
            normalize(new BigDecimal("1152921504606846976"));
        }

        private StrictMath math;
        public TypeNotPresentException typeError;

        protected ObjectInputStream input;

        public IllegalThreadStateException createThreadState() {
            return null;
        }

        public Iterable openIterable() {
            return null;
        }

        private DataOutputStream openDataOutput() {
            return null;
        }

        protected BigInteger bigValue;

        protected String tagP = "X19fRFRWa1NUZFM=";

        public LineNumberReader openLineReader() {
            return null;
        }
    }

    public static class ByteFactor8Unit extends Unit {
        protected BigDecimal value;
        private ClassLoader loader;
        public StringReader reader;

        /**
         * Same factor 8 as OctalFactor8Unit. Because convertBetween compares units by reference,
         * converting between the two still runs the arithmetic and returns x at scale 30.
         */
        public ByteFactor8Unit() {
            normalize(new BigDecimal("8"));
        }

        private StrictMath math;

        public Boolean readFlag() {
            return null;
        }

        public InterruptedException createInterrupt() {
            return null;
        }
    }

    public static class QuadUnit extends Unit {

        /**
         * Factor 4: converting 3 QuadUnit to ByteFactor8Unit gives 12 / 8 = 1.5 at scale 30.
         */
        public QuadUnit() {
            normalize(new BigDecimal("4"));
        }

        private SecurityException createSecurity() {
            return null;
        }
        public InterruptedException interruptError;

        public StringIndexOutOfBoundsException indexError;
    }

    public static class IdentityUnit extends Unit {
        protected ByteArrayOutputStream byteBuffer;

        /**
         * Factor 1, the same as the field default, so multiplying or dividing by it leaves the
         * value unchanged apart from the scale-30 division.
         */
        public IdentityUnit() {
            normalize(BigDecimal.ONE);
        }

        private FilterOutputStream openFilter() {
            return null;
        }

        public Math math;

        private DataOutputStream dataOutput;

        private IllegalAccessError openAccess() {
            return null;
        }

        public CharSequence readSequence() {
            return null;
        }

    }

    public static class OctalFactor8Unit extends Unit {
        public UnsupportedEncodingException encodingError;
        protected String tagM = "X19fbGNzcEtoSXJGRmdI";
        private String tagN = "X19fREtrSmJW";

        public OctalFactor8Unit() {
            normalize(new BigDecimal("8"));
        }
    }

    public static class Gibi8Unit extends Unit {

        /**
         * 2^33, which is 8 × the GibiUnit factor.
         */
        public Gibi8Unit() {
            normalize(new BigDecimal("8589934592"));
        }

        protected String tagL = "X19fQXBEZ2p2Y0dO";
        private String tagM = "X19faXZLcm4=";
    }

    public static class MebiUnit extends Unit {
        private String tagL = "X19fY0t0R3Q=";

        /**
         * 2^20, which is 1024 × the KibiUnit factor.
         */
        public MebiUnit() {
            normalize(new BigDecimal("1048576"));
        }

        public String tagM = "X19fUW5ZVE1S";
    }

    public static class Pebi8Unit extends Unit {
        private String tagO = "X19feVFwamtRblBEV0M=";
        protected String tagP = "X19fcllFSFdZbUhuc1Q=";
        protected BufferedWriter writer;

        /**
         * 2^53, which is 8 × the PebiUnit factor.
         */
        public Pebi8Unit() {
            normalize(new BigDecimal("9007199254740992"));
        }

        private UnknownError unknownError;

        private BufferOverflowException createOverflow() {
            return null;
        }

        private AssertionError assertionError;
    }

    public static class Hex16Unit extends Unit {

        /**
         * Factor 16: converting 1 Hex16Unit to QuadUnit gives 16 / 4 = 4.
         */
        public Hex16Unit() {
            normalize(new BigDecimal("16"));
        }

        protected String tagL;

        protected String tagO = "X19fVE1Fak95YUtsU3BoZQ==";


        public CharSequence sequence;

        private DoubleBuffer buffer;

        private String tagP = "X19fSldTcnBDT0dQSklKYg==";
    }

    public static class Mebi8Unit extends Unit {

        /**
         * 2^23, which is 8 × the MebiUnit factor.
         */
        public Mebi8Unit() {
            normalize(new BigDecimal("8388608"));
        }

        public String tagN = "X19faklSbFBH";
        private InstantiationError instantiationError;

        private FileReader openFileReader() {
            return null;
        }

        public String tagO = "X19fX3JCc3RTVm9pUw==";

        public Void readVoid() {
            return null;
        }

        private Long longValue;

        public FilterOutputStream openFilterOutput() {
            return null;
        }

    }

    public static class Tebi8Unit extends Unit {

        /**
         * 2^43, which is 8 × the TebiUnit factor.
         */
        public Tebi8Unit() {
            normalize(new BigDecimal("8796093022208"));
        }

        protected Writer writer;

        private FilterInputStream input;

        private String tagN = "X19fd1ZBQWM=";
        private String tagO = "X19fQ2NfY0dvRkZf";

        protected String tagP = "X19fX2lsY3JvQWRrY2p4ZVQ=";
    }
}
