package qualatra.result3;

import org.hipparchus.fraction.BigFraction;

import qualatra.calc.settings.Cell;
import qualatra.expression2.ExpressionConverter;
import qualatra.format5.FormatSettings;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.kernel.Expressions;
import qualatra.token.NumberToken;

/**
 * An exact result (a fraction, a radical, pi/6 ...). A rational result keeps its fraction and
 * its decimal value, so it can also be shown as a repeating decimal or as a percentage.
 */
public class EvaluatedResult extends BaseResult {
    public static final String TYPE_NAME = "FractionResult";

    private final Cell items;
    private final NumberToken value;
    private final BigFraction fraction;

    public EvaluatedResult(Cell items, NumberToken value, BigFraction fraction) {
        this.items = items;
        this.value = value;
        this.fraction = fraction;
    }

    public EvaluatedResult(Element2 node) throws JsonException {
        super(node);
        node.requireKeys("result");
        this.items = ExpressionConverter.parseString(node.getString("result"));
        this.value = node.has("value") ? new NumberToken(node.getString("value")) : null;
        this.fraction = node.has("fraction") ? Expressions.parseFraction(node.getObject("fraction")) : null;
    }

    /**
     * The decimal value of a rational result, or null.
     */
    public NumberToken getValue() {
        return value;
    }

    public BigFraction getFraction() {
        return fraction;
    }

    /**
     * The mixed-fraction form of a rational result whose size is above one, or null.
     */
    public ExpressionResult getInner() {
        if (fraction == null || fraction.getDenominator().signum() == 0
                || fraction.abs().compareTo(BigFraction.ONE) <= 0
                || fraction.getDenominator().equals(java.math.BigInteger.ONE)) {
            return null;
        }
        return new MixedFractionResult(fraction);
    }

    /**
     * The repeating-decimal form of a rational result, or null when it has none.
     */
    public RepeatDecimalResult getRepeatDecimal() {
        return fraction == null ? null : RepeatDecimalResult.fromFraction(fraction);
    }

    @Override
    public Cell toSymbolic() {
        return items;
    }

    @Override
    public Cell toItems() {
        return items;
    }

    @Override
    public Cell evaluateNumeric(FormatSettings settings) {
        return value != null ? BaseResult.formatResult(new Cell(value), settings) : toSymbolic();
    }

    @Override
    public ResultType getKind() {
        return fraction != null ? ResultType.FRACTION : ResultType.SYMBOLIC;
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("result", ExpressionConverter.toJsonString(items));
        if (value != null) {
            output.put("value", value.getValueString());
        }
        if (fraction != null) {
            output.put("fraction", Expressions.serializeFraction(fraction));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        return items.compareTo(((EvaluatedResult) o).items) == 0;
    }

    @Override
    public int hashCode() {
        return items.size();
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
