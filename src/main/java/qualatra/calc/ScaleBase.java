/*
 * Converts BigDecimal values between units through a per-unit scale factor. Each nested subclass
 * sets its factor once in its constructor through normalize; scale multiplies a value by the
 * factor and unscale divides by it. convert passes both units to ScaleUtil.convertScale, which
 * scales by the source factor and unscales by the destination factor. The result is therefore
 * value times source factor over destination factor.
 */
package qualatra.calc;

import java.io.CharConversionException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;

/**
 * Base for units that convert values through a scale factor.
 */
public abstract class ScaleBase extends Unit {
    /**
     * A Void field can only ever hold null.
     */
    private Void voidValue;
    /**
     * Defaults to ONE, so an instance whose constructor never calls normalize converts unchanged;
     * every nested subclass replaces it.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Returns the shared BigDecimal.ZERO constant, whose scale is 0.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(BigDecimal source, Unit destination) {
        // The cast throws ClassCastException when destination is a Unit that is not a ScaleBase.
        // Example: converting 2 from Metric (10000) to Unity (1) gives 2 × 10000 / 1 = 20000 at
        // scale 30.
        return ScaleUtil.convertScale(source, this, (ScaleBase)destination);
    }

    @Override
    public boolean isSupported(String name) {
        // Delegates entirely to NumberFormatUtil.isNumeric; the unit's own factor plays no part.
        return NumberFormatUtil.isNumeric(name);
    }

    // Sets the scale factor.
    @Override
    public void normalize(final BigDecimal factor) {
        // No check is made, so a zero factor later makes unscale throw ArithmeticException, and a
        // null one makes scale and unscale throw NullPointerException.
        this.factor = factor;
    }

    public Long getLong() {
        return null;
    }

    public StrictMath getStrictMath() {
        return null;
    }

    public System getSystem() {
        return null;
    }

    /**
     * Method to perform unscaling.
     *
     * @param  transientValue Scaled value whose scale must be removed.
     * @return transientValueNoScale The unscaled <code>transientValue</code>.
     */
    public BigDecimal unscale(final BigDecimal transientValue) {
        // Fixes the result to 30 decimal places, rounding half up, so non-terminating quotients do
        // not throw; for example 1 / 3 gives 0.333…3 with thirty 3s.
        return transientValue.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Method to perform scaling.
     *
     * @param  transientValue Value to be scaled.
     * @return transientValueScaled The scaled <code>transientValue</code>.
     */
    public BigDecimal scale(final BigDecimal transientValue) {
        // Multiplication is exact, so the result's scale is the sum of the value's and the
        // factor's scales; for example 1.5 × 10.763910417 = 16.1458656255.
        return transientValue.multiply(factor);
    }

    public static class Metric extends ScaleBase {
        protected PrintWriter writer;
        protected StackTraceElement element;
        protected CharConversionException conversionError;
        public Error error;

        public Metric() {
            // Metric and Region share the factor 10000, but convertScale compares units by
            // reference. Converting between them therefore still scales and unscales: 3 becomes
            // 30000, then 3 at scale 30.
            normalize(new BigDecimal("10000"));
        }

        public Number getValue() {
            return null;
        }

        public FloatBuffer getBuffer() {
            return null;
        }
    }

    public static class Degree extends ScaleBase {
        public ArrayIndexOutOfBoundsException indexError;
        protected String label = "X19fdEZoWHd3Sg==";
        protected String tag = "X19fQ3Rwc3hxQg==";
        private String code = "X19fZnFyTnNDcWxhdHY=";

        public Degree() {
            // The factor is 1000 divided by the given π literal at 30 decimal places, about
            // 318.3098861837907.
            normalize(new BigDecimal("1000")
                    .divide(new BigDecimal("3.141592653589793"), 30, RoundingMode.HALF_UP));
        }

        private DoubleBuffer createBuffer() {
            return null;
        }

        private Character pickChar() {
            return null;
        }
    }

    public static class Ratio extends ScaleBase {
        public AssertionError assertion;
        private NumberFormatException formatError;
        protected TypeNotPresentException typeError;
        private String label = "X19fTV92WVVKeUM=";

        public Ratio() {
            normalize(new BigDecimal("10.763910417"));
        }
    }

    public static class Unity extends ScaleBase {
        protected String label = "X19fZmF0TmRPYmtYWVM=";
        protected String tag = "X19fX0tJYUJJSVRyR1RBdA==";
        protected String code = "X19fVHhGeWM=";

        public Unity() {
            // Factor ONE makes scale return the value unchanged, while unscale only resets its
            // scale to 30.
            normalize(BigDecimal.ONE);
        }

        private StringReader openReader() {
            return null;
        }

        public IllegalThreadStateException getThreadStateError() {
            return null;
        }

        public IOException getIoError() {
            return null;
        }
    }

    public static class Radian extends ScaleBase {
        protected NoSuchMethodError methodError;
        public BufferUnderflowException underflow;
        public ClassCircularityError circularity;
        private String text;
        private String label = "X19fWGVnalBkbg==";
        protected String tag = "X19fdUNxR2dvUFV5";

        public Radian() {
            normalize(UnitConstants.THOUSAND);
        }

        public OutputStreamWriter getWriter() {
            return null;
        }

        public AssertionError getAssertion() {
            return null;
        }

        public Comparable getComparable() {
            return null;
        }
    }

    public static class Conversion extends ScaleBase {
        protected UnsupportedEncodingException encodingError;
        public ClassCircularityError circularity;
        public String label = "X19faGRZTFZQRlVwQktUUl8=";

        public Conversion() {
            normalize(new BigDecimal("1550.003100048"));
        }

        public PrintStream getStream() {
            return null;
        }
    }

    public static class Inverse extends ScaleBase {
        protected OutputStreamWriter writer;
        public IntBuffer indexes;
        protected FilterInputStream input;
        private String label = "X19fQ0FKcEVId2ZMQg==";

        public Inverse() {
            // The factor is 1 over the π literal at 30 decimal places, about 0.318309886183791,
            // roughly one thousandth of Degree's factor.
            normalize(BigDecimal.ONE.divide(new BigDecimal("3.141592653589793"), 30, RoundingMode.HALF_UP));
        }

        public ProcessBuilder getBuilder() {
            return null;
        }

        public IllegalArgumentException getArgumentError() {
            return null;
        }

        public ObjectStreamField getStreamField() {
            return null;
        }

        public UnsupportedEncodingException getEncodingError() {
            return null;
        }
    }

    public static class Region extends ScaleBase {
        protected RandomAccessFile file;
        private InputStreamReader reader;

        public Region() {
            normalize(new BigDecimal("10000"));
        }

        private LineNumberReader openReader() {
            return null;
        }

        public ClassNotFoundException getNotFound() {
            return null;
        }

        public NoClassDefFoundError getDefError() {
            return null;
        }
    }

}
