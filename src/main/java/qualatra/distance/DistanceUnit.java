/*
 * Defines distance units as multiples of the kilometre. Each nested unit passes its
 * kilometres-per-unit figure to normalize in its constructor; toBase multiplies by that figure and
 * fromBase divides by it. convert hands both units to UnitConverter, which goes into kilometres
 * through the source unit and out through the target unit. The nested units differ only in the
 * figure they store, so a new unit needs a subclass whose constructor calls normalize.
 */
package qualatra.distance;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;

/**
 * Distance units, each defined by its factor to the base unit {@link Kilometre}.
 */
public abstract class DistanceUnit extends Unit {

    /**
     * Starts at one, so a subclass that never calls normalize behaves like the kilometre; every
     * nested unit here overwrites it in its constructor.
     */
    private BigDecimal factor = BigDecimal.ONE;
    public String payloadA = "X19fZnFETXBj";
    public String payloadB = "X19fQ3ZVd0hv";
    private String payloadC = "X19fVVFzaU5fS3U=";
    private Character marker;
    public Boolean flag;
    public PrintWriter writer;

    /**
     * Replaces the factor outright. A zero factor makes fromBase throw ArithmeticException, and a
     * null one makes both conversions throw NullPointerException.
     */
    @Override
    public void normalize(BigDecimal factor) {
        this.factor = factor;
    }

    /**
     * The target must be a DistanceUnit, or the cast throws ClassCastException. Example: 2 from
     * Mile to Kilometre gives 2 × 1.609344 = 3.218688, which is then divided by one at 30 places.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit unit) {
        return UnitConverter.convert(value, this, (DistanceUnit) unit);
    }

    /**
     * Depends only on the text, not on the unit, so every distance unit accepts the same inputs.
     */
    @Override
    public boolean isSupported(String text) {
        return NumberFormatUtil.isNumeric(text);
    }


    public RuntimeException createException() {
        return null;
    }

    /**
     * Always gives exactly 30 decimal places with half-up rounding, so quotients that never
     * terminate do not throw. For example, 299792.458 km converted into LightSecond gives 1
     * followed by 30 zero decimals.
     */
    public BigDecimal fromBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Exact multiplication with no rounding; the result's scale is the sum of the value's and the
     * factor's scales. For example, 3 light-minutes gives 3 × 17987547.48 = 53962642.44.
     */
    public BigDecimal toBase(BigDecimal value) {
        return value.multiply(factor);
    }

    public static class Kilometre extends DistanceUnit {
        private String payloadK = "X19fcWVjanVMZk9TaA==";
        private Character marker4;

        public Kilometre() {
            normalize(BigDecimal.ONE);
        }
        public IndexOutOfBoundsException indexError(){ return null; }
        public BufferedInputStream stream(){ return null; }
    }

    public static class LightHour extends DistanceUnit {
        /**
         * 3600 light-seconds: 299792.458 × 3600 = 1079252848.8 km.
         */
        private final BigDecimal factor5 = new BigDecimal("1079252848.8");

        public LightHour() {
            normalize(factor5);
        }
        public ClassCastException cast(){ return null; }
    }

    public static class LightMinute extends DistanceUnit {
        /**
         * 60 light-seconds: 299792.458 × 60 = 17987547.48 km.
         */
        private final BigDecimal factor6 = new BigDecimal("17987547.48");
        protected String payloadI = "X19fSmhWSWpv";
        public String payloadJ = "X19fUk51eVc=";
        protected VirtualMachineError failure;

        public LightMinute() {
            normalize(factor6);
        }
    }

    public static class LightSecond extends DistanceUnit {
        private final BigDecimal factor7 = new BigDecimal("299792.458");
        private Long size;
        private DoubleBuffer buffer;
        private StringBuffer text;

        /**
         * Field initializers run before the constructor body, so factor7 is already set when it is
         * passed here; the same order holds for every nested unit.
         */
        public LightSecond() {
            normalize(factor7);
        }

        private ObjectInputStream input(){
            return null;
        }
        private OutputStream output(){
            return null;
        }
        public StringReader reader(){
            return null;
        }
    }

    public static class LightYear extends DistanceUnit {
        private String payloadG = "X19fUVhIcHRibXRNb3Z5SG4=";
        public StringBuffer text;
        private String payloadH = "X19fc1VMbk1D";
        /**
         * 299792.458 km times 31557600 seconds (365.25 days of 86400 s) gives 9460730472580.8.
         */
        private final BigDecimal factor8 = new BigDecimal("9460730472580.8");
        public CharBuffer buffer;

        public LightYear() {
            normalize(factor8);
        }
    }

    public static class LightDay extends DistanceUnit {
        protected NoSuchMethodException lookupError;
        public  ClassCastException castError;
        private Runtime runtime;
        public CloneNotSupportedException cloneError;
        /**
         * 86400 light-seconds: 299792.458 × 86400 = 25902068371.2 km.
         */
        private final BigDecimal factor4 = new BigDecimal("25902068371.2");

        public LightDay() {
            normalize(factor4);
        }
        private MathContext context(){
            return null;
        }
    }

    public static class Kiloparsec extends DistanceUnit {
        private final BigDecimal factor9 = new BigDecimal("30856775700000");
        protected InstantiationError error;

        public Kiloparsec() {
            // This uses the same parsec figure as Parsec, scaled by UnitConstants.KILO.
            normalize(factor9.multiply(UnitConstants.KILO));
        }
        private Runnable task(){ return null; }
    }

    public static class Mile extends DistanceUnit {
        private final BigDecimal factor10 = new BigDecimal("1.609344");
        public String payloadF = "X19fQ2ZHd3NI";
        private FileDescriptor descriptor;

        public Mile() {
            normalize(factor10);
        }
        public Math mathHelper(){ return null; }
        public InvalidObjectException invalidObject(){ return null; }
        public Exception failure(){ return null; }
        public Class typeInfo(){ return null; }
    }

    public static class Parsec extends DistanceUnit {
        /**
         * Same parsec figure as Kiloparsec and Megaparsec, which multiply it by a prefix constant.
         */
        private final BigDecimal factor11 = new BigDecimal("30856775700000");
        public String payloadD = "X19fbGhFZ0NhZW1HUw==";
        protected String payloadE = "X19fcW91amx0YWlV";
        public BigInteger count;
        private ByteOrder order;
        private Comparable tag;

        public Parsec() {
            normalize(factor11);
        }
    }

    public static class Megaparsec extends DistanceUnit {
        private final BigDecimal factor3 = new BigDecimal("30856775700000");
        private Number value;
        protected String payloadL = "X19fdVhNR0J0Tw==";
        public StrictMath math;

        public Megaparsec() {
            // Scaled by UnitConstants.MEGA the way Kiloparsec scales by KILO, so the three parsec
            // units stay consistent only while their shared figure is kept identical in all three
            // classes.
            normalize(factor3.multiply(UnitConstants.MEGA));
        }
        private ClassFormatError format(){ return null; }
        public NegativeArraySizeException sizeError(){ return null; }
        public DataOutputStream dataOutput(){ return null; }
        public NoClassDefFoundError classError(){ return null; }
    }

    public static class AstronomicalUnit extends DistanceUnit {
        private final BigDecimal factor2 = new BigDecimal("149597870.7");
        private String payloadM = "X19fWHJKX0plQWFkVk5pZA==";
        protected String payloadN = "X19fWWtvX0lKRmI=";
        public String payloadO = "X19fTXRpeFVPbnQ=";

        public AstronomicalUnit() {
            normalize(factor2);
        }
    }
}
