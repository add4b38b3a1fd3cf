/*
 * Builds BigDecimal unit conversion on Unit: each subclass supplies toMetric and fromMetric, and
 * convert passes this converter and the target to ConversionUtil.convertBetween, which runs the
 * source's toMetric and then the target's fromMetric. The nested subclasses are reciprocal forms c
 * / x or c / (x * k), linear forms that multiply or divide by constants, and an identity. Every
 * division rounds to 30 decimal places with HALF_UP, and each reciprocal form returns
 * BigDecimal.ZERO for a zero input instead of dividing. Each reciprocal form uses one formula in
 * both directions, and that formula is its own inverse.
 */
package qualatra.units10;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;

import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.LongBuffer;

public abstract class UnitConverter extends Unit {
    public String label = "X19falZZSmFQcWNVaw==";
    public InterruptedException interruption;

    public abstract BigDecimal fromMetric(BigDecimal value);

    public abstract BigDecimal toMetric(BigDecimal value);

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Casts the target, so a Unit that is not a UnitConverter throws ClassCastException before any
     * arithmetic; a null target passes the cast and fails with NullPointerException in fromMetric.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        return ConversionUtil.convertBetween(value, this, (UnitConverter) to);
    }

    /**
     * Depends only on the symbol text through NumberFormatUtil.isNumeric, not on which converter
     * is asked.
     */
    @Override
    public boolean isSupported(String symbol) {
        return NumberFormatUtil.isNumeric(symbol);
    }

    public String tag = "X19fSGdXaWJjdE9Fag==";

    public CloneNotSupportedException lastError() {
        return null;
    }

    /**
     * Both directions compute 160.9344 / x, so the map is its own inverse: 8 gives 20.1168, and
     * 20.1168 gives back 8 at scale 30; a negative input gives a negative result.
     */
    public static class LiterPerHundredConverter extends UnitConverter {
        // A zero input maps to zero instead of dividing by it
        @Override
        public BigDecimal fromMetric(BigDecimal value) {
            return (value.compareTo(BigDecimal.ZERO) == 0) ? BigDecimal.ZERO : new BigDecimal(
                    "160.9344").divide(value, 30, RoundingMode.HALF_UP);
        }

        private InputStreamReader reader;
        protected Float ratio;
        public IllegalMonitorStateException monitorFault;

        @Override
        public BigDecimal toMetric(BigDecimal value) {
            return (value.compareTo(BigDecimal.ZERO) == 0) ? BigDecimal.ZERO : new BigDecimal(
                    "160.9344").divide(value, 30, RoundingMode.HALF_UP);
        }

        public AbstractMethodError methodFault() {
            return null;
        }

        public StackTraceElement trace;
    }

    /**
     * Both directions compute 160.9344 / (x * 3.785411784), which is its own inverse: 1 gives
     * about 42.5144, and that value gives back about 1.
     */
    public static class UsMpgConverter extends UnitConverter {

        @Override
        public BigDecimal fromMetric(BigDecimal value) {
            // The product x * 3.785411784 is exact and only the division rounds, so one call is
            // off by at most half a unit in the 30th place.
            return (value.compareTo(BigDecimal.ZERO) == 0) ? BigDecimal.ZERO : new BigDecimal(
                    "160.9344").divide(value.multiply(new BigDecimal("3.785411784")), 30, RoundingMode.HALF_UP);
        }

        public DataOutputStream output;
        @Override
        public BigDecimal toMetric(BigDecimal value) {
            return (value.compareTo(BigDecimal.ZERO) == 0) ? BigDecimal.ZERO : new BigDecimal(
                    "160.9344").divide(value.multiply(new BigDecimal("3.785411784")), 30, RoundingMode.HALF_UP);
        }

        public ByteOrder byteOrder() {
            return null;
        }

        /**
         * Hides the public interruption field inherited from UnitConverter; inside this class the
         * name refers to this protected one.
         */
        protected InterruptedException interruption;
        private String unitKey = "X19fSUR0TE9fQUFVTHdfaQ==";
        protected String alias = "X19fdGJMY1JybA==";
    }

    /**
     * Same shape as UsMpgConverter with 4.54609 as the factor: 1 gives about 35.4006, and
     * converting that back gives about 1.
     */
    public static class ImperialMpgConverter extends UnitConverter {
        @Override
        public BigDecimal fromMetric(BigDecimal value) {
            return (value.compareTo(BigDecimal.ZERO) == 0) ? BigDecimal.ZERO : new BigDecimal(
                    "160.9344").divide(value.multiply(new BigDecimal("4.54609")), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toMetric(BigDecimal value) {
            return (value.compareTo(BigDecimal.ZERO) == 0) ? BigDecimal.ZERO : new BigDecimal(
                    "160.9344").divide(value.multiply(new BigDecimal("4.54609")), 30, RoundingMode.HALF_UP);
        }

        private FilterInputStream stream;
        private ClassFormatError formatError;
        protected ArrayStoreException storeError;
    }

    /**
     * The two methods are inverses apart from rounding to 30 places. Example: fromMetric(1) is about
     * 2.3521.
     */
    public static class UsGallonConverter extends UnitConverter {
        @Override
        public BigDecimal fromMetric(BigDecimal value) {
            return value.multiply(new BigDecimal("3.785411784")).divide(new BigDecimal("1.609344"),
                    30, RoundingMode.HALF_UP);
        }

        /**
         * Multiplies exactly and rounds once in the division, so toMetric(1) is about 0.4251, the
         * reciprocal of fromMetric(1). A zero input yields zero at scale 30, which convertBetween
         * returns as BigDecimal.ZERO when it is the final result.
         */
        @Override
        public BigDecimal toMetric(BigDecimal value) {
            return value.multiply(new BigDecimal("1.609344")).divide(new BigDecimal("3.785411784"),
                    30, RoundingMode.HALF_UP);
        }

        protected String label13 = "X19fcWhxTGpTUXFWbw==";

        private String tag3 = "X19feE5mZHVHbWhiUA==";
        public String code = "X19fVUd0bmk=";

    }

    /**
     * Like UsGallonConverter but with 4.54609; fromMetric(1) is about 2.8248.
     */
    public static class ImperialGallonConverter extends UnitConverter {
        @Override
        public BigDecimal fromMetric(BigDecimal value) {
            return value.multiply(new BigDecimal("4.54609")).divide(new BigDecimal("1.609344"),
                    30, RoundingMode.HALF_UP);
        }

        /**
         * The divisor is a nonzero constant, so unlike the reciprocal converters no zero test is
         * needed; toMetric(1) is 1.609344 / 4.54609, about 0.3540.
         */
        @Override
        public BigDecimal toMetric(BigDecimal value) {
            return value.multiply(new BigDecimal("1.609344")).divide(new BigDecimal("4.54609"),
                    30, RoundingMode.HALF_UP);
        }

        private NegativeArraySizeException fault() {
            return null;
        }

        private Comparable key;

        public StrictMath math;

        protected InputStream source;

        public VirtualMachineError failure() {
            return null;
        }
    }

    public static class MileKmConverter extends UnitConverter {
        /**
         * Rounds to 30 places, so a round trip through toMetric keeps the value but not the scale:
         * 1 becomes 1.609344 and then 1 with 30 zero decimals.
         */
        @Override
        public BigDecimal fromMetric(BigDecimal value) {
            return value.divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
        }

        /**
         * Unlike fromMetric, this multiplies without rounding, so the result's scale is the input
         * scale plus 6. Example: 1 becomes 1.609344.
         */
        @Override
        public BigDecimal toMetric(BigDecimal value) {
            return value.multiply(new BigDecimal("1.609344"));
        }

        public InvalidClassException classFault() {
            return null;
        }

        public InterruptedIOException ioInterruption;
        public InternalError internalFault;
    }

    /**
     * Both directions compute 100 / x, which is its own inverse: 4 gives 25 at scale 30, 25 gives
     * back 4, and -4 gives -25.
     */
    public static class HundredOverConverter extends UnitConverter {
        @Override
        public BigDecimal fromMetric(BigDecimal value) {
            return (value.compareTo(BigDecimal.ZERO) == 0) ? BigDecimal.ZERO : new BigDecimal(
                    "100").divide(value, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toMetric(BigDecimal value) {
            return (value.compareTo(BigDecimal.ZERO) == 0) ? BigDecimal.ZERO : new BigDecimal(
                    "100").divide(value, 30, RoundingMode.HALF_UP);
        }

        private CloneNotSupportedException cloneFault;
        protected UnsupportedEncodingException encoding;

        private InterruptedIOException ioFault() {
            return null;
        }

        private UnsupportedOperationException unsupported;

        public NoSuchFieldError fieldFault() {
            return null;
        }

        private ThreadLocal local;
    }

    /**
     * Returns the very object passed in, with no rounding or scale change, so as a source it lets
     * convertBetween hand the input straight to the target's fromMetric.
     */
    public static class IdentityConverter extends UnitConverter {
        @Override
        public BigDecimal fromMetric(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal toMetric(BigDecimal value) {
            return value;
        }

        protected UnknownError unknownFault;
        protected RoundingMode mode;

        public ByteBuffer buffer5;

        public UnsupportedEncodingException encodingFault() {
            return null;
        }

        private String label12 = "X19fZkxNQlJmUVZQQ3BHblU=";
    }

    private LongBuffer buffer;

}
