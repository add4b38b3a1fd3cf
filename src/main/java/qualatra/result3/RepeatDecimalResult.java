/*
 * Represents a fraction as a repeating decimal. A result built from a BigFraction keeps the
 * fraction, a token cell for it as input, and a double approximation as numericResult.
 * computeRepeatDecimal runs long division, lays out the digits with repeat-decimal bracket tokens
 * around the period, and caches that cell. fromFraction and toDecimalString return null when no
 * period is found, and evaluateNumeric then falls back to the double approximation. Only the
 * input, the approximation and the fraction are serialized; the cache is rebuilt on demand.
 */
package qualatra.result3;

import qualatra.debug.DebugLog;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.format5.FormatSettings;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.kernel.Expressions;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import org.hipparchus.fraction.BigFraction;
import qualatra.numformat.ExponentStyle;
import qualatra.numformat.FormatMode;
import qualatra.numformat.NumberFormatManager;
import qualatra.operator2.OperatorFactory;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;

import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.Vector;

public class RepeatDecimalResult extends BaseResult {

    public static final String ID = "RepeatDecimalResult";
    private String encodedValue = "X19fUFlNc0ZI";
    private final Cell numericResult;
    private final BigFraction fraction;
    protected java.io.StreamTokenizer tokenizer;
    private PrintWriter writer;
    public java.io.StringWriter textWriter;
    /**
     * Filled by the first successful computeRepeatDecimal call and never cleared. It is left out
     * of JSON and equals, so a deserialized instance starts without it.
     */
    private transient Cell cachedValue;
    private final Cell input;

    public RepeatDecimalResult(Element2 xml) throws JsonException {
        super(xml);
        // Construction fails unless all three keys are present.
        xml.requireKeys("input", "numericResult", "fraction");
        input = ExpressionConverter.parseString(xml.getString("input"));
        numericResult = ExpressionConverter.parseString(xml.getString("numericResult"));
        fraction = Expressions.parseFraction(xml.getObject("fraction"));
    }

    public RepeatDecimalResult(BigFraction fraction) {
        this.input = ExpressionUtils.fromFraction(fraction);
        this.fraction = fraction;
        // The approximation goes through double, so it carries only double precision.
        this.numericResult = new Cell(NumberToken.fromDouble(fraction.doubleValue()));
    }

    public static String toDecimalString(BigFraction fraction) {
        RepeatDecimalResult decimalResult = new RepeatDecimalResult(fraction);

        Cell repeatDecimal = decimalResult.computeRepeatDecimal();
        return repeatDecimal != null ? ExpressionConverter.toDecimalString(repeatDecimal) : null;
    }

    public static RepeatDecimalResult fromFraction(BigFraction fraction){
        RepeatDecimalResult repeatDecimalResult = new RepeatDecimalResult(fraction);
        // Acts as a filter. The instance is returned only when a period was found within the digit
        // limit, and its repeating cell is then already cached.
        if(repeatDecimalResult.computeRepeatDecimal() != null)
            return repeatDecimalResult;
        return null;
    }

    private Cell computeRepeatDecimal() {

        if(cachedValue != null)
            return cachedValue;

        BigFraction workingFraction = fraction;
        // Division runs on the absolute value. The sign is kept only to prepend a minus token to
        // the output.
        boolean isNegative = workingFraction.compareTo(new BigFraction(new BigInteger("0"))) < 0;
        if(isNegative)
            workingFraction = workingFraction.negate();

        BigInteger numerator = workingFraction.getNumerator();
        BigInteger denominator = workingFraction.getDenominator();

        Vector<Tuple<BigInteger,BigInteger>> decimals = new Vector<>();
        BigInteger quotient = new BigInteger("0");

        // Splits off the integer part; for example, 7/3 gives quotient 2 and a remaining numerator
        // of 1. When the numerator is not larger than the denominator, the integer part stays 0.
        if(numerator.compareTo(denominator) > 0){
            quotient = numerator.divide(denominator);
            numerator = numerator.subtract(denominator.multiply(numerator.divide(denominator)));
        }

        int repeatStartIndex = -1;
        int iteration = 0;

        // Long division: the first (digit, remainder) pair seen twice marks where the period starts.
        // Terminating decimals and more than 100 digits give no result.
        search:
        while(numerator.compareTo(new BigInteger("0")) != 0){
            // Each pass scales the remainder by 10 once. If it is still below the denominator, the
            // digit is 0 and the remainder is kept. For 1/30 the pairs are (0, 10), then (3, 10),
            // and the next (3, 10) starts the period at index 1, giving 0.0 followed by the period
            // 3.
            BigInteger digit = new BigInteger("0");

            if(numerator.compareTo(denominator) < 0){
                numerator = numerator.multiply(new BigInteger("10"));
            }

            if(numerator.compareTo(denominator) >= 0){
                digit = numerator.divide(denominator);
                numerator = numerator.subtract(digit.multiply(denominator));
            }

            // Trace for 1/6: the pairs are (1, 4) and then (6, 4), and the third pass yields (6,
            // 4) again, matching index 1, so the period begins at the second digit. A terminating
            // fraction such as 1/4 records (2, 2) and (5, 0), its remainder reaches 0, and the
            // loop ends with no match.
            for(int i = 0; i < decimals.size(); i++){
                if(decimals.get(i).first.compareTo(digit) == 0 && decimals.get(i).second.compareTo(numerator) == 0){
                    repeatStartIndex = i;
                    break search;
                }
            }

            decimals.add(new Tuple<>(digit, numerator));

            // At most 101 pairs are recorded, so longer periods end in the null path.
            if(++iteration > 100){
                break;
            }
        }

        Cell repeatDecimal = new Cell();

        // Output is produced only when a period was found. The integer part is laid out in normal
        // mode before the decimal separator.
        if(repeatStartIndex != -1){
            if(isNegative) {
                repeatDecimal.add(OperatorFactory.subtractOperator());
            }
            repeatDecimal.addAll(NumberFormatManager.layoutExponent(quotient.toString(), ExponentStyle.E_CHARACTER, FormatMode.NORMAL));
            repeatDecimal.add(TokenFactory.decimalSeparator());
        }  else {
            return null;
        }

        for(int i = 0; i < decimals.size(); i++){

            Tuple<BigInteger,BigInteger> decimalValue = decimals.get(i);

            // The opening repeat token goes before the first digit of the period, and the digits
            // before it form the non-repeating prefix. The closing token ends the cell after the
            // last digit.
            if(repeatStartIndex == i) {
                repeatDecimal.add(qualatra.brackets.TokenFactory.newRepeatDecimalOpen());
            }

            repeatDecimal.addAll(NumberFormatManager.layoutExponent(decimalValue.first.toString(), ExponentStyle.E_CHARACTER, FormatMode.NORMAL));
        }

        repeatDecimal.add(qualatra.brackets.TokenFactory.newRepeatDecimalClose());

        cachedValue = repeatDecimal;

        return repeatDecimal;
    }

    @Override
    public Cell toSymbolic() {
        // Shows the repeating form only after it has been computed by evaluateNumeric,
        // fromFraction or toDecimalString. Before that, this returns the double approximation.
        if (cachedValue != null)
            return cachedValue;
        return numericResult;
    }

    @Override
    public Cell toItems() {
        // The evaluation inherited from BaseResult works on the exact fraction tokens, not on the
        // rounded double.
        return input;
    }

    @Override
    public void serialize(JsonObject root) throws JsonException {
        super.serialize(root);

        root.put("id", "RepeatDecimalResult");
        root.put("input", ExpressionConverter.toJsonString(input));
        root.put("numericResult", ExpressionConverter.toJsonString(numericResult));
        root.put("fraction", Expressions.serializeFraction(fraction));
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    public ResultType getKind() {
        return ResultType.REPEATED_DECIMAL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        RepeatDecimalResult that = (RepeatDecimalResult) o;

        // Compares the input, the approximation and the exact fraction. The cache is derived from
        // the fraction and is not compared.
        if (input.compareTo(that.input) != 0) return false;
        if (numericResult.compareTo(that.numericResult) != 0) return false;
        return fraction.compareTo(that.fraction) == 0;
    }

    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {

        // Ignores the settings. Computing here also fills the cache that toSymbolic reads.
        Cell repeatDecimal = computeRepeatDecimal();
        if(repeatDecimal != null) {
            DebugLog.recordTokens(repeatDecimal);
            return repeatDecimal;
        }

        DebugLog.recordTokens(numericResult);
        return numericResult;
    }

    public java.lang.UnsatisfiedLinkError getUnsatisfiedLinkError() {
        return null;
    }

    public Appendable getAppendable() {
        return null;
    }

    public java.lang.NoSuchFieldError getNoSuchFieldError() {
        return null;
    }

    @Override
    public String toString() {
        return "RepeatDecimalResult{" +
                "input=" + input +
                ", numericResult=" + numericResult +
                ", fraction=" + fraction +
                ", repeatDecimal=" + cachedValue +
                '}';
    }

    public java.io.InvalidObjectException getInvalidObject() {
        return null;
    }
}
