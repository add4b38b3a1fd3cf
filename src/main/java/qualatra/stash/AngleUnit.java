/*
 * Converts angle amounts between units through one shared canonical scale of 3600 per degree, that
 * is, arcseconds. Each nested subclass defines toCanonical and fromCanonical using its own factor,
 * which is set in an instance initializer. convert passes the source and target units to
 * ConversionUtil.convert, which applies the source's toCanonical and then the target's
 * fromCanonical. Results that come from a division carry 30 decimal places rounded HALF_UP, while
 * multiplications stay exact. Converting to a unit and back can therefore differ from the input in
 * the last places.
 */
package qualatra.stash;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;

public abstract class AngleUnit extends Unit {

    private String codeA = "X19fTmJYWElfbW9saU0=";
    private String codeB = "X19fWXloX2VDSXNsamJQ";
    public String codeC = "X19fcWRsaGlwYXBYUGZTRg==";

    private NoSuchMethodException getErrorStub() {
        return null;
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    public UnsupportedClassVersionError getHandleStub() {
        return null;
    }

    /**
     * Maps a canonical arcsecond value into this unit; it must invert toCanonical for conversions
     * to round-trip.
     */
    public abstract BigDecimal fromCanonical(BigDecimal bigDecimal);

    public abstract BigDecimal toCanonical(BigDecimal bigDecimal);

    @Override
    public BigDecimal convert(BigDecimal amount, Unit toUnit) {
        return ConversionUtil.convert(amount, this, (AngleUnit) toUnit);
    }

    @Override
    public boolean isSupported(String unit) {
        // The answer comes from NumberFormatUtil.isNumeric on the given text alone; the unit
        // itself plays no part.
        return NumberFormatUtil.isNumeric(unit);
    }


    public static class GradUnit extends AngleUnit {

        private final BigDecimal factor;
        public Throwable failure;
        public RuntimeException error;
        private RuntimeException pending;
        private String codeN = "X19faFlBSmxrS1JJTXJRcA==";

        private String codeO = "X19fckRJbUNTREJ3dkxYbg==";
        protected String codeP = "X19fYmh0T2dV";

        {
            // The factor is (10/9)/3600, each step rounded to 30 places, which is about
            // 0.000308641975 grads per arcsecond. For example, 3600 arcseconds (one degree) times
            // it gives about 1.1111 grads.
            this.factor = (new BigDecimal("10")).divide(new BigDecimal("9"), 30, RoundingMode.HALF_UP).divide(new BigDecimal("3600"), 30, RoundingMode.HALF_UP);
        }
        public Double scale;

        public IllegalAccessError getIllegalStub() {
            return null;
        }

        public ArrayStoreException getStoreStub() {
            return null;
        }

        public ThreadLocal getLocalStub() {
            return null;
        }

        public ThreadLocal getLocalStubB() {
            return null;
        }

        @Override
        public BigDecimal fromCanonical(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal toCanonical(BigDecimal value) {
            // The division rounds to 30 places and the factor is itself rounded, so 100 grads
            // comes out very close to 324000 rather than guaranteed exact.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class ArcminuteUnit extends AngleUnit {

        private final BigDecimal factor;
        private String labelM = "X19fa0hYWGVqdkZJ";
        private String labelN = "X19fV0pOX2pzcW5KSGo=";

        protected NegativeArraySizeException sizeError;
        public ClassFormatError formatError;
        protected IntBuffer intBuffer;

        {
            // 60 arcseconds per arcminute: toCanonical(2) is 120, and fromCanonical(90) is 1.5
            // padded to 30 decimal places.
            this.factor = (new BigDecimal("60"));
        }

        @Override
        public BigDecimal fromCanonical(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toCanonical(BigDecimal value) {
            return value.multiply(factor);
        }

        public StringIndexOutOfBoundsException getIndexStub() {
            return null;
        }

        private OutputStream getStreamStub() {
            return null;
        }
    }

    public static class DegreeUnit extends AngleUnit {

        private final BigDecimal factor;

        private String labelN = "X19fcEVBS2s=";
        private String labelO = "X19fVmFHVUQ=";

        private MappedByteBuffer buffer;

        public UnsupportedEncodingException encodingError;
        protected String labelM = "X19fRUpySkFkR2xEbXQ=";
        private Cloneable cloneable;

        {
            // 3600 arcseconds per degree: fromCanonical(5400) gives 1.5 at scale 30, and
            // toCanonical(1.5) gives 5400.0.
            this.factor = (new BigDecimal("3600"));
        }

        @Override
        public BigDecimal fromCanonical(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toCanonical(BigDecimal value) {
            return value.multiply(factor);
        }

        public StackTraceElement getTraceStub() {
            return null;
        }
    }

    public static class IdentityUnit extends AngleUnit {
        public BufferOverflowException overflow;
        public VerifyError verifyError;
        public StringBuilder builder;

        public PrintStream getPrintStub() {
            return null;
        }

        public Process getProcessStub() {
            return null;
        }

        /**
         * Values in this unit are already canonical, so both directions return the argument
         * itself.
         */
        @Override
        public BigDecimal fromCanonical(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal toCanonical(BigDecimal value) {
            return value;
        }
    }

    public static class RightAngleUnit extends AngleUnit {
        protected InputStreamReader reader;

        private final BigDecimal factor;
        public String labelL = "X19fd01YaUhnTmg=";
        protected String labelM = "X19fZkhJbU15YmhZdw==";
        public String labelN = "X19fcW9hbnFCRVJMUWE=";
        protected CharConversionException charError;


        {
            // 324000 = 90 × 3600, the arcseconds in 90 degrees, so fromCanonical(162000) is 0.5.
            this.factor = (new BigDecimal("324000"));
        }

        @Override
        public BigDecimal fromCanonical(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toCanonical(BigDecimal value) {
            return value.multiply(factor);
        }

        public BigInteger getIntegerStub() {
            return null;
        }
    }

    public static class SixtyDegreeUnit extends AngleUnit {

        private final BigDecimal factor;
        protected String codeK = "X19fTEZMT1BfQXNnUVF5";
        protected String codeL = "X19fSE5fdXA=";
        private String codeM = "X19fRU9Ha04=";
        private InputStream stream;

        {
            // 216000 = 60 × 3600, the arcseconds in 60 degrees.
            this.factor = (new BigDecimal("216000"));
        }

        @Override
        public BigDecimal fromCanonical(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toCanonical(BigDecimal value) {
            return value.multiply(factor);
        }

        private StringBuilder getBuilderStub() {
            return null;
        }

        public InputStreamReader getReaderStub() {
            return null;
        }

        public BigDecimal getDecimalStub() {
            return null;
        }
    }

    public static class ThirtyDegreeUnit extends AngleUnit {

        private final BigDecimal factor;
        protected String tagL = "X19fb25HbnA=";

        private String tagM = "X19fcVZWUUZBYUVGU0h4eUU=";
        private String tagN = "X19fbFZRZUFyUVg=";

        public AbstractMethodError errorField;
        private FileNotFoundException fileError;

        {
            // 108000 = 30 × 3600, the arcseconds in 30 degrees.
            this.factor = (new BigDecimal("108000"));
        }

        @Override
        public BigDecimal fromCanonical(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toCanonical(BigDecimal value) {
            return value.multiply(factor);
        }

        private CharSequence getCharStub() {
            return null;
        }
    }

    public static class CircleUnit extends AngleUnit {

        private final BigDecimal factor;

        {
            // 1296000 = 360 × 3600, the arcseconds in a full turn, so fromCanonical(648000) is
            // 0.5.
            this.factor = (new BigDecimal("1296000"));
        }

        @Override
        public BigDecimal fromCanonical(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toCanonical(BigDecimal value) {
            return value.multiply(factor);
        }

        public IncompatibleClassChangeError getIncompatibleStub() {
            return null;
        }

        public NoSuchMethodException getMethodStub() {
            return null;
        }

        public SequenceInputStream getStreamStub() {
            return null;
        }

        public InvalidObjectException getInvalidStub() {
            return null;
        }
    }

    public static class RadianUnit extends AngleUnit {

        private final BigDecimal factor;
        protected String tagL;
        protected String tagM;
        protected String tagN;

        public ByteOrder order;
        public Double scale;

        {
            // The factor is radians per arcsecond: π to 15 decimal places, divided by 180 and then
            // by 3600, with each division rounded to 30 places. For example, 648000 arcseconds
            // (180 degrees) times it gives about 3.141592653589793.
            this.factor = (new BigDecimal("3.141592653589793")).divide(new BigDecimal("180"), 30, RoundingMode.HALF_UP).divide(new BigDecimal("3600"), 30, RoundingMode.HALF_UP);
        }

        public RadianUnit() {
            super();
            this.tagL = "X19fZm5RQXFQRGQ=";
            this.tagM = "X19faU1WTWZ4SnI=";
            this.tagN = "X19fcm1tdEptbXlCag==";
        }

        @Override
        public BigDecimal fromCanonical(BigDecimal value) {
            return value.multiply(factor);
        }

        @Override
        public BigDecimal toCanonical(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

    }

    public static class HalfRightUnit extends AngleUnit {

        private final BigDecimal factor;

        protected Character symbol;
        protected File file;
        protected StreamTokenizer tokenizer;

        {
            // 162000 = 45 × 3600, the arcseconds in 45 degrees.
            this.factor = (new BigDecimal("162000"));
        }

        @Override
        public BigDecimal fromCanonical(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toCanonical(BigDecimal value) {
            return value.multiply(factor);
        }

        private ObjectStreamField getSpecStub() {
            return null;
        }

        private ByteOrder getOrderStub() {
            return null;
        }

        public ArrayIndexOutOfBoundsException getIndexStub() {
            return null;
        }
    }
}
