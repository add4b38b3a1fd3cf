/*
 * Defines a family of units that each carry one scale factor relative to a base unit, and converts
 * amounts between members of the family. The factor starts at one, and each nested subclass sets
 * its own in its constructor through normalize. convert hands this unit and the target to
 * ScaleCombiner.combineScaled, which calls multiplyByScale on the source and divideByScale on the
 * target. A factor of one marks a unit equal to the base unit, as in ProcessScale. The target must
 * be another ScaleHolder, because convert casts it.
 */
package qualatra.decimal4;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;

public abstract class ScaleHolder extends Unit {

    public CharArrayReader charArrayReader() {
        return null;
    }

    public FileWriter fileWriter() {
        return null;
    }

    private CharSequence charSequence;

    private FilterReader filterReader;

    private IndexOutOfBoundsException indexField;

    /**
     * Number of base units in one of this unit. Both scaling methods read it and only normalize
     * writes it, so a later normalize call changes every conversion this instance takes part in,
     * on either side.
     */
    private BigDecimal scaleFactor = BigDecimal.ONE;

    protected String encodedTag = "X19fREtQVk1HVGVwZ3c=";

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * The cast throws ClassCastException when the target is a Unit outside this family, such as a
     * ScaledDecimal or UnitScale. A null target passes the cast and then throws
     * NullPointerException when combineScaled calls its divideByScale.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        return ScaleCombiner.combineScaled(value, this, (ScaleHolder) to);
    }

    @Override
    public boolean isSupported(String input) {
        return NumberFormatUtil.isNumeric(input);
    }

    @Override
    public void normalize(BigDecimal scale) {
        // Replaces the factor outright, so calling it twice keeps only the last value. A zero
        // factor makes divideByScale throw ArithmeticException.
        scaleFactor = scale;
    }

    public BigDecimal divideByScale(BigDecimal value) {
        // Turns a base-unit amount into this unit, keeping 30 decimal places with HALF_UP. For
        // example, 3 over a factor of 3.6 gives 0.833333333333333333333333333333, and quotients
        // under half a unit in the 30th place become zero.
        return value.divide(scaleFactor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByScale(BigDecimal value) {
        // Turns an amount of this unit into base units with no rounding; the result's scale is the
        // sum of both scales, so 2.5 × 3.6 gives 9.00.
        return value.multiply(scaleFactor);
    }

    private NegativeArraySizeException negativeField;

    /**
     * Every nested subclass calls super, which leaves the factor at one, and then sets its own
     * fixed factor, here a UnitConstants value.
     */
    public static class ThreadScale extends ScaleHolder {
        public ThreadScale() {
            super();
            normalize(UnitConstants.MILLI);
        }

        private ThreadDeath lookupThreadDeath() {
            return null;
        }
    }

    public static class BigIntScale extends ScaleHolder {
        public BigIntScale() {
            super();
            // With factor 3.6, converting 10 of this unit to ProcessScale gives 10 × 3.6 = 36.0,
            // then 36.0 / 1 = 36 written to 30 decimal places.
            normalize(new BigDecimal("3.6"));
        }

        public BigInteger lookupBigInteger2() {
            return null;
        }
        private File fileField;

        protected AbstractMethodError abstractMethod;
    }

    public static class ProcessScale extends ScaleHolder {
        public ProcessScale() {
            super();
            // With a factor of one, converting from this unit passes the amount to the target's
            // division unchanged, and converting to it only rescales the base amount to 30 decimal
            // places.
            normalize(BigDecimal.ONE);
        }

        private InternalError internalError;

        private NotSerializableException lookupNotSerializable2() {
            return null;
        }

        public BigInteger lookupBigInteger4() {
            return null;
        }
        private Process processField;

        public String encodedLabel2 = "X19fZ09PRW5BWG9X";
    }

    public static class ThrowableScale extends ScaleHolder {
        public ThrowableScale() {
            super();
            // A large factor: 2 of this unit multiply to 192970.6798 base units before the
            // target's division.
            normalize(new BigDecimal("96485.3399"));
        }

        private Error lookupError() {
            return null;
        }

        public BufferedReader lookupBufferedReader() {
            return null;
        }

        public NegativeArraySizeException lookupNegativeArray() {
            return null;
        }

        public Long longField2;

        private Long longField;

        private SecurityException securityField;

        public Throwable throwableField;
    }

    public static class BooleanScale extends ScaleHolder {
        public BooleanScale() {
            super();
            // BooleanScale and ThreadScale use the same constant, so converting between them
            // multiplies and divides by one factor and returns the input value rescaled to 30
            // decimal places.
            normalize(UnitConstants.MILLI);
        }

        public ClassFormatError lookupClassFormat() {
            return null;
        }

        private StringBuffer stringBufferField;

        private Boolean boxedBoolean;
    }

    public static class NumberScale extends ScaleHolder {
        public NumberScale() {
            super();
            normalize(UnitConstants.NANO);
        }

        private Long lookupLong() {
            return null;
        }

        public StringBuilder lookupBuilder() {
            return null;
        }

        public Throwable lookupThrowable() {
            return null;
        }

        public NoSuchMethodException noSuchMethod;

        private NegativeArraySizeException negativeArray;
    }

    public static class StringScaleB extends ScaleHolder {
        public StringScaleB() {
            super();
            normalize(UnitConstants.THOUSAND);
        }

        protected String encodedTag2 = "X19fY1dlR1Q=";

        private BigInteger lookupBigInteger3() {
            return null;
        }
        private String encodedTag3 = "X19faWFieGFxUEw=";

        protected String encodedLabel3 = "X19fSk1kRlVscHZs";
    }

    public static class MappedScale extends ScaleHolder {
        public MappedScale() {
            super();
            // MappedScale and ProcessScale both have a factor of one, but they are different
            // instances, so converting between them still runs the multiply and divide.
            normalize(BigDecimal.ONE);
        }

        public String encodedLabel4 = "X19fZkRhUkpv";

        public String encodedLabel6 = "X19fVFhRYXl1dlJVY1Zq";

        public OutputStreamWriter lookupOutputWriter() {
            return null;
        }

        private Void voidField;

        private SecurityException securityField2;

        public StringBuilder builderE;

        protected String encodedLabel5 = "X19fd3ZRc0htdXZ0RQ==";

        public RandomAccessFile lookupRandomAccess() {
            return null;
        }
        private MappedByteBuffer mappedBuffer;

        public Number lookupNumber() {
            return null;
        }
    }

    public static class InstantiationScale extends ScaleHolder {
        public InstantiationScale() {
            super();
            normalize(UnitConstants.MEGA);
        }

        private OutOfMemoryError lookupOutOfMemory() {
            return null;
        }

        private NoClassDefFoundError lookupNoClassDef() {
            return null;
        }

        public Exception lookupException3() {
            return null;
        }
        protected AbstractMethodError abstractMethod2;

        public InstantiationException instantiationField;
        protected BigInteger bigIntegerField;
    }

    public static class StreamScale extends ScaleHolder {
        public StreamScale() {
            super();
            normalize(UnitConstants.MINUTES_PER_HOUR);
        }

        private LinkageError lookupLinkage() {
            return null;
        }

        public NoSuchMethodException lookupNoSuchMethod() {
            return null;
        }

        public UnknownError lookupUnknown() {
            return null;
        }
        protected InputStream inputField;
        protected ObjectOutputStream objectStream;

        public Thread threadField;

        public String encodedLabel7 = "X19fY05OSHVzZFRYb2c=";
        protected String encodedTag5 = "X19fVnFzQU5HRg==";
    }

    public static class ThreadScaleB extends ScaleHolder {
        public ThreadScaleB() {
            super();
            normalize(UnitConstants.MICRO);
        }

        public PrintStream lookupPrintStream() {
            return null;
        }
    }

    public static class DoubleScale extends ScaleHolder {
        public DoubleScale() {
            super();
            // With factor 0.06, 50 of this unit is 50 × 0.06 = 3.00 base units, and 3 base units
            // convert back to 50 at 30 decimal places.
            normalize(new BigDecimal("0.06"));
        }

        public String encodedLabel8 = "X19fSkJpUVdD";

        public String encodedLabel9 = "X19fam9wbkJSTWo=";

        protected Double boxedDouble2;

        protected String encodedTag6 = "X19fTE5wbUE=";
    }

    public static class InterruptScale extends ScaleHolder {
        public InterruptScale() {
            super();
            normalize(UnitConstants.HOUR);
        }

        private String encodedTag9 = "X19fbGRVQkpu";

        private String encodedTag10 = "X19fZFR4d2JLRFJOZ0lPYkI=";

        private InterruptedIOException lookupInterrupted() {
            return null;
        }
    }

    public static class WriterScale extends ScaleHolder {
        public WriterScale() {
            super();
            normalize(UnitConstants.TEN);
        }

        public OutputStream lookupOutputStream() {
            return null;
        }

        public BufferedWriter lookupBufferedWriter() {
            return null;
        }

        public FilterWriter lookupFilterWriter() {
            return null;
        }
        private InvalidObjectException invalidObject;

        private String encodedTag8 = "X19faGd4QlNR";

        private IndexOutOfBoundsException indexOutOfBounds;
    }
}
