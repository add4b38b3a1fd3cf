/*
 * Holds one scale factor per unit instance and converts amounts between UnitScale units through
 * ScaleCombinerB, which multiplies by this unit's factor and divides by the target's. The base
 * class leaves the factor at one; each nested subclass sets it in its constructor through
 * normalize, from UnitConstants or BigDecimal.ONE. A target outside the UnitScale family makes the
 * cast in convert throw ClassCastException. normalize may be called again later to change the
 * factor of one instance.
 */
package qualatra.decimal4;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;

public abstract class UnitScale extends Unit {

    private Boolean booleanField;

    protected Writer writerField;

    protected Double doubleField;

    public CharSequence charSequence;

    /**
     * Read by both scaling methods and written only by normalize. Each instance has its own
     * factor, so two ObjectScale objects end up with different factors if one is renormalized.
     */
    private BigDecimal scaleFactor = BigDecimal.ONE;

    protected String encodedTag = "X19fV29LVUt5aw==";

    protected String encodedName = "X19fWWplTWp5Qg==";

    private String encodedKey = "X19fZ2JkYkdqeFhndFZX";

    private AbstractMethodError lookupAbstractMethod() {
        return null;
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * The receiver is always the source side, so its factor multiplies and the target's factor
     * divides.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        return ScaleCombinerB.combineScaledB(value, this, (UnitScale) to);
    }

    @Override
    public boolean isSupported(String input) {
        // Returns NumberFormatUtil's verdict on the text without building a number from it.
        return NumberFormatUtil.isNumeric(input);
    }

    @Override
    public void normalize(BigDecimal scale) {
        // Overwrites, not multiplies: calling normalize twice keeps only the second factor, and a
        // zero factor makes every division into this unit throw ArithmeticException.
        scaleFactor = scale;
    }

    public OutOfMemoryError lookupOutOfMemory2() {
        return null;
    }

    public BigDecimal divideByScale(BigDecimal value) {
        // Non-terminating quotients are cut at the 30th place with HALF_UP, so round trips can
        // drift. Converting 1 from a factor-one unit to a factor-3 unit and back yields
        // 0.999999999999999999999999999999.
        return value.divide(scaleFactor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByScale(BigDecimal value) {
        // Exact multiplication; the scale grows to the sum of both scales, which the later
        // division resets to 30.
        return value.multiply(scaleFactor);
    }

    /**
     * Subclasses differ only in the factor they pass to normalize after super().
     */
    public static class ObjectScale extends UnitScale {
        public ObjectScale() {
            super();
            normalize(UnitConstants.THOUSAND);
        }

        private StringBuilder builderField2;

        public String lookupString() {
            return null;
        }

        public TypeNotPresentException lookupTypeNotPresent() {
            return null;
        }

        private SecurityException securityField3;
    }

    public static class ObjectScaleB extends UnitScale {
        public ObjectScaleB() {
            super();
            normalize(UnitConstants.TEN);
        }

        private Cloneable lookupCloneable2() {
            return null;
        }

        public StackTraceElement lookupStackTrace() {
            return null;
        }

        public FileDescriptor lookupFileDescriptor() {
            return null;
        }

        public Iterable lookupIterable() {
            return null;
        }
    }

    public static class ReaderScaleC extends UnitScale {
        public ReaderScaleC() {
            super();
            normalize(UnitConstants.GIGA);
        }

        public ClassNotFoundException lookupClassNotFound() {
            return null;
        }

        protected IllegalAccessException illegalAccess;

        public StringBuilder builderField3;

        public InputStream lookupInputStream2() {
            return null;
        }

        protected UnsupportedClassVersionError classVersionField;

        public NumberFormatException lookupNumberFormat() {
            return null;
        }

        public ClassCastException lookupClassCast() {
            return null;
        }
        protected FloatBuffer floatBufferField;
    }

    public static class DoubleBufferScale extends UnitScale {
        public DoubleBufferScale() {
            super();
            // DoubleBufferScale and CharScale both take a factor of one, so each acts as the base
            // unit, yet converting between them still runs the arithmetic because they are
            // different instances.
            normalize(BigDecimal.ONE);
        }

        public Character lookupCharacter() {
            return null;
        }

        public DoubleBuffer lookupDoubleBuffer() {
            return null;
        }
        public InputStream inputStreamField;

        private String encodedTag2 = "X19fc0FlYW9oUWdDaVk=";

        public String encodedLabel4 = "X19fUVlUdnlWRklHWVBF";

        public String encodedLabel5 = "X19fa1FoZ1dZUWpS";
    }

    public static class StreamScaleB extends UnitScale {
        public StreamScaleB() {
            super();
            // Shares its constant with OutputScale in ScaledDecimal, but the two belong to
            // different families, so neither convert method accepts the other as a target.
            normalize(UnitConstants.MICRO);
        }

        protected Runnable runnableField2;

        private NoSuchFieldError lookupNoSuchFieldError() {
            return null;
        }

        private String encodedTag3 = "X19fdkV1bUlKVVBIWGdqeQ==";

        private UnsupportedOperationException lookupUnsupported3() {
            return null;
        }

        public StreamTokenizer lookupStreamTokenizer2() {
            return null;
        }

        public Number lookupNumber2() {
            return null;
        }
    }

    public static class CharScale extends UnitScale {
        public CharScale() {
            super();
            normalize(BigDecimal.ONE);
        }

        protected String encodedTag4 = "X19fQXFNQ1hM";

        public String encodedLabel6 = "X19fZVhMbUFGVXRHQUx3cA==";

        public String encodedLabel2 = "X19fRmhsZGtjeHRocVFlRE0=";

        private Boolean lookupBoolean() {
            return null;
        }

        protected CharArrayReader charArrayField;

        protected Double doubleField2;

        private PrintStream printStreamField;
    }

    public static class MathScale extends UnitScale {
        public MathScale() {
            super();
            normalize(UnitConstants.MILLI);
        }

        private ByteArrayOutputStream lookupByteArray() {
            return null;
        }

        public LinkageError lookupLinkage2() {
            return null;
        }

        public String encodedLabel3 = "X19fSWxybmM=";

        public String encodedLabel = "X19fQ2ZXdEhxVElfcg==";

        public ByteBuffer lookupByteBuffer() {
            return null;
        }
        private MathContext mathContext;

        public String encodedTag5 = "X19fdXhKUHV1WExxT0I=";

        public Long lookupLong3() {
            return null;
        }

        private InternalError internalField;
    }

    public static class NoMethodScale extends UnitScale {
        public NoMethodScale() {
            super();
            normalize(UnitConstants.NANO);
        }

        public String encodedLabel = "X19fa21vX1dnQ1JB";

        public String encodedLabel6 = "X19fb2NXbXJBUUxmRWhKSQ==";
        public TypeNotPresentException typeNotPresent;
        public NoSuchMethodException noSuchMethod;
    }

    public static class WriterScaleB extends UnitScale {
        public WriterScaleB() {
            super();
            normalize(UnitConstants.MEGA);
        }

        private String encodedTag6 = "X19fX3ZXaF91b0lEVVQ=";

        public Appendable lookupAppendable() {
            return null;
        }

        public StringWriter lookupStringWriter() {
            return null;
        }

        public BigDecimal lookupBigDecimal() {
            return null;
        }
    }
}
