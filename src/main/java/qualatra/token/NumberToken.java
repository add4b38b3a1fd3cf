/*
 * A numeric literal token that keeps its decimal text next to a parsed BigDecimal and formats it
 * in a chosen radix, optionally narrowed to a fixed bit width. Constructors reduce every input to
 * text first, so value and number always describe the same quantity. getDisplayText, getExpression
 * and formatInRadix choose between returning the text as written and the radix formatters
 * formatRadix and toRadixString. writeTo saves only fields that differ from their defaults, and
 * the JSON constructor restores those same defaults for any key that is absent.
 */
package qualatra.token;

import qualatra.bitops.FixedPoint;
import qualatra.bitops.Radix;
import qualatra.calc.settings.Cell;
import qualatra.config2.ApfloatConfig;
import qualatra.calc.value.Constants;
import qualatra.json.Element2;
import qualatra.json2.JsonFormatException;
import qualatra.token.TokenType;
import qualatra.calc.value.base.MathNode;
import qualatra.operator2.OperatorFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

public class NumberToken extends MathNode {

    private static final boolean DEFAULT_ENABLED = true;
    private static final int DEFAULT_RADIX = 10;
    private static final int NO_BIT_SIZE = -1;
    private static final boolean DEFAULT_DISABLED = false;
    private static final RationalizationMode DEFAULT_RATIONALIZATION_MODE = RationalizationMode.UNSPECIFIED;
    private int displayRadix = DEFAULT_RADIX;
    /**
     * -1 means no fixed width; getDisplayText and formatInRadix then skip the width-narrowing path
     * unless the radix differs from 10.
     */
    private int bitSize = NO_BIT_SIZE;
    private boolean rationalize = DEFAULT_ENABLED;
    /**
     * The decimal text as given, minus any trailing ".0"; it is shown as-is for radix 10 and is
     * what gets serialized.
     */
    private final String value;
    private RationalizationMode rationalizationMode = DEFAULT_RATIONALIZATION_MODE;
    /**
     * Set to a BigDecimal parsed from value by both constructor paths shown here.
     */
    private final Number number;
    private boolean highPrecision = false;

    public NumberToken(double operand) {
        this(operand, DEFAULT_RADIX);
    }

    public NumberToken(int operand) {
        this(operand, DEFAULT_RADIX);
    }

    public NumberToken(long operand) {
        this(operand, DEFAULT_RADIX);
    }

    /**
     * Optional keys override the field defaults; an unknown rationalizationMode code falls back to
     * UNSPECIFIED, and non-numeric value text makes the BigDecimal parse throw
     * NumberFormatException.
     */
    public NumberToken(Element2 json) {
        super(json);
        json.requireKeys("value");
        if (json.has("displayRadix")) {
            displayRadix = json.getInt("displayRadix");
        }
        if (json.has("bitSize")) {
            bitSize = json.getInt("bitSize");
        }
        value = json.getString("value");
        if (json.has("rationalize")) {
            this.rationalize = json.getBoolean("rationalize");
        }

        if (json.has("highPrecision")) {
            this.highPrecision = json.getBoolean("highPrecision");
        }

        if (json.has("rationalizationMode")) {
            this.rationalizationMode = RationalizationMode.fromCode(json.getInt("rationalizationMode"));
        }

        if (value == null) {
            throw new JsonFormatException(json);
        }
        this.number = new BigDecimal(value);
    }

    /**
     * Goes through toString, so a double 2.0 arrives as "2.0" and is stored as "2", while 2.5
     * stays "2.5".
     */
    public NumberToken(Number operand, int displayRadix) {
        this(operand.toString(), displayRadix);
    }

    public NumberToken(Number operand, int displayRadix, int bitSize) {
        this(operand.toString(), displayRadix, bitSize);

    }

    public NumberToken(String operand) {
        this(operand, DEFAULT_RADIX);
    }

    public NumberToken(String operand, int displayRadix) {
        this(operand, displayRadix, NO_BIT_SIZE);
    }

    /**
     * The superclass symbol is empty because the text shown comes from value; see getText.
     */
    public NumberToken(String operand, int displayRadix, int bitSize) {
        super("", TokenType.NUMBER);
        this.value = stripTrailingDotZero(operand);
        this.bitSize = bitSize;
        precedence = 290;
        this.displayRadix = displayRadix;
        this.number = new BigDecimal(value);
    }

    public NumberToken(BigDecimal operand) {
        this(operand.toString(), DEFAULT_RADIX);
    }

    public NumberToken(BigInteger operand) {
        this(operand, DEFAULT_RADIX);
    }

    /**
     * Only an exact ".0" suffix is removed: "10.0" becomes "10", "-3.0" becomes "-3", but "2.50"
     * and "1.0E20" stay unchanged.
     */
    private static String stripTrailingDotZero(String text) {
        if (text.endsWith(".0")) {
            return text.substring(0, text.length() - 2);
        }
        return text;
    }

    /**
     * Non-integers ignore bitSize and go through toRadixString. Integers are narrowed to the bit
     * width, and in radix 2, 8 and 16 the 8 and 16 bit cases are masked to unsigned. For example,
     * -1 at 8 bits in radix 16 gives -1 & 0xFF = 255, so "FF", while at 32 bits it gives
     * "FFFFFFFF". Radix 10 stays signed, so 200 at 8 bits prints "-56".
     */
    private String formatRadix(int radix) {
        if (isNonInteger()) {
            return toRadixString(radix).toUpperCase(Locale.US);
        }
        switch (radix) {
            case 2:
                switch (getBitSize()) {
                    case 8:
                        return Integer.toBinaryString(number.byteValue() & 0xFF);
                    case 16:
                        return Integer.toBinaryString(number.shortValue() & 0xFFFF);
                    case 32:
                        return Integer.toBinaryString(number.intValue());
                    case 64:
                    default:
                        return Long.toBinaryString(number.longValue());
                }
            case 8:
                switch (getBitSize()) {
                    case 8:
                        return Integer.toOctalString(number.byteValue() & 0xFF);
                    case 16:
                        return Integer.toOctalString(number.shortValue() & 0xFFFF);
                    case 32:
                        return Integer.toOctalString(number.intValue());
                    case 64:
                    default:
                        return Long.toOctalString(number.longValue());
                }
            case 10:
                switch (getBitSize()) {
                    case 8:
                        return Byte.toString(number.byteValue()).toUpperCase(Locale.US);
                    case 16:
                        return Short.toString(number.shortValue()).toUpperCase(Locale.US);
                    case 32:
                        return Integer.toString(number.intValue()).toUpperCase(Locale.US);
                    case 64:
                    default:
                        return Long.toString(number.longValue()).toUpperCase(Locale.US);
                }
            case 16:
                switch (getBitSize()) {
                    case 8:
                        return Integer.toHexString(number.byteValue() & 0xFF).toUpperCase(Locale.US);
                    case 16:
                        return Integer.toHexString(number.shortValue() & 0xFFFF).toUpperCase(Locale.US);
                    case 32:
                        return Integer.toHexString(number.intValue()).toUpperCase(Locale.US);
                    case 64:
                    default:
                        return Long.toHexString(number.longValue()).toUpperCase(Locale.US);
                }
            // Other radixes ignore bitSize and print the signed 64-bit value, so 35 in radix 36
            // gives "Z".
            default:
                return Long.toString(number.longValue(), radix).toUpperCase(Locale.US);
        }
    }

    /**
     * NaN and the infinities have no decimal text, so they become constant nodes. Negative
     * infinity is built as two nodes, a subtract operator followed by infinity.
     */
    public static Cell fromDouble(double x) {
        if (Double.isNaN(x)) {
            return new Cell(new MathNode[]{
                    Constants.indeterminate()
            });
        }
        if (x == Double.NEGATIVE_INFINITY) {
            return new Cell(new MathNode[]{OperatorFactory.subtractOperator(), Constants.infinity()});
        }
        if (x == Double.POSITIVE_INFINITY) {
            return new Cell(new MathNode[]{Constants.infinity()});
        }
        return new Cell(new MathNode[]{new NumberToken(x)});

    }

    /**
     * The sign is handled separately, so the digits come from the absolute value. The whole part
     * goes through BigInteger.toString(radix), so -10.5 in radix 2 starts "-1010". The fraction is
     * formatted by FixedPoint with its "0." text removed, and a zero fraction adds no point at
     * all.
     */
    private String toRadixString(int radix) {

        BigDecimal d = toBigDecimal();
        boolean isNegative = d.signum() < 0;
        BigDecimal a = d.abs();// Absolute value of number
        BigInteger whole = a.toBigInteger();// Whole number part of number
        BigDecimal fraction = a.subtract(new BigDecimal(whole));// The fractional part of the number
        String fractionStr = "";
        if (fraction.compareTo(BigDecimal.ZERO) != 0) {
            fractionStr = "." +
                    FixedPoint.formatFraction(fraction, radix, ApfloatConfig.defaultRadix).replace("0.", "");
        }
        return (isNegative ? "-" : "")
                +
                whole.toString(radix)
                +
                fractionStr;
    }

    @Override
    public String getDisplayText() {
        // With radix 10 and no bit width the stored text is shown as written, so "2.50" keeps its
        // trailing zero.
        if (displayRadix != DEFAULT_RADIX || bitSize > 0) {
            return formatInDisplayRadix();
        } else {
            return value;
        }
    }

    /**
     * The text a box draws (LabelBox): the number as shown, since the token's own symbol is empty.
     */
    @Override
    public String getText() {
        return getDisplayText();
    }

    /**
     * Parses value again only if number is not already a BigDecimal.
     */
    public BigDecimal toBigDecimal() {
        return number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(value);
    }

    public String getValueString() {
        return value;
    }


    public String formatInDisplayRadix() {
        return formatRadix(displayRadix);
    }

    /**
     * compareTo ignores scale, so "0.00" also counts as zero.
     */
    public boolean isZero() {
        return toBigDecimal().compareTo(BigDecimal.ZERO) == 0;
    }

    public boolean isRationalize() {
        return rationalize;
    }

    public boolean isPositive() {
        return toBigDecimal().compareTo(BigDecimal.ZERO) > 0;
    }

    public int getBitSize() {
        return bitSize;
    }

    public boolean isTwo() {
        return toBigDecimal().equals(new BigDecimal(2));
    }

    public int getDisplayRadix() {
        return displayRadix;
    }

    /**
     * The remainder keeps any fraction: 3.5 leaves 1.5 and is not even, while -4 and 4.0 leave
     * zero and are even.
     */
    public boolean isEven() {
        return toBigDecimal().remainder(new BigDecimal("2")).compareTo(BigDecimal.ZERO) == 0;
    }

    public boolean isHighPrecision() {
        return highPrecision;
    }

    /**
     * Can lose digits, since the value may carry more precision than a double holds.
     */
    public double toDouble() {
        return number.doubleValue();
    }

    public void setBitSize(int bitSize) {
        this.bitSize = bitSize;
    }

    public boolean isNegative() {
        return toBigDecimal().compareTo(BigDecimal.ZERO) < 0;
    }

    public void setDisplayRadix(int base) {
        this.displayRadix = base;
    }

    /**
     * Stripping zeros first makes "3.00" an integer (scale 0) and "100" one too (1E+2, scale -2),
     * but "2.50" is not (2.5, scale 1).
     */
    public boolean isInteger() {
        return toBigDecimal().stripTrailingZeros().scale() <= 0;
    }

    public RationalizationMode getRationalizationMode() {
        return rationalizationMode;
    }

    public boolean isOne() {
        return toBigDecimal().compareTo(BigDecimal.ONE) == 0;
    }

    public void setHighPrecision(boolean highPrecision) {
        this.highPrecision = highPrecision;
    }

    public boolean isNonInteger() {
        return !isInteger();
    }


    /**
     * With a bit width set, integers are narrowed as in formatRadix, so 300 with bitSize 8 yields
     * "44"; otherwise the stored text is returned.
     */
    @Override
    public String getExpression() {
        return formatInRadix(Radix.DECIMAL);
    }

    public void setRationalizationMode(RationalizationMode modeFunc) {
        this.rationalizationMode = modeFunc;
    }

    @Override
    public boolean isNumber() {
        return true;
    }

    /**
     * Skipping default values keeps the JSON small, and the JSON constructor supplies the same
     * defaults when reading it back. The "number" tag lets TokenFactory.createToken choose this
     * class.
     */
    @Override
    public void writeTo(Element2 json) {
        super.writeTo(json);
        json.put("value", value);

        if (bitSize != NO_BIT_SIZE) {
            json.put("bitSize", bitSize);
        }
        if (rationalize != DEFAULT_ENABLED) {
            json.put("rationalize", rationalize);
        }
        if (displayRadix != DEFAULT_RADIX) {
            json.put("displayRadix", displayRadix);
        }

        if (highPrecision != DEFAULT_DISABLED) {
            json.put("highPrecision", highPrecision);
        }

        if (rationalizationMode != DEFAULT_RATIONALIZATION_MODE) {
            json.put("rationalizationMode", RationalizationMode.codeOf(rationalizationMode));
        }
        json.put("tokenClass", "number");
    }

    public void setRationalize(boolean rationalize) {
        this.rationalize = rationalize;
    }

    /**
     * Non-integers and plain integers in decimal return the stored text unchanged. Integers with a
     * bit width go through formatRadix. All other cases convert with BigInteger.toString or
     * toRadixString, in upper case.
     */
    public String formatInRadix(Radix radix) {
        if (isNonInteger()) {
            if (radix == Radix.DECIMAL) {
                return value;
            }
            return toRadixString(radix.getRadix()).toUpperCase(Locale.US);
        }
        if (bitSize > 0) {
            return formatRadix(radix.getRadix());
        } else {
            if (radix == Radix.DECIMAL) {
                return value;
            }
            if (number instanceof BigInteger) {
                return ((BigInteger) number).toString(radix.getRadix()).toUpperCase(Locale.US);
            } else if (number instanceof BigDecimal) {
                return toRadixString(radix.getRadix()).toUpperCase(Locale.US);
            } else {
                return toRadixString(radix.getRadix()).toUpperCase(Locale.US);
            }
        }

    }

    /**
     * The integer code is what writeTo stores, and fromCode maps any unknown code, such as 7, back
     * to UNSPECIFIED.
     */
    public enum RationalizationMode {
        UNSPECIFIED(0),
        FRACTION(1),
        RATIONALIZATION_FUNC(2);

        private final int code;

        RationalizationMode(int i) {
            this.code = i;
        }

        public static int codeOf(RationalizationMode t) {
            return t.code;
        }

        public static RationalizationMode fromCode(int i) {
            for (RationalizationMode t : values()) {
                if (t.code == i) {
                    return t;
                }
            }
            return RationalizationMode.UNSPECIFIED;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * The same key strings that the JSON constructor reads and writeTo writes as literals.
     */
    public static class ParamKeys {

        public static final String KEY_RATIONALIZE = "rationalize";
        public static final String KEY_BIT_SIZE = "bitSize";
        public static final String KEY_RATIONALIZATION_MODE = "rationalizationMode";
        public static final String KEY_DISPLAY_RADIX = "displayRadix";
        public static final String KEY_HIGH_PRECISION = "highPrecision";

        private ParamKeys() {
        }
    }
}
