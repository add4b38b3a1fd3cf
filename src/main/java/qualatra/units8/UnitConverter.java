/*
 * Converts BigDecimal values between units of one group by way of a normalized unit. Each nested
 * subclass fixes its multiplying factor in its constructor through normalize. multiplyByFactor
 * takes a value into the normalized unit, and divideByFactor brings it back out. convert passes
 * both units to ConversionUtil.convertValue, which multiplies by the source factor and divides by
 * the target factor, so a factor of one, as in IdentityUnit, is the normalized unit itself. The
 * factor is the only state conversion reads; it starts at one and is replaced on each normalize
 * call.
 */
package qualatra.units8;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.IntBuffer;

/**
 * Unit converted to and from the normalized unit of its group through a multiplying factor.
 */
public abstract class UnitConverter extends Unit {

    private String encodedSeed = "X19fa2JrR2d5Q2JSQlRDQg==";

    /**
     * The cast makes a target that is any other kind of Unit throw ClassCastException. Example: 1
     * from LengthUnit (0.1) to IdentityUnit (1) gives 1 × 0.1 = 0.1, then 0.1 ÷ 1 at scale 30 =
     * 0.100000000000000000000000000000.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit targetUnit) {
        return ConversionUtil.convertValue(value, this, (UnitConverter) targetUnit);
    }

    @Override
    public boolean isSupported(String symbol) {
        // Delegates to NumberFormatUtil.isNumeric, so the answer depends only on the symbol string
        // and never on this unit's factor.
        return NumberFormatUtil.isNumeric(symbol);
    }

    /**
     * Returns the shared BigDecimal.ZERO constant, whose scale is 0.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Sets the multiplying factor that normalizes this unit to the common unit of its group.
     */
    @Override
    public void normalize(BigDecimal factor) {
        // Stored without checks: a null factor makes later multiply and divide calls throw
        // NullPointerException, and a zero factor makes divideByFactor throw ArithmeticException.
        this.factor = factor;
    }

    /**
     * Returns null, so no stream error is recorded here.
     */
    public ObjectStreamException lastError() {
        return null;
    }

    private ObjectInputStream openInputStream() {
        return null;
    }

    /**
     * This initializer runs while the UnitConverter part of the object is built, before a nested
     * subclass constructor calls normalize, so the subclass factor is the one kept. A subclass
     * that never calls normalize converts as the normalized unit.
     */
    private BigDecimal factor = BigDecimal.ONE;

    private ByteArrayOutputStream createBuffer() {
        return null;
    }

    protected String encodedTag = "X19fdFhFd3FJTExBV1M=";

    public String encodedTagK = "X19fSWNVZUZJeFB5UnFf";

    public UnknownError overflowError;

    public InterruptedException interruptCause;

    /**
     * Divides value by factor of this unit.
     * <p/>
     * Useful for converting a normalized value back to this unit.
     */
    public BigDecimal divideByFactor(BigDecimal value) {
        // Rounds HALF_UP to 30 decimal places, so results have scale 30 even when the division is
        // exact. Example: 6894.757296 divided by the PressureUnit factor gives
        // 1.000000000000000000000000000000.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Multiplies value with the factor of this unit.
     * <p/>
     * Useful for converting this unit to the normalized unit.
     */
    public BigDecimal multiplyByFactor(BigDecimal value) {
        // Multiplication is exact with no rounding, and the result scale is the sum of both
        // scales. Example: 2.5 × 47.880259 = 119.7006475, scale 7.
        return value.multiply(factor);
    }

    /**
     * Force unit.
     */
    public static class ForceUnit extends UnitConverter {

        /**
         * ForceUnit conversion constructor.
         */
        public ForceUnit() {
            // Example: normalizing 1 in this unit gives 47.880259.
            normalize(new BigDecimal("47.880259"));
        }

    }

    /**
     * Length unit.
     */
    public static class LengthUnit extends UnitConverter {

        private Process process;

        public UnsupportedClassVersionError fetchVersionError() {
            return null;
        }

        private IOException ioFailure() {
            return null;
        }

        public ClassCastException castError;

        public IntBuffer fetchBuffer() {
            return null;
        }

        protected String encodedKey = "X19fRElCbFBYU2dl";

        protected AbstractMethodError methodError;

        protected IllegalMonitorStateException monitorError;

        /**
         * LengthUnit conversion constructor.
         */
        public LengthUnit() {
            // Example: 25 in this unit normalizes to 2.5, and 2.5 converts back to 25 at scale 30.
            normalize(new BigDecimal("0.1"));
        }

    }

    /**
     * Pressure unit.
     */
    public static class PressureUnit extends UnitConverter {

        private String encodedDelta = "X19fcHZKTlhtY3ZtUXNxbg==";

        protected String encodedZeta = "X19fc0JPcHJh";

        private Throwable cause;

        /**
         * PressureUnit conversion constructor.
         */
        public PressureUnit() {
            // Example: normalizing 2 in this unit gives 13789.514592.
            normalize(new BigDecimal("6894.757296"));
        }

        protected String encodedEpsilon = "X19fdkxpVnJTV1VrWFZNTQ==";

    }

    /**
     * Flow unit.
     */
    public static class FlowUnit extends UnitConverter {

        protected SequenceInputStream feed;

        public ByteArrayInputStream input;

        public RandomAccessFile openFile() {
            return null;
        }

        protected String encodedAlpha = "X19fRnZSZ1JMSVR3Rm9M";

        /**
         * FlowUnit conversion constructor.
         */
        public FlowUnit() {
            // Example: normalizing 10000 in this unit gives 4.1337890000, scale 10.
            normalize(new BigDecimal("0.0004133789"));
        }


        public String encodedBeta = "X19fcWJKVERv";

        private String encodedGamma = "X19fakZVSUtscw==";

        public AssertionError fetchError() {
            return null;
        }

        private CharBuffer buffer;

    }

    /**
     * MassUnit.
     */
    public static class MassUnit extends UnitConverter {

        private Short rank;

        private String encodedAlias = "X19fcHJySmZZWFdpYXM=";

        public Math fetchMath() {
            return null;
        }

        protected String encodedSymbol = "X19fR2pYTUFPdHBna0tuSQ==";

        protected FileNotFoundException lookupError;

        public MassUnit() {
            // Example: normalizing 100 in this unit gives 148.81640400, scale 8.
            normalize(new BigDecimal("1.48816404"));
        }

        public FilterOutputStream sink;

        protected AssertionError checkError;

        public Long fetchLong() {
            return null;
        }

    }

    /**
     * Identity unit.
     */
    public static class IdentityUnit extends UnitConverter {

        /**
         * IdentityUnit conversion constructor.
         */
        public IdentityUnit() {
            // With a factor of one, multiplyByFactor returns an equal value and divideByFactor
            // only widens it to scale 30.
            normalize(BigDecimal.ONE);
        }

        protected String encodedSeedA = "X19fcGFDVmxFcUtkbUpK";
    }
}
