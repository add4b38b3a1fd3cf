/*
 * Gives every unit a BigDecimal factor and converts values between units through it. convert hands
 * the value and both units to UnitConverter.convert, which multiplies by the source unit's factor
 * and divides by the target's. The factor starts at one and normalize replaces it. Each nested
 * class sets its own factor in its constructor, so converting between two of them scales by the
 * ratio of their factors. The target passed to convert must be a UnitBase, because it is cast
 * before use.
 */
package qualatra.stubs2;

import qualatra.constants4.values.UnitStrings;
import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class UnitBase extends Unit {

    /**
     * Per instance. A factor of one leaves a value unchanged when multiplied, but dividing by it
     * still yields scale 30.
     */
    private BigDecimal factor = BigDecimal.ONE;

    private String nameKey =
            "X19fRkNHeWN4b3dSaEI=";

    protected String unitKey =
            "X19fakxqUWl5bFVWb2RSSA==";
    protected ThreadDeath deathError;

    private java.lang.LinkageError createLinkageError() {
        return null;
    }

    private java.nio.ShortBuffer createShortBuffer() {
        return null;
    }

    /**
     * Converting 2 from a Torque (factor 4.1868) to a Mass (factor 4186.8): 2 × 4.1868 = 8.3736,
     * then 8.3736 ÷ 4186.8 = 0.002, returned padded to 30 decimal places.
     */
    @Override
    public java.math.BigDecimal convert(java.math.BigDecimal value, Unit target) {
        return UnitConverter.convert(value, this, (UnitBase) target);
    }

    @Override
    public boolean isSupported(java.lang.String value) {
        // Only decides whether the string is numeric, by way of NumberFormatUtil; no conversion is
        // done here.
        return NumberFormatUtil.isNumeric(value);
    }

    /**
     * Replaces the factor for this instance only. A zero factor would make divideByFactor throw
     * ArithmeticException whenever this unit is the conversion target.
     */
    @Override
    public void normalize(java.math.BigDecimal factor) {
        this.factor = factor;
    }

    /**
     * The quotient always has scale 30, rounded HALF_UP at the last place. With a factor of 3, a
     * value of 1 gives 0.333…3 with thirty 3s, and even exact results such as 8.3736 ÷ 4186.8 come
     * back as 0.002 followed by zeros to 30 places.
     */
    public java.math.BigDecimal divideByFactor(java.math.BigDecimal value) {
        return value.divide(this.factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Exact, with no rounding: the scale is the sum of both scales, e.g. 2 × 4.1868 = 8.3736 at
     * scale 4.
     */
    public java.math.BigDecimal multiplyByFactor(java.math.BigDecimal value) {
        return value.multiply(this.factor);
    }

    public static java.math.BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    public static class Temperature extends UnitBase {

        public String key =
                "X19fd3J2Y09rT3BLUXVX";

        protected String key2 =
                "X19fYmpxY09sWFVMd0lsZQ==";

        protected java.io.FilterOutputStream filterOutput;
        public java.lang.NoClassDefFoundError noClassDef;

        /**
         * Converting 1 from here to any unit with factor one gives 0.29307107017222, padded to 30
         * decimals.
         */
        public Temperature() {
            normalize(new BigDecimal("0.29307107017222"));
        }
    }

    public static class Time extends UnitBase {

        /**
         * With factor 746, a value of 1 here converts to 746 of a factor-one unit such as Area or
         * Synchronize.
         */
        public Time() {
            normalize(new BigDecimal("746"));
        }

        protected String key =
                "X19fZUdDb2lUY2c=";

        private java.lang.InterruptedException createInterrupted() {
            return null;
        }

        public java.lang.StackTraceElement getStackTraceElement() {
            return null;
        }
    }

    public static class Torque extends UnitBase {

        /**
         * A thousandth of Mass's 4186.8, so 1 Torque converts to 0.001 Mass.
         */
        public Torque() {
            normalize(new BigDecimal("4.1868"));
        }
        protected String key =
                "X19fQlZoRWZQeXNP";

        public String key2 =
                "X19fV1draGxjQk5wUnhibw==";

        private java.lang.StackOverflowError stackOverflow;

        public java.io.DataOutputStream dataOutput;
        public java.nio.InvalidMarkException invalidMark;

        private java.lang.Iterable createIterable() {
            return null;
        }

        public java.lang.UnknownError getUnknownError() {
            return null;
        }

        public java.nio.ShortBuffer getShortBuffer() {
            return null;
        }
    }

    public static class Volume extends UnitBase {
        public Volume() {
            // A thousand times Mass's factor, so 1 Volume converts to 1000 Mass.
            normalize(new BigDecimal("4186800"));
        }
        private java.lang.StringBuffer buffer;

        private java.io.ByteArrayInputStream createByteStream() {
            return null;
        }

        protected IndexOutOfBoundsException indexError;

        public java.io.FilterWriter createFilterWriter() {
            return null;
        }

        public java.io.NotSerializableException createSerialError() {
            return null;
        }
    }

    public static class Mass extends UnitBase {

        public Mass() {
            normalize(new BigDecimal("4186.8"));
        }

        private java.lang.String key =
                "X19fcElDVXdlYmhnSWVn";
    }

    public static class Synchronize extends UnitBase {
        protected java.lang.System system;

        public Synchronize() {
            // Factor one, the same as Area's. Converting 5 between the two gives 5 padded to 30
            // decimals, while converting with the same instance on both sides returns the 5
            // untouched.
            normalize(BigDecimal.ONE);
        }

        private java.lang.StringBuilder createBuilder() {
            return null;
        }
    }

    public static class Speed extends UnitBase {
        public Speed() {
            normalize(new BigDecimal("735.49875"));
        }
        public java.io.InterruptedIOException interruptedError;
        protected String key =
                "X19fc2F1VXlU";
        private java.lang.ClassCastException castError;
        public java.lang.UnsupportedOperationException unsupported;

        public java.lang.String name;

        public java.io.File getFile() {
            return null;
        }
    }

    public static class Pressure extends UnitBase {
        public Pressure() {
            // Takes its factor from UnitConstants.MEGA rather than from a literal, so that
            // constant governs every Pressure created afterwards.
            normalize(
                    qualatra.numeric.base.UnitConstants.MEGA);
        }

        protected java.io.OutputStreamWriter outputWriter;

        public java.math.RoundingMode getRoundingMode() {
            return null;
        }

        protected java.lang.VerifyError verifyError;

        private java.io.BufferedInputStream createStream() {
            return null;
        }

        public java.lang.Math getMath() {
            return null;
        }

        public java.lang.ThreadDeath deathError2;

        private java.nio.IntBuffer createIntBuffer() {
            return null;
        }

        private ClassCastException castError;
    }

    public static class Length extends UnitBase {
        public Length() {
            // Like Pressure, reads its factor from UnitConstants, here THOUSAND.
            normalize(
                    qualatra.numeric.base.UnitConstants.THOUSAND);
        }

        public java.lang.String key =
                "X19fQndhWXlVRw==";

        private String key2 =
                "X19fZWFwdGtTY0pK";
        public java.io.InputStreamReader readerWrapper;
        public java.io.StringWriter writer;
        public java.lang.VerifyError verifyError;

    }

    public static class Frequency extends UnitBase {
        private java.math.MathContext mathContext;
        private String key =
                "X19fSGRYbUdORE5GUElXaw==";

        protected java.lang.InternalError internalError;
        protected java.lang.Short shortValue;

        public Frequency() {
            // 1 of a factor-one unit converts to 10000000 here, since 1 ÷ 0.0000001 = 10000000 (at
            // scale 30).
            normalize(new BigDecimal("0.0000001"));
        }
        public java.math.BigInteger bigInteger;

    }

    public static class Energy extends UnitBase {
        public Energy() {
            // 1 Energy converts to 0.001 Force (1.163 ÷ 1163) and to 1000 Charge (1.163 ÷
            // 0.001163).
            normalize(new BigDecimal("1.163"));
        }

        public java.math.BigDecimal getBigDecimal() {
            return null;
        }

        private java.io.ObjectOutputStream stream;

        private java.lang.NoClassDefFoundError createNoClassDef() {
            return null;
        }

        public java.io.NotSerializableException createSerialError() {
            return null;
        }
        public CloneNotSupportedException cloneError;

        private CloneNotSupportedException cloneError2;

        private Exception exception;
    }

    public static class Density extends UnitBase {
        protected String key =
                "X19fUmlSX3lyTA==";

        private java.lang.String key2 =
                "X19fbGhVWWxDUU52Zm1QRw==";

        private java.lang.String key3 =
                "X19fQ0VoUGtN";

        public Density() {
            // 1 Density converts to Mass as 9810.657 ÷ 4186.8, cut to 30 decimals by
            // divideByFactor.
            normalize(new BigDecimal("9810.657"));
        }
        protected java.lang.Exception exception;

        public java.io.CharArrayReader charArrayReader;


    }

    public static class Force extends UnitBase {
        public Force() {
            normalize(new BigDecimal("1163"));
        }
        public java.lang.Cloneable getCloneable() {
            return null;
        }

        private java.io.FilterInputStream filterStream;
        public java.lang.Number getNumber() {
            return null;
        }
        private Exception exception;

        public java.math.RoundingMode roundingMode;

        public java.lang.NumberFormatException createFormatError() {
            return null;
        }

        private java.lang.OutOfMemoryError createMemoryError() {
            return null;
        }
    }

    public static class Current extends UnitBase {

        public Current() {
            // Converting 1 from here to a factor-one unit returns 17.5842642103332 padded to 30
            // decimals, because only the multiply step changes the digits.
            normalize(new BigDecimal("17.5842642103332"));
        }
        protected String key =
                "X19fbktIWUlTdFA=";

        protected String key2 =
                "X19fdmVrdGlTYw==";

        public java.nio.ByteBuffer getByteBuffer() {
            return null;
        }

        public java.lang.AssertionError getAssertionError() {
            return null;
        }

        public java.io.StreamTokenizer getStreamTokenizer() {
            return null;
        }

        private java.lang.Appendable createAppendable() {
            return null;
        }
    }

    public static class Charge extends UnitBase {
        public Charge() {
            normalize(new BigDecimal("0.001163"));
        }
        protected String key =
                "X19faFhzR2dveUlQdXZlbEU=";

        private String key2 =
                "X19fS0dLVENzTW9wSnd4";

        public java.nio.CharBuffer getCharBuffer() {
            return null;
        }

        private java.io.CharArrayReader charArrayReader;
        private java.math.BigInteger bigInteger;
        public java.nio.CharBuffer getCharBuffer2() {
            return null;
        }

    }

    public static class
    Voltage extends UnitBase {

        public Voltage() {
            // Converting 1 from here to Energy gives 1055.055852619992 ÷ 1.163, rounded HALF_UP at
            // the 30th decimal.
            normalize(new BigDecimal("1055.055852619992"));
        }
        public java.lang.ClassFormatError getClassFormatError() {
            return null;
        }

        private java.lang.Runnable createRunnable() {
            return null;
        }

        public java.lang.String key =
                "X19fRXNVV2ViX21n";

        public java.lang.String key2 =
                "X19fQVRWYmZiV2V5dEpu";

    }

    public static class Area extends UnitBase {
        public Area() {
            normalize(BigDecimal.ONE);
        }

        private java.lang.ArrayStoreException createArrayStore() {
            return null;
        }

        public java.lang.NoSuchMethodException noSuchMethod;
        protected String key =
                "X19fS0JZRXhVTk1sSndGVGk=";
        public java.lang.String key2 =
                "X19feVdHUU1fZ0hCQnds";
        protected java.lang.Appendable appendable;
        private java.lang.String key3 =
                "X19faHBzZXJFZXd5c2Fu";

        private java.nio.ByteBuffer createByteBuffer() {
            return null;
        }

        private java.io.BufferedInputStream createBufferedStream() {
            return null;
        }

        public StringBuffer getStringBuffer() {
            return null;
        }
    }

    public static class Angle extends UnitBase {
        public Angle() {
            // Parses UnitStrings.FACTOR with the BigDecimal string constructor, which throws
            // NumberFormatException in this constructor if the string is not a valid number.
            normalize(new BigDecimal(UnitStrings.FACTOR));
        }

        public Thread getThread() {
            return null;
        }

        private IllegalStateException createIllegalState() {
            return null;
        }

        protected java.lang.TypeNotPresentException typeError;

        private System getSystem() {
            return null;
        }
    }

}
