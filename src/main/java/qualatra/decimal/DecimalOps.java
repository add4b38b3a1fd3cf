/*
 * Defines a Unit subtype that rescales BigDecimal values by a per-unit factor, with nested units
 * that each fix their factor in an instance initializer. convert passes the value, this unit and
 * the target to Normalizer2.normalize, which multiplies by this unit's factor and then divides by
 * the target's. The factor starts at one and is replaced through normalize, which each nested unit
 * calls once during construction. isSupported hands the unit name to NumberFormatUtil.isNumeric.
 */
package qualatra.decimal;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;

public abstract class DecimalOps extends Unit {

    public PrintWriter getWriter() {
        return null;
    }

    public Process getProcess() {
        return null;
    }

    public StringReader getReader() {
        return null;
    }

    private String label = "X19fQmRIeHhCcGxmSEVtU1I=";

    /**
     * The cast throws ClassCastException when u is not a DecimalOps, and a null u passes the cast
     * and then throws NullPointerException inside normalize; for example, converting 2 from a unit
     * with factor 1000 to one with factor 1 gives 2 × 1000 / 1, which is 2000 at scale 30.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit u) {
        return Normalizer2.normalize(value,this, (DecimalOps) u);
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public boolean isSupported(String unitName) {
        return NumberFormatUtil.isNumeric(unitName);
    }

    /**
     * Replaces the factor instead of combining it with the old one; a null factor is stored, and
     * later multiply or divide calls then throw NullPointerException.
     */
    @Override
    public void normalize(BigDecimal normalizationFactor) {
        this.factor = normalizationFactor;
    }

    /**
     * The superclass's field initializers run before a subclass's instance initializer, so the
     * nested units' normalize calls overwrite this default of one and are not overwritten by it.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Fixes the quotient at 30 decimal places with HALF_UP, so non-terminating results do not
     * throw; 1 divided by 3 gives 0. followed by thirty 3s, but a zero factor throws
     * ArithmeticException.
     */
    public BigDecimal divideByFactor(BigDecimal n) {
        return n.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Exact multiplication with no rounding; the result's scale is the sum of the two operands'
     * scales.
     */
    public BigDecimal multiplyByFactor(BigDecimal n) {
        return n.multiply(factor);
    }

    protected RandomAccessFile file;
    private Short marker;
    public SequenceInputStream sequence;
    public FileOutputStream output;

    /**
     * The initializer sets the factor to UnitConstants.MILLI on every instance, so converting out
     * of Down multiplies by that constant and converting into it divides by it.
     */
    public static class Down extends DecimalOps {
        { normalize(UnitConstants.MILLI); }
        protected InputStreamReader reader;
        public String tag = "X19feFRVVElhZVhLSw==";
        protected String hintText = "X19feFBrZGZDaWk=";
        private Byte code;
        protected ThreadDeath stopMarker;
        private Number amount;
        public String alias = "X19fZWVpSVN1S2tpWF9WYw==";
    }
    /**
     * Up takes its factor from UnitConstants.NANO at construction.
     */
    public static class Up extends DecimalOps {
        { normalize(UnitConstants.NANO); }
        protected NotActiveException inactive;
        public UnknownError unknown;
        public NoSuchMethodException missingMethod;
        public Appendable sink;
        private String labelText = "X19fa1B5Rkx1";
        private String hint = "X19fbVF4TkhJallvbGpD";

        public Boolean isEnabled() {
            return null;
        }
    }
    /**
     * Ceiling takes its factor from UnitConstants.MICRO at construction.
     */
    public static class Ceiling extends DecimalOps {
        { normalize(UnitConstants.MICRO); }

        public String label7 = "X19fcXFJcXR1UWtLZmtUeQ==";
        private MathContext context;
        public IllegalAccessException accessError;

        public FileNotFoundException lastFileError() {
            return null;
        }

        private BigDecimal computeTotal() {
            return null;
        }
    }
    /**
     * Floor takes its factor from UnitConstants.MEGA at construction.
     */
    public static class Floor extends DecimalOps {
        { normalize(UnitConstants.MEGA); }
        public String text = "X19fQ29scU1hcWxNSFNK";
        public String name = "X19fYUJ4U0toTFI=";
        private StringBuffer buffer;
        public String code = "X19fb0R1YWJLQ1VfZUhGQg==";

        public InvalidMarkException markFault() {
            return null;
        }

        private Exception createFault() {
            return null;
        }

        public StringBuffer snapshot() {
            return null;
        }

        private OutOfMemoryError memoryFault() {
            return null;
        }
    }
    /**
     * Banker takes its factor from UnitConstants.TEN_THOUSANDTH at construction.
     */
    public static class Banker extends DecimalOps {
        { normalize(UnitConstants.TEN_THOUSANDTH); }
        public NumberFormatException formatError;
        protected String prefix = "X19fWE5XZXVYUHJqSQ==";
        protected String suffix = "X19faGVEbUR5Ukl0VGdP";
        public String note = "X19fVE1lVEpNSXNLTkRpWG8=";

        public TypeNotPresentException typeFault() {
            return null;
        }
    }
    /**
     * Half takes its factor from UnitConstants.PICO at construction.
     */
    public static class Half extends DecimalOps {
        { normalize(UnitConstants.PICO); }
        public ObjectStreamException streamError;
        private String title = "X19fY0ROSklSZkdnZlVqb3A=";
        private String alias = "X19fWWJ3VWo=";
        public String text;
        public String code = "X19fdUtEcVNWTQ==";
    }
    /**
     * With a factor of one, converting 2 from Rounded to Precise gives 2 × 1 / 1. That is equal to
     * 2, but because the divide uses a fixed scale it carries 30 zero decimal places.
     */
    public static class Rounded extends DecimalOps {
        { normalize(BigDecimal.ONE); }
        protected InstantiationError instError;
        public ClassNotFoundException notFound;
        protected String tagName = "X19fbUZJT1ZnX1JNR2VQSQ==";
        private BufferedInputStream buffered;
        protected String altName = "X19fRkVYVVJWTFd3Z3hIZ3Y=";

        public TypeNotPresentException lastTypeError() {
            return null;
        }

        public Boolean getFlag() {
            return null;
        }

        public IOException lastIoError() {
            return null;
        }

        public System getSystem() {
            return null;
        }
    }
    public static class Precise extends DecimalOps {
        { normalize(BigDecimal.ONE); }
        private String keyName = "X19faENCQ1lm";
        public String codeName = "X19fVE9mS1Q=";
        private ObjectInputStream stream;
        public NoSuchFieldException cause;
        private String markerName = "X19fWURUY0l2aEF3UWM=";
        public StringIndexOutOfBoundsException position;
    }
    /**
     * Unnecessary uses UnitConstants.NANO_FACTOR, a different constant from Up's NANO.
     */
    public static class Unnecessary extends DecimalOps {
        { normalize(UnitConstants.NANO_FACTOR); }
        protected VerifyError verifyError;
        public String source = "X19fdmRXUXRxcGhHVGZQ";
        public String origin = "X19fQ2VZcllpR3Y=";
        private ByteBuffer bytes;
        protected IntBuffer ints;
    }
    /**
     * Truncate takes its factor from UnitConstants.THOUSAND at construction.
     */
    public static class Truncate extends DecimalOps {
        { normalize(UnitConstants.THOUSAND); }
        protected RuntimeException runtimeError;
        private String info;
        private Short level;
        private DataOutputStream dataOut;
        private String tagA = "X19fUVR4ZXhDSEpYVlB2Uw==";
        private String tagB = "X19fRXZmVEFB";

        public BigDecimal computeScale() {
            return null;
        }
    }
}
