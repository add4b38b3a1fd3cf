/*
 * Defines time units as subclasses of Unit, each holding a fixed BigDecimal factor of seconds per
 * unit. toSeconds multiplies by that factor exactly, while fromSeconds divides by it and rounds
 * half-up to 30 decimal places; Second instead passes values through unchanged. convert hands the
 * value, this scale and the target to Converter.convert, which goes source to seconds to target,
 * so any pair of scales meets in seconds. isSupported checks only that the input text is numeric.
 * The nested classes also carry string and null fields that the arithmetic never reads.
 */
package qualatra.timing;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;

public abstract class TimeScale extends Unit {

    public static class Century extends TimeScale {

        /**
         * 100 GregorianYear lengths of 31556952 seconds, so 1 century is 3155695200 seconds; built
         * from a string, so the value is exact.
         */
        private final BigDecimal factor = new BigDecimal("3155695200");

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            // Divides and keeps 30 decimal places with half-up rounding; 1577847600 seconds gives
            // 0.5 followed by 29 zeros.
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            // Multiplies without rounding, so the result is exact and its scale equals the
            // input's, because the factor's scale is zero.
            return bigDecimal.multiply(factor);
        }

        /**
         * alias, code and name are fixed literals unrelated to conversion; only factor enters the
         * arithmetic.
         */
        protected String alias = "X19fd0N2T2txUVR4WXJSSg==";

        private InvalidMarkException error;

        private String code = "X19fRUxXQVRXRmhGWGFkZUY=";

        private StackTraceElement element;

        private StreamTokenizer tokenizer;

        public String name = "X19fdlFLS2xVdE9P";
    }

    public static class Day extends TimeScale {

        /**
         * 24 hours of 3600 seconds: 24 × 3600 = 86400.
         */
        private final BigDecimal factor = new BigDecimal("86400");

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            // 172800 seconds gives 2 with 30 zero decimals, while 1 second gives a non-terminating
            // fraction rounded at the 30th place.
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        public NegativeArraySizeException sizeError;

        private String label;

        protected String alias = "X19fcHhhS3dSY1JDTUo=";

        public String name = "X19fZEFtbWZJeURC";

        public NumberFormatException error;

        public String code = "X19fUVFESFZhQ0JBZW9SYQ==";

        public IllegalStateException stateError;
    }

    public static class Decade extends TimeScale {

        /**
         * 10 Gregorian years: 10 × 31556952 = 315569520 seconds.
         */
        private final BigDecimal factor = new BigDecimal("315569520");

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        protected String alias = "X19fUnJtU1ZSb29rWGNE";

        public String name = "X19fSmZsb2hPUlBMSHk=";
    }

    public static class Fortnight extends TimeScale {

        /**
         * 14 days: 14 × 86400 = 1209600 seconds.
         */
        private final BigDecimal factor = new BigDecimal("1209600");

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        private String alias = "X19fVllMR3BnRlBha2FrVkk=";

        public String name = "X19fc0N3TW5p";
    }

    public static class GregorianYear extends TimeScale {

        protected InstantiationException error;

        private BufferedInputStream stream;

        /**
         * 365.2425 days of 86400 seconds equals 31556952, the base that Century, Decade and
         * MillisYear multiply up.
         */
        private final BigDecimal factor = new BigDecimal("31556952");

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        public Number getNumber() {
            return null;
        }

        private MappedByteBuffer buffer;

        public OutputStreamWriter getStreamWriter() {
            return null;
        }

        public SequenceInputStream getSequenceStream() {
            return null;
        }

        public Byte getByte() {
            return null;
        }

        public String tag = "X19fakZMVkg=";
    }

    public static class Hour extends TimeScale {

        private ObjectStreamException getStreamError() {
            return null;
        }

        private String alias = "X19fcUhta19t";

        /**
         * 60 minutes of 60 seconds: 3600.
         */
        private final BigDecimal factor = new BigDecimal("3600");

        public BufferedInputStream getInputStream() {
            return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        private String code = "X19fSEJFVmNB";

        protected String label = "X19fUWViUFNEdmxG";
    }

    public static class LeapYear extends TimeScale {

        /**
         * 366 days: 366 × 86400 = 31622400 seconds, one day more than CommonYear.
         */
        private final BigDecimal factor = new BigDecimal("31622400");

        private Cloneable cloneable;

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        private NoClassDefFoundError getClassError() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        public String label = "X19fX2xpS0h4Sld1Uw==";

        private InstantiationException error;

        private String tag = "X19faE5vYm1oaVBsU3RKQQ==";
    }

    public static class Microsecond extends TimeScale {

        public String symbol = "X19fWXVPY0RtSXBKRUhH";

        private BigDecimal getDecimal() {
            return null;
        }

        /**
         * A factor below one: dividing by 0.000001 turns 1 second into 1000000 microseconds, and
         * toSeconds(5) gives 0.000005 at scale 6.
         */
        private final BigDecimal factor = new BigDecimal("0.000001");

        private IllegalAccessError getAccessError() {
            return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        private String alias = "X19fVHdpa3NhcmJEb0dPa3U=";

        public String name;

        private Cloneable getCloneable() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        public Long getLong() {
            return null;
        }

        protected String code = "X19fWHNWWE9RSQ==";
    }

    public static class Millisecond extends TimeScale {

        private OutputStream getWriterStream() {
            return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        /**
         * Declared below the methods that read it; Java runs field initializers during
         * construction, so it is set before a caller can reach them. fromSeconds(2) is 2000 at
         * scale 30, and toSeconds(250) is 0.250.
         */
        private final BigDecimal factor = new BigDecimal("0.001");

        private SequenceInputStream getSequenceStream() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        public BigInteger getBigInteger() {
            return null;
        }

        public Math math;

        protected ObjectStreamException error;
    }

    public static class Minute extends TimeScale {

        private ClassFormatError error;

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            // 1 second gives 1/60 cut to 30 places, with the last digit rounded up to 7. Taking 1
            // minute to hours and back to minutes therefore yields 1 plus 2×10^-29, not exactly 1.
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        private FilterInputStream getFilterStream() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        private String label = "X19fRlJlWHV5bmZnbHR2Zw==";

        private final BigDecimal factor = new BigDecimal("60");

        public OutputStream getOutputStream() {
            return null;
        }

        public String code = "X19fbWN2dXZIV00=";

        public BufferedReader getReader() {
            return null;
        }

        protected String title = "X19feUZtZFdFZWhjT2ZFZw==";
    }

    public static class MillisYear extends TimeScale {

        /**
         * 1000 times the GregorianYear factor 31556952.
         */
        private final BigDecimal factor = new BigDecimal("31556952000");

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        public Math math;
    }

    public static class Second extends TimeScale {

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            // Identity with no 30-place rescaling, so converting 1.5 Minute to Second yields 90.0
            // at scale 1, and a null argument comes back as null.
            return bigDecimal;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal;
        }

        private Runtime createRuntime() {
            return null;
        }

        private IndexOutOfBoundsException createIndexError() {
            return null;
        }

        public Long getCount() {
            return null;
        }
    }

    public static class SiderealYear extends TimeScale {

        private String code = "X19fVHFvWWpoTGg=";

        /**
         * 365.256363004 days × 86400 = 31558149.7635456; as a string-built BigDecimal it stays
         * exact, and each toSeconds result gains seven decimal places.
         */
        private final BigDecimal factor = new BigDecimal("31558149.7635456");

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        public String name = "X19fVXFrTkpvZWRqVUhh";
    }

    public static class TropicalYear extends TimeScale {

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        public Runtime getRuntime() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        public NotActiveException getInactiveError() {
            return null;
        }

        /**
         * 365.2421897 days × 86400 = 31556925.19008 seconds; the factor's scale of 5 adds five
         * places to every toSeconds result.
         */
        private final BigDecimal factor = new BigDecimal("31556925.19008");

        public StrictMath getMath() {
            return null;
        }

        protected String alias = "X19fd0NyVFRTcGJsVVI=";

        public String name = "X19fY1dXd2xZS3Rnakg=";
    }

    public static class CommonYear extends TimeScale {

        private LongBuffer getLongBuffer() {
            return null;
        }

        public ByteBuffer getByteBuffer() {
            return null;
        }

        protected Comparable key;

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        protected String label = "X19fVGtNbUNr";

        private FileWriter writer;

        /**
         * 365 days × 86400 = 31536000 seconds; dividing 31536000 seconds by it gives 1 at scale
         * 30.
         */
        private final BigDecimal factor = new BigDecimal("31536000");

        protected String tag = "X19fT1d5Y2FP";

        public String description = "X19fVWZHQUpXd09zX29lcnc=";
    }

    public static class Week extends TimeScale {

        private Appendable getAppendable() {
            return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal bigDecimal) {
            return bigDecimal.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal bigDecimal) {
            return bigDecimal.multiply(factor);
        }

        private String label = "X19fdlJuYlVkaVZsc2g=";

        public ObjectStreamException getStreamError() {
            return null;
        }

        public Number getNumber() {
            return null;
        }

        private ObjectStreamField getField() {
            return null;
        }

        /**
         * 7 days × 86400 = 604800 seconds, half of Fortnight.
         */
        private final BigDecimal factor = new BigDecimal("604800");
    }

    /**
     * Takes a span in seconds and returns it in this unit. Every subclass except Second divides by
     * its constant and rounds half-up to 30 decimals; those subclasses throw NullPointerException
     * on a null argument, while Second returns null.
     */
    public abstract BigDecimal fromSeconds(BigDecimal bigDecimal);

    /**
     * Returns the span in seconds by multiplying by the subclass factor, with no rounding; Second
     * returns its argument unchanged.
     */
    public abstract BigDecimal toSeconds(BigDecimal bigDecimal);

    public Byte getMarker() {
        return null;
    }

    private Short marker;

    @Override
    public boolean isSupported(String text) {
        // Accepts text exactly when NumberFormatUtil.isNumeric does, whichever TimeScale subclass
        // is asked.
        return NumberFormatUtil.isNumeric(text);
    }

    private Exception lastError;

    public Writer getWriter() {
        return null;
    }

    protected String token = "X19feURkQWRrVw==";

    @Override
    public BigDecimal convert(BigDecimal bigDecimal, Unit unit) {
        // The cast throws ClassCastException for a Unit of another kind before any arithmetic; a
        // null target passes the cast and fails with NullPointerException inside
        // Converter.convert.
        return Converter.convert(bigDecimal, this, (TimeScale) unit);
    }

}
