/*
 * Holds an angle in decimal degrees, along with the input expression it came from when there is
 * one, and renders it as degree, minute and second tokens. toSymbolic splits the absolute value
 * into whole degrees, whole minutes and seconds rounded to two places. When rounding reaches 60 it
 * carries into the next unit, and a negative angle gets a minus operator in front. A saved entry
 * keeps the value as a plain string and the input, when present, as an expression string.
 */
package qualatra.result3;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.TokenFactory;
import qualatra.expression2.ExpressionConverter;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.operator2.OperatorFactory;
import qualatra.token.NumberToken;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An angle shown in degrees, minutes and seconds: 10.51 shows 10°30'36".
 */
public class DmsResult extends BaseResult {
    public static final String TYPE_NAME = "DmsResult";

    private final Cell input;
    private final BigDecimal value;

    public DmsResult(Cell input, BigDecimal value) {
        this.input = input;
        this.value = value;
    }

    public DmsResult(Element2 node) throws JsonException {
        super(node);
        node.requireKeys("value");
        this.value = new BigDecimal(node.getString("value"));
        // Without "input" the field stays null, and serialize then leaves the key out.
        this.input = node.has("input") ? ExpressionConverter.parseString(node.getString("input")) : null;
    }

    public BigDecimal getValue() {
        return value;
    }

    @Override
    public Cell toSymbolic() {
        Cell cell = new Cell();
        BigDecimal size = value.abs();
        // The sign is added once, in front, and every part is taken from the absolute value, so
        // -10.51 gives -10°30'36" rather than negative minutes.
        if (value.signum() < 0) {
            cell.add(OperatorFactory.negativeOperator());
        }
        // For 10.51, degrees is 10 and minutesFull is 0.51 × 60 = 30.60. minutes is then 30, and
        // seconds is 0.60 × 60 = 36.00, stripped to 36.
        BigDecimal degrees = size.setScale(0, RoundingMode.DOWN);
        BigDecimal minutesFull = size.subtract(degrees).multiply(BigDecimal.valueOf(60));
        BigDecimal minutes = minutesFull.setScale(0, RoundingMode.DOWN);
        BigDecimal seconds = minutesFull.subtract(minutes).multiply(BigDecimal.valueOf(60))
                .setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Rounding to two places can reach 60: for 10.999999, minutesFull is 59.99994, minutes is
        // 59, and the seconds round to 60.00. They reset to 0 and minutes become 60.
        if (seconds.compareTo(BigDecimal.valueOf(60)) >= 0) {
            seconds = BigDecimal.ZERO;
            minutes = minutes.add(BigDecimal.ONE);
        }
        // Minutes can only reach 60 through the carry above; for 10.999999 this makes 11°0'0".
        if (minutes.compareTo(BigDecimal.valueOf(60)) >= 0) {
            minutes = BigDecimal.ZERO;
            degrees = degrees.add(BigDecimal.ONE);
        }
        // toPlainString keeps each part out of exponent form, since stripTrailingZeros turns
        // seconds of 20.00 into 2E+1 internally.
        cell.add(new NumberToken(degrees.toPlainString()));
        cell.add(TokenFactory.newDegree());
        cell.add(new NumberToken(minutes.toPlainString()));
        cell.add(TokenFactory.newMinute());
        cell.add(new NumberToken(seconds.toPlainString()));
        cell.add(TokenFactory.newSecond());
        return cell;
    }

    @Override
    public Cell toItems() {
        return toSymbolic();
    }

    @Override
    public ResultType getKind() {
        return ResultType.DEGREE_MINUTE_SECOND;
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("value", value.toPlainString());
        if (input != null) {
            output.put("input", ExpressionConverter.toJsonString(input));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores input and compares values with compareTo, so 1.5 and 1.50 count as
        // equal.
        return o instanceof DmsResult && super.equals(o) && value.compareTo(((DmsResult) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
