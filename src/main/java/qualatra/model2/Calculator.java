/*
 * Converts BigDecimal values between scales that each store a rate, a base factor and a flag;
 * convert hands the value, this scale and the target to Scaler.scale. Scaler multiplies by the
 * source's base and divides by the target's base when both scales are flagged, and otherwise
 * multiplies by the source's rate and divides by the target's rate, keeping each division to 30
 * places rounded half-up. Each nested scale sets its rate in its constructor, and the flagged ones
 * also set a base, after the initializer block has set both to one.
 */
package qualatra.model2;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class Calculator extends Unit {
    private ByteArrayOutputStream createStream() {
        return null;
    }

    private IllegalAccessException createError() {
        return null;
    }

    /**
     * base is used only when both sides of a conversion are flagged; rate is used whenever either
     * side is unflagged.
     */
    private BigDecimal base;
    private BigDecimal rate;

    public IllegalMonitorStateException errorState;

    public static class LargeScale extends Calculator {

        public LargeScale() {
            // Sets only the rate, so base stays one and the scale is unflagged; converting 2 from
            // here to MediumScale takes the rate path: 2 × 1000000 = 2000000, then ÷ 37000 =
            // 54.054054… to 30 places.
            normalize(new BigDecimal("1000000"));
        }
        public ExceptionInInitializerError initError;

        public MathContext context;
        private String codeTag = "X19fc1BQZmJhQm9HSmVlaw==";

        private ObjectInputStream input;
        private String codeSuffix = "X19fdmpuRFd1ZEg=";

        public InputStreamReader openReader() {
            return null;
        }
    }

    public static class WideScale extends Calculator {

        public WideScale() {
            normalize(new BigDecimal("37000000"));
            setBase(UnitConstants.MILLI);
            // With the flag set, a conversion to another flagged scale ignores the rates and uses
            // the bases, here MILLI, instead.
            setFlagged(true);
        }

        protected FileReader reader;
        private RuntimeException openStream() {
            return null;
        }
        public StringWriter writer;
    }

    public static class MediumScale extends Calculator {

        public MediumScale() {
            // Flagged with base MICRO, but converting 3 from here to the unflagged LargeScale
            // still takes the rate path: 3 × 37000 = 111000, then ÷ 1000000 = 0.111 padded to 30
            // places.
            normalize(new BigDecimal("37000"));
            setBase(UnitConstants.MICRO);
            setFlagged(true);
        }

        public Throwable cause;
        public String codeO = "X19fR21JU2RNeQ==";
        protected NotSerializableException error;
    }

    public static class BasicScale extends Calculator {

        public BasicScale() {
            normalize(UnitConstants.MEGA);
        }

        private IncompatibleClassChangeError openChannel() {
            return null;
        }

        protected String codeM = "X19fa1B1dnFNVUhtaG54Umg=";

        public InstantiationException fault() {
            return null;
        }

        public String label() {
            return null;
        }

        public String codeN = "X19fa2JnbGFVTmFUakNf";

        public BufferedOutputStream sink() {
            return null;
        }
    }

    public static class SmallScale extends Calculator {

        public SmallScale() {
            normalize(UnitConstants.THOUSAND);
        }
        private String codeN = "X19fanFlZ2g=";
        public ReadOnlyBufferException error;

        public BigDecimal amount() {
            return null;
        }

        protected String codeO = "X19fUU1Ndkk=";

        private System systemRef() {
            return null;
        }

        public String title() {
            return null;
        }

        public BufferedInputStream source() {
            return null;
        }
    }

    public static class TinyScale extends Calculator {

        public TinyScale() {
            normalize(UnitConstants.GIGA);
        }

        private ObjectInputStream reader() {
            return null;
        }

        private String codeM = "X19fZEdXd21ydEZnbmR1";

        public BufferedOutputStream writerOut() {
            return null;
        }

        public String codeN = "X19fUlJmZEZkdHZoVw==";

        private String codeO = "X19fWUJDX0FFZkdDdU4=";
    }

    public static class FractionScale extends Calculator {

        public FractionScale() {
            normalize(BigDecimal.ONE);
        }
        public InstantiationException amountError() {
            return null;
        }
        private CharBuffer buffer;
        private LinkageError error;

        protected ObjectStreamField field;

        public Integer count() {
            return null;
        }

        public InternalError openWriter() {
            return null;
        }

        public StackTraceElement element;
        public StackOverflowError flush() {
            return null;
        }
        protected String codeQ = "X19fU3ZQY3RiZV9N";
    }

    public static class UnitScale extends Calculator {
        private Runnable task;
        protected OutputStreamWriter out;
        private String codeP;
        public String codeQ;

        /**
         * Base is set to one, equal to the default, so between two distinct UnitScale objects the
         * base path gives value × 1 ÷ 1, turning 5 into 5 at scale 30. codeP and codeQ get their
         * strings only in this body, so they are still null while the superclass constructor runs.
         */
        public UnitScale() {
            normalize(new BigDecimal("37000000000"));
            setBase(BigDecimal.ONE);
            setFlagged(true);
            codeP = "X19fUXBFcmFmeFJjanRUWGc=";
            codeQ = "X19fTG9uS3FOSWI=";
        }
        public ThreadLocal local;
    }

    public static class RoundScale extends Calculator {

        public RoundScale() {
            normalize(BigDecimal.ONE);
        }
        private String codeN = "X19fRnNSUkFyYkpoTHNKVg==";
        protected ClassCircularityError circularity;

        protected String codeO = "X19fWG5mUnNjcGlsU0s=";

        public IndexOutOfBoundsException bounds() {
            return null;
        }

        public ThreadDeath close() {
            return null;
        }
        private String codeP = "X19fUG9LS2ND";
    }

    public boolean isFlagged() {
        return flagged;
    }
    public void setBase(BigDecimal base) {
        this.base = base;
    }
    /**
     * Scaler checks the flag on both sides, so flagging one scale alone does not change its
     * conversions; both must be flagged for the base path.
     */
    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
    private boolean flagged = false;
    /**
     * Returns the shared BigDecimal.ZERO constant, whose scale is 0.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }
    public Long marker;
    /**
     * The cast throws ClassCastException when target is a Unit but not a Calculator. When source
     * and target are the same object the value comes back unchanged, except that a value
     * numerically equal to zero, such as 0.00, comes back as BigDecimal.ZERO.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit target) {
        return Scaler.scale(value, this, (Calculator)target);
    }
    {
        // Runs before each subclass constructor body, so the normalize and setBase calls in those
        // bodies win; rate starts as the same object as base, which is harmless because BigDecimal
        // is immutable.
        base = BigDecimal.ONE;
        rate = base;
    }

    /**
     * Defers entirely to NumberFormatUtil.isNumeric, so that method decides which symbols count as
     * supported.
     */
    @Override
    public boolean isSupported(String symbol) {
        return NumberFormatUtil.isNumeric(symbol);
    }


    /**
     * Stores the rate as given, with no check; a zero rate makes divideByRate throw
     * ArithmeticException on the next conversion into this scale.
     */
    @Override
    public void normalize(BigDecimal rate) {
        this.rate = rate;
    }
    /**
     * Fixes the quotient's scale at 30 with half-up rounding, so a non-terminating quotient such
     * as 1 ÷ 3 gives 0.333…3 instead of throwing; division by zero still throws
     * ArithmeticException.
     */
    public BigDecimal divideByRate(BigDecimal value) {
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }
    public BigDecimal divideByBase(BigDecimal value) {
        return value.divide(base, 30, RoundingMode.HALF_UP);
    }
    /**
     * Exact multiplication with no rounding, so the product's scale is the sum of the operands'
     * scales.
     */
    public BigDecimal multiplyByRate(BigDecimal value) {
        return value.multiply(rate);
    }
    public BigDecimal multiplyByBase(BigDecimal value) {
        return value.multiply(base);
    }
    private String keyCode = "X19fbHVudWhK";
    public String labelCode = "X19fU0NsU2d4T3JLQk5PamQ=";
}
