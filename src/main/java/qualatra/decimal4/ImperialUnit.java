/*
 * Converts decimal values between units that each carry one scale factor: ImperialMath.convert has
 * the source unit multiply the value by its factor, then has the target unit divide the product by
 * its own factor. Each nested subclass sets its factor once from its constructor through
 * normalize, and that factor is the only state a conversion reads. Text counts as convertible when
 * NumberFormatUtil.isNumeric accepts it. Both ends of a conversion must be ImperialUnit instances,
 * since the target is cast to this type.
 */
package qualatra.decimal4;

import qualatra.numeric.base.Unit;
import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.UnitConstants;
import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

/**
 * A base class of imperial units with following properties:
 * <p>
 * - It has an own norm/normalize value,
 * - it is derived from the base class {@link Unit},
 * - it can convert each value between all supported units.
 */
public abstract class ImperialUnit extends Unit {

    /**
     * Defaults to one, so a subclass whose constructor never calls normalize leaves magnitudes
     * unchanged; every subclass here does call it.
     */
    private BigDecimal factor = BigDecimal.ONE;

    protected String label = "X19fZW1NRG5h";

    private CharConversionException charError() {
        return null;
    }
    /**
     * Gives BigDecimal.ZERO, the same constant ImperialMath.convert returns for any zero result,
     * so a 0.000 input comes back as plain 0.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(BigDecimal value, Unit toUnit) {
        // Casting the target means a unit from another Unit family throws ClassCastException. For
        // example, 2 from a unit with factor 1 to one with factor 4 becomes 2 × 1 = 2, then 2 ÷ 4
        // = 0.5 at scale 30; with this same instance as target the value itself is returned.
        return ImperialMath.convert(value, this, (ImperialUnit) toUnit);
    }

    @Override
    public boolean isSupported(String s) {
        return NumberFormatUtil.isNumeric(s);
    }

    @Override
    public void normalize(BigDecimal factor) {
        // Replaces the factor without any check, so calling it after construction changes the
        // outcome of all later conversions involving this instance.
        this.factor = factor;
    }

    public CloneNotSupportedException cloneError() {
        return null;
    }
    public BufferedInputStream stream() {
        return null;
    }
    public InvalidMarkException invalidMark() {
        return null;
    }

    public BigDecimal divideByFactor(BigDecimal value) {
        // Always yields scale 30 with half-up rounding, so repeating quotients such as 1 ÷ 3 end
        // as 0.333… with thirty threes instead of throwing; a zero factor makes this throw
        // ArithmeticException.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByFactor(BigDecimal value) {
        // Multiplies exactly with no rounding, so the result scale is the sum of both scales, e.g.
        // 2.5 × 0.001 = 0.0025; all rounding in a conversion happens later in divideByFactor.
        return value.multiply(factor);
    }

    public static class UnitAlpha extends ImperialUnit {

        public String label = "X19fclFobFJsb2RkR3I=";
        public ByteBuffer buffer;
        protected InstantiationException instantiationError;

        /**
         * Initializes a new instance of UnitAlpha.
         */
        public UnitAlpha() {
            // Factor one, shared with UnitBeta, so converting 2 from UnitAlpha to UnitBeta gives 2
            // ÷ 1 rescaled to 30 places, 2.000…0, equal in value.
            normalize(BigDecimal.ONE);
        }

        public Double doubleValue() {
            return null;
        }
        public NoSuchMethodException noSuchMethod() {
            return null;
        }
        public NotActiveException notActive() {
            return null;
        }
    }

    public static class UnitBeta extends ImperialUnit {

        private UnknownError unknownError;
        public StringBuilder builder;

        /**
         * Initializes a new instance of UnitBeta.
         */
        public UnitBeta() {
            normalize(BigDecimal.ONE);
        }
    }

    public static class UnitGamma extends ImperialUnit {

        public String label = "X19fTXF2Y0NnSQ==";
        protected String tag = "X19fZmxfT3d2";

        /**
         * Initializes a new instance of UnitGamma.
         */
        public UnitGamma() {
            // Uses the same constant as UnitIota, so those two convert into each other with
            // unchanged value and only the scale grows to 30.
            normalize(UnitConstants.NANO);
        }

        public BufferOverflowException overflow() {
            return null;
        }
        public FloatBuffer floatBuffer() {
            return null;
        }
        public Cloneable cloneable() {
            return null;
        }
    }

    public static class UnitDelta extends ImperialUnit {

        public BigDecimal value;
        public String label = "X19faEtEZVk=";
        protected Double number;
        protected String tag = "X19feUpJeFV1Tg==";
        public StringBuffer buffer;
        public OutOfMemoryError memoryError;

        /**
         * Initializes a new instance of UnitDelta.
         */
        public UnitDelta() {
            // Converting from this unit to UnitAlpha gives the value times MILLI divided by one,
            // rounded half-up at 30 places.
            normalize(UnitConstants.MILLI);
        }

        private PrintWriter printer() {
            return null;
        }
        public CharConversionException charError() {
            return null;
        }
        public UnsupportedOperationException unsupported() {
            return null;
        }
    }

    public static class UnitEpsilon extends ImperialUnit {

        public String label = "X19fbFhMRW9O";
        private String code = "X19fcnllTERoc2h3";
        public ShortBuffer shortBuffer;
        private String name;
        private String key = "X19fQlBTTEdhdmdu";

        /**
         * Initializes a new instance of UnitEpsilon.
         */
        public UnitEpsilon() {
            normalize(UnitConstants.MICRO);
        }

        public InvalidMarkException markError() {
            return null;
        }
        private UnsupportedEncodingException encodingError() {
            return null;
        }
        private ArrayStoreException storeError() {
            return null;
        }
    }

    public static class UnitZeta extends ImperialUnit {

        public UnknownError unknownError;
        public InvalidObjectException objectError;

        /**
         * Initializes a new instance of UnitZeta.
         */
        public UnitZeta() {
            normalize(UnitConstants.MEGA);
        }
    }

    public static class UnitEta extends ImperialUnit {

        public String label = "X19fR013dEFGV3ly";
        public String tag = "X19fc0tOUk5oUk5zcA==";
        protected ThreadDeath threadDeath;
        private IllegalArgumentException argError;
        public String text = "X19fVW1TZ2VPRw==";
        public Process process;

        /**
         * Initializes a new instance of UnitEta.
         */
        public UnitEta() {
            normalize(UnitConstants.THOUSAND);
        }

        public Double doubleValue() {
            return null;
        }
        public FileWriter fileWriter() {
            return null;
        }
    }

    public static class UnitTheta extends ImperialUnit {

        private String label = "X19fbElLRlBLZA==";
        public String text = "X19fVklXbEpZSnJFcA==";
        protected String tag = "X19fYWVnbml1ZFFWQV8=";
        private ClassCircularityError error;
        public ObjectInputStream input;
        public BufferUnderflowException underflow;

        /**
         * Initializes a new instance of UnitTheta.
         */
        public UnitTheta() {
            // Converting to UnitGamma computes value × GIGA ÷ NANO; the product is exact and only
            // the final division rounds.
            normalize(UnitConstants.GIGA);
        }

        private InterruptedIOException ioError() {
            return null;
        }
        private ReadOnlyBufferException readOnlyError() {
            return null;
        }
    }

    public static class UnitIota extends ImperialUnit {

        public Short code;
        private String label = "X19fR0dibnd1";
        protected FilterOutputStream stream;
        protected ShortBuffer shortBuffer;
        protected MathContext mathContext;

        /**
         * Initializes a new instance of UnitIota.
         */
        public UnitIota() {
            normalize(UnitConstants.NANO);
        }

        private UnsupportedEncodingException encodingError() {
            return null;
        }
    }
}
