/*
 * Models units whose amounts convert through a shared base unit; each instance holds one factor
 * giving how many base units one of its units equals. The factor starts at one, and every nested
 * subclass fixes its own by calling normalize in its constructor, from a UnitConstants value or a
 * decimal literal. convert casts the target to ScaledDecimal and passes both ends to
 * DecimalConverter.convertScaled, which multiplies by this instance's factor and divides by the
 * target's at 30 decimal places.
 */
package qualatra.decimal4;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;
import qualatra.text.names.NameConstants;
import qualatra.values.config.Config;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class ScaledDecimal extends Unit {

    /**
     * Per-instance factor, read by divideByScale and multiplyByScale and changed only through
     * normalize. The default of one makes an instance behave as the base unit until a subclass
     * constructor overrides it.
     */
    private BigDecimal scaleFactor = BigDecimal.ONE;

    private String encodedTag = "X19fTGZtaEZVcklsdkZ1cXg=";

    private DoubleBuffer doubleBuffer() {
        return null;
    }

    private DataOutputStream dataOutput() {
        return null;
    }

    public String encodedLabel = "X19fak1kbmhwa1VJ";

    /**
     * Returns the scale-0 constant that convertScaled also substitutes for zero results, so such
     * results match it under equals as well as compareTo.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * This unit is always the source, so its factor multiplies and the target's divides. A target
     * from another Unit family throws ClassCastException at the cast.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        return DecimalConverter.convertScaled(value, this, (ScaledDecimal) to);
    }

    @Override
    public boolean isSupported(String input) {
        return NumberFormatUtil.isNumeric(input);
    }

    @Override
    public void normalize(BigDecimal scale) {
        scaleFactor = scale;
    }

    /**
     * Turns base units into this unit at 30 decimal places with HALF_UP. With a factor of 1000,
     * for example, 1 base unit gives 0.001 padded with zeros to 30 places.
     */
    public BigDecimal divideByScale(BigDecimal value) {
        return value.divide(scaleFactor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Exact product with no rounding, so precision is lost only in the later division by the
     * target factor.
     */
    public BigDecimal multiplyByScale(BigDecimal value) {
        return value.multiply(scaleFactor);
    }

    /**
     * Each subclass differs from the others only in the factor it passes to normalize right after
     * super().
     */
    public static class DefaultScale extends ScaledDecimal {
        public DefaultScale() {
            super();
            // With a factor of one this is the base unit itself: converting from it feeds the
            // amount to the target's division unchanged.
            normalize(BigDecimal.ONE);
        }

        private String encodedTag2 = "X19fREF5d2N1T0c=";

        private ByteOrder lookupByteOrder2() {
            return null;
        }

        private IllegalMonitorStateException lookupMonitorError() {
            return null;
        }

        private VirtualMachineError lookupVirtualError() {
            return null;
        }
    }

    public static class FileScale extends ScaledDecimal {
        public FileScale() {
            super();
            normalize(UnitConstants.MILLI);
        }

        private String encodedTag3 = "X19fYmVvZnZUYU10c29p";

        private String encodedName = "X19fTmhKR0hBZEJzeE1GTA==";

        protected NotSerializableException notSerializable;

        private Cloneable lookupCloneable() {
            return null;
        }

        private FileWriter lookupFileWriter() {
            return null;
        }

        private IllegalArgumentException lookupArgument() {
            return null;
        }

        public File lookupFile() {
            return null;
        }

        public String encodedLabel3 = "X19fc0ZsRkFIYmtDR2k=";
        public Double boxedDouble;
    }

    public static class OutputScale extends ScaledDecimal {
        public OutputScale() {
            super();
            normalize(UnitConstants.MICRO);
        }

        private String encodedTag4 = "X19fb2RDWWZI";

        public String encodedLabel4 = "X19fRkVmTEZR";

        public OutputStream outputStream;
        protected InstantiationError instantiationError;

        protected UnsupportedOperationException unsupportedOp;
        public ByteBuffer byteBuffer;
    }

    public static class EncodingScale extends ScaledDecimal {
        public EncodingScale() {
            super();
            normalize(UnitConstants.MEGA);
        }

        protected Integer integerField;
        protected StringBuilder builderField;
        protected UnsupportedEncodingException unsupportedEncoding;
        protected Runnable runnableField;
        private String encodedTag11 = "X19fdXNRaUpN";
        public String encodedLabel10 = "X19fc0lZd2Z3Vk9Damlh";

        private Integer lookupInteger() {
            return null;
        }

        private NotSerializableException lookupNotSerializable() {
            return null;
        }
    }

    public static class LongScale extends ScaledDecimal {
        public LongScale() {
            super();
            normalize(UnitConstants.THOUSAND);
        }

        private Class lookupClass() {
            return null;
        }

        public Long longValue;
    }

    public static class ReaderScale extends ScaledDecimal {
        public ReaderScale() {
            super();
            normalize(UnitConstants.HUNDRED);
        }

        private FilterReader lookupFilterReader() {
            return null;
        }

        public BufferOverflowException lookupBufferOverflow() {
            return null;
        }

        public ByteOrder lookupByteOrder() {
            return null;
        }

        public Exception lookupException2() {
            return null;
        }
        protected Float floatField;

        protected UnsupportedOperationException unsupportedField;
        private NumberFormatException numberFormat;
        public ArithmeticException arithmeticField;
    }

    public static class StringScale extends ScaledDecimal {
        public StringScale() {
            super();
            // StringScale and ErrorScaleB use the same constant, so an amount converted between
            // them keeps its value, padded to 30 decimal places.
            normalize(UnitConstants.GIGA);
        }

        protected String encodedTag5 = "X19fVGhtZENSQndqcA==";

        public LineNumberReader lookupLineReader() {
            return null;
        }

        public StringBuffer lookupStringBuffer() {
            return null;
        }

        public Long lookupLong2() {
            return null;
        }

        public SequenceInputStream lookupSequenceStream() {
            return null;
        }

        public String encodedLabel2 = "X19fUmtBT2g=";
        public String stringField;
    }

    public static class IntegerScale extends ScaledDecimal {
        public IntegerScale() {
            super();
            normalize(UnitConstants.NANO);
        }

        public FilterInputStream lookupInputStream() {
            return null;
        }
        protected FileNotFoundException fileNotFound;

        protected BigInteger protectedInteger;
        private BigInteger scaledInteger;
        public String encodedLabel5 = "X19faHhFWVZLRnR3ag==";

        private String encodedLabel6 = NameConstants.SCALE_TAG;
    }

    public static class BigIntegerScale extends ScaledDecimal {
        public BigIntegerScale() {
            super();
            // A tiny factor: 1000000000000 of this unit equal 1.1126500561 base units. 1E-19 of
            // this unit is 1.1126500561E-31 base units, which a factor-one target rounds to zero
            // at 30 places, so the result is BigDecimal.ZERO.
            normalize(new BigDecimal("0.0000000000011126500561"));
        }

        private Double lookupDouble() {
            return null;
        }

        public Long lookupLong() {
            return null;
        }

        public VerifyError lookupVerifyError() {
            return null;
        }
        public FloatBuffer floatBuffer;

        public BigInteger bigInteger;
    }

    public static class ReaderScaleB extends ScaledDecimal {
        public ReaderScaleB() {
            super();
            normalize(UnitConstants.TEN);
        }

        private String encodedTag6 = "X19fZnBkd1RfQ1I=";

        public InstantiationError lookupInstantiationError() {
            return null;
        }

        public String encodedLabel7 = "X19fVUZwV25WV1Fp";
        public FileNotFoundException fileNotFoundC;
        private Error errorField;

        protected StringBuilder builderC;

        protected BufferedReader bufferedReader;
    }

    public static class FileOutputScale extends ScaledDecimal {
        public FileOutputScale() {
            super();
            // A factor of one, like DefaultScale, yet converting between the two still runs the
            // arithmetic because they are distinct instances.
            normalize(BigDecimal.ONE);
        }

        private String encodedTag7 = Config.DEFAULT_TAG;

        private ClassLoader lookupClassLoader() {
            return null;
        }

        public StreamTokenizer lookupStreamTokenizer() {
            return null;
        }

        public NoSuchFieldException lookupFieldException() {
            return null;
        }
        public IncompatibleClassChangeError incompatibleError;

        public RuntimeException runtimeField;
        protected FileOutputStream fileOutputStream;

        public String encodedLabel8 = "X19fckVWYXVMWXJfaQ==";
        protected String encodedTag8 = "X19fQUtnQ2dvZUtUcA==";
    }

    public static class ErrorScale extends ScaledDecimal {
        public ErrorScale() {
            super();
            normalize(UnitConstants.PICO);
        }

        private String encodedTag9 = "X19fQ2VvYUJJSEFXSXY=";

        private Exception lookupException() {
            return null;
        }

        public FileDescriptor lookupDescriptor() {
            return null;
        }

        public StringBuilder lookupBuilder() {
            return null;
        }

        public Math lookupMath() {
            return null;
        }

        protected String encodedLabel9 = "X19fUU9nTEtnQUVDcUxiRQ==";

        protected String encodedLabel7 = "X19fUFRldU5fWGtucw==";

        public ReadOnlyBufferException readOnlyError;
        public UnknownError unknownError;
    }

    public static class ErrorScaleB extends ScaledDecimal {
        public ErrorScaleB() {
            super();
            normalize(UnitConstants.GIGA);
        }

        public String encodedTag10 = "X19fY2pzWFJ0X0hSaA==";

        public BigInteger lookupBigInteger() {
            return null;
        }

        public UnsupportedOperationException lookupUnsupported() {
            return null;
        }

        public ByteOrder lookupByteOrder3() {
            return null;
        }

        private UnsupportedClassVersionError classVersionError;
    }
}
