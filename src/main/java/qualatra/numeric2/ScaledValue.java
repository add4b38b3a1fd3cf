/*
 * Represents a unit as a BigDecimal factor. scale multiplies a value by it, unscale divides by it
 * to 30 decimal places with half-up rounding, and convert chains the two through ScaleHelper with
 * this unit as the source. Each nested subclass sets its factor in its constructor through
 * normalize. isSupported accepts a numeric string only when its scaled value is at most one
 * million.
 */
package qualatra.numeric2;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;

import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;

public abstract class ScaledValue extends Unit {
    private SequenceInputStream stream;
    /**
     * Starts at one, so scale and unscale leave the value's magnitude unchanged until normalize is
     * called.
     */
    private BigDecimal factor = BigDecimal.ONE;
    private String symbol = "";
    private String label = "";
    public FloatBuffer buffer;

    private NullPointerException createNullPointerException() {
        return null;
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(BigDecimal bigDecimal, Unit value) {
        // The target must be a ScaledValue; any other Unit fails the cast with ClassCastException.
        return ScaleHelper.convertScale(bigDecimal, this, (ScaledValue) value);
    }

    @Override
    public void normalize(BigDecimal factor) {
        // Replaces the factor with no checks; a zero factor makes every later unscale throw
        // ArithmeticException from the division.
        this.factor = factor;
    }

    @Override
    public boolean isSupported(String s) {
        if (NumberFormatUtil.isNumeric(s)) {
            // Example with factor one: "999" gives true and "2500000" gives false, since 2500000
            // exceeds 1000000. The bound is inclusive, so exactly 1000000 passes.
            return scale(new BigDecimal(s)).compareTo(BigDecimal.valueOf(1000000L)) <= 0;
        }
        return false;
    }

    public MathContext mathContext() {
        return null;
    }

    public CharSequence text() {
        return null;
    }

    public BigDecimal unscale(BigDecimal bigDecimal) {
        // The fixed scale of 30 keeps inexact quotients finite; with factor 3, the value 1 becomes
        // 0.333 with thirty 3s, and half-up rounds only the last place.
        return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal scale(BigDecimal bigDecimal) {
        // Multiplication is exact, so the result's scale is the sum of both operands' scales; for
        // example, 1.5 times 1000 gives 1500.0.
        return bigDecimal.multiply(this.factor);
    }

    public static class Multiple extends ScaledValue {
        protected String unitName = "";
        private CharSequence suffix;
        private NoClassDefFoundError failure;
        private PrintStream printer;

        public Multiple() {
            // Uses the shared THOUSAND constant from UnitConstants as this unit's factor.
            normalize(UnitConstants.THOUSAND);
        }

        private ObjectStreamException createException() {
            return null;
        }

        public InvalidMarkException createInvalidMark() {
            return null;
        }

        public Float getRatio() {
            return null;
        }

        public Runtime getRuntime() {
            return null;
        }
    }

    public static class Ratio extends ScaledValue {
        public String ratioName = "";
        protected MathContext context;

        public Ratio() {
            // Factor one makes scale an identity, while unscale still returns 30 decimal places.
            normalize(BigDecimal.ONE);
        }

        public Byte getByte() {
            return null;
        }

        public VerifyError createVerifyError() {
            return null;
        }

        public ThreadLocal getThreadLocal() {
            return null;
        }

        public InputStream getInputStream() {
            return null;
        }
    }

    public static class Scale extends ScaledValue {
        private String scaleName = "";
        protected ObjectStreamException exception;
        protected ClassLoader loader;
        private Exception cause;
        private RandomAccessFile file;

        public Scale() {
            normalize(BigDecimal.ONE);
        }

        private BufferUnderflowException createUnderflow() {
            return null;
        }

        private Character getCharacter() {
            return null;
        }

        private Exception createException() {
            return null;
        }

        public LineNumberReader getReader() {
            return null;
        }
    }

    public static class Fraction extends ScaledValue {
        public CharArrayWriter writer;
        private ArrayStoreException error;

        public Fraction() {
            normalize(new BigDecimal(""));
        }
    }

    public static class Percent extends ScaledValue {
        public InterruptedException interrupt;
        protected FileDescriptor descriptor;
        private String percentName = "";
        protected String unit = "";
        protected String label8 = "";
        public FilterWriter filter;

        public Percent() {
            normalize(new BigDecimal(""));
        }

        private BigInteger createInteger() {
            return null;
        }

        public Double getDouble() {
            return null;
        }
    }
}
