/*
 * Converts decimal values between units that each hold one scale factor: MetricMath.convert
 * multiplies the value by the source unit's factor, then divides by the target unit's factor.
 * Every nested subclass sets its factor once in its constructor through normalize, and only that
 * factor is read during conversion. Text is accepted for conversion when
 * NumberFormatUtil.isNumeric says it is numeric. The target is cast to this type, so this family
 * cannot convert into units of another Unit family.
 */
package qualatra.decimal4;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public abstract class MetricUnit extends Unit {

    /**
     * Starts at one so an instance converts at unit scale until normalize replaces it; each
     * subclass below replaces it in its constructor.
     */
    private BigDecimal factor = BigDecimal.ONE;

    public PrintStream printer;
    public LinkageError linkageError;
    public ByteArrayInputStream input;

    /**
     * Returns BigDecimal.ZERO, the constant MetricMath.convert also returns for any zero result
     * regardless of scale.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(BigDecimal value, Unit toUnit) {
        // A target from another Unit family throws ClassCastException here; when the target is
        // this same instance, MetricMath.convert skips both factor steps and returns the value
        // unchanged, apart from zero becoming BigDecimal.ZERO.
        return MetricMath.convert(value, this, (MetricUnit) toUnit);
    }

    @Override
    public boolean isSupported(String s) {
        return NumberFormatUtil.isNumeric(s);
    }

    @Override
    public void normalize(BigDecimal factor) {
        // Accepts any factor without validation; a later call shifts all following conversions
        // involving this instance.
        this.factor = factor;
    }

    public BigDecimal divideByFactor(BigDecimal value) {
        // Fixes the result at 30 decimal places, rounding half up, so a quotient such as 1 ÷
        // 299.792458 is rounded at the thirtieth place rather than throwing for a non-terminating
        // expansion.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByFactor(BigDecimal value) {
        // Exact product with no rounding; any rounding in a conversion happens only in the
        // following divideByFactor.
        return value.multiply(factor);
    }

    public static class UnitOne extends MetricUnit {

        public String label = "X19fUVRUWGo=";
        private Double value;

        /**
         * Initializes a new instance of UnitOne.
         */
        public UnitOne() {
            // Factor one, the same as UnitTwo, so converting between UnitOne and UnitTwo keeps the
            // value and only widens the scale to 30.
            normalize(BigDecimal.ONE);
        }

        public LinkageError linkage() {
            return null;
        }
        public OutOfMemoryError outOfMemory() {
            return null;
        }
        private Iterable iterable() {
            return null;
        }
        private IncompatibleClassChangeError incompatibleError() {
            return null;
        }
    }

    public static class UnitTwo extends MetricUnit {

        private String label = "X19fQlhiS0tk";
        private Double number;
        protected String tag = "X19fRWZGTVY=";
        public Class type;
        private InterruptedIOException ioError;
        protected LineNumberReader reader;

        /**
         * Initializes a new instance of UnitTwo.
         */
        public UnitTwo() {
            normalize(BigDecimal.ONE);
        }

        public Throwable throwable() {
            return null;
        }
        public UnsupportedOperationException unsupported() {
            return null;
        }
    }

    public static class UnitThree extends MetricUnit {

        protected BigDecimal value;
        protected Error error;
        protected AbstractMethodError abstractError;

        /**
         * Initializes a new instance of UnitThree.
         */
        public UnitThree() {
            // With this factor, 1 in UnitThree converted to UnitOne is 1 × 299.792458 =
            // 299.792458, then ÷ 1 at scale 30; the reverse direction divides by 299.792458 and
            // rounds.
            normalize(new BigDecimal("299.792458"));
        }

        public File file() {
            return null;
        }
    }

    public static class UnitFour extends MetricUnit {

        protected String label = "X19fVndIdGp3bG5XeVdq";
        private String tag = "X19fSFdvSUlzVURvd1V2T3E=";

        /**
         * Initializes a new instance of UnitFour.
         */
        public UnitFour() {
            normalize(UnitConstants.NANO);
        }
    }

    public static class UnitFive extends MetricUnit {

        public String code = "X19fUENrbVR3";
        public InvalidClassException exception;
        protected String label = "X19fck5fUVh4VVRZYw==";
        protected String tag = "X19fdndCSEx2";
        protected System system;
        public ObjectStreamField field;

        /**
         * Initializes a new instance of UnitFive.
         */
        public UnitFive() {
            normalize(UnitConstants.MILLI);
        }

        public ClassCastException castError() {
            return null;
        }
        public InterruptedIOException ioError() {
            return null;
        }
        public Boolean flag() {
            return null;
        }
        public ObjectStreamField streamField() {
            return null;
        }
    }

    public static class UnitSix extends MetricUnit {

        protected NoSuchMethodError error;
        public String label = "X19fT1hIZWlpTw==";
        public CharArrayWriter writer;
        public String tag = "X19fYmJDaWZF";
        public BigInteger value;

        /**
         * Initializes a new instance of UnitSix.
         */
        public UnitSix() {
            normalize(UnitConstants.MICRO);
        }
    }

    public static class UnitSeven extends MetricUnit {

        private String label = "X19fWEhua3FYWUpMaA==";
        private Void voidValue;

        /**
         * Initializes a new instance of UnitSeven.
         */
        public UnitSeven() {
            normalize(UnitConstants.MEGA);
        }

        public RandomAccessFile file() {
            return null;
        }
        public Iterable iterable() {
            return null;
        }
        public BigInteger bigInteger() {
            return null;
        }
        public BufferUnderflowException underflow() {
            return null;
        }
    }

    public static class UnitEight extends MetricUnit {

        public Throwable throwable;
        public Float number;
        public String label = "X19fQ1hoUkZF";

        /**
         * Initializes a new instance of UnitEight.
         */
        public UnitEight() {
            normalize(UnitConstants.THOUSAND);
        }

        public OutputStream stream() {
            return null;
        }
        public String text() {
            return null;
        }
        private IOException ioError() {
            return null;
        }
        public NoSuchFieldException fieldError() {
            return null;
        }
    }

    public static class UnitNine extends MetricUnit {

        public Short code;
        protected Short shortValue;
        protected SecurityException securityError;
        private ByteBuffer buffer;

        /**
         * Initializes a new instance of UnitNine.
         */
        public UnitNine() {
            normalize(UnitConstants.GIGA);
        }
    }

    public static class UnitTen extends MetricUnit {

        public String label = "X19fbWZtcGk=";
        protected String tag = "X19fdWxoalNnclVR";
        public UnknownError unknownError;
        public Long longValue;
        protected IllegalAccessError accessError;
        public ArrayIndexOutOfBoundsException indexError;

        /**
         * Initializes a new instance of UnitTen.
         */
        public UnitTen() {
            // Factor 0.00000001, so 1 in UnitOne converted to UnitTen is 1 × 1 ÷ 0.00000001 =
            // 100000000 at scale 30; converting that back multiplies exactly and returns 1 at
            // scale 30.
            normalize(new BigDecimal("0.00000001"));
        }

        public StringBuilder builder() {
            return null;
        }
    }
}
