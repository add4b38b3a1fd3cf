/*
 * Holds an exact fraction as a result and shows it as a plain fraction, while toMixedFraction
 * builds the alternative whole-plus-proper form as an EvaluatedResult carrying the same fraction
 * and a 16-digit decimal value. The fraction is the only state of its own; the node constructor
 * reads back the "fraction" key that serialize writes, and hashing goes by the fraction.
 */
package qualatra.result3;

import org.hipparchus.fraction.BigFraction;

import qualatra.calc.settings.Cell;
import qualatra.expression2.ExpressionUtils;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.kernel.Expressions;
import qualatra.token.NumberToken;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * A fraction whose size is above one, shown as a fraction; toMixedFraction gives the whole part
 * with the proper fraction beside it.
 */
public class MixedFractionResult extends BaseResult {
    public static final String TYPE_NAME = "MixedFractionResult";

    private final BigFraction fraction;

    public MixedFractionResult(BigFraction fraction) {
        this.fraction = fraction;
    }

    public MixedFractionResult(Element2 node) throws JsonException {
        super(node);
        node.requireKeys("fraction");
        this.fraction = Expressions.parseFraction(node.getObject("fraction"));
    }

    /**
     * The mixed form (whole part and proper fraction, 7/3 gives 2 1/3), or null when the value
     * has none.
     */
    public EvaluatedResult toMixedFraction() {
        // Divides the magnitude of the numerator by the denominator, so the sign is handled
        // separately below; for -7/3 this gives quotient 2 and remainder 1.
        BigInteger[] parts = fraction.getNumerator().abs().divideAndRemainder(fraction.getDenominator());
        // No mixed form when the whole part is zero (1/3 gives 0 and 1) or nothing is left over (a
        // whole number such as 6/1).
        if (parts[0].signum() == 0 || parts[1].signum() == 0) {
            return null;
        }
        Cell items = new Cell();
        if (fraction.signum() < 0) {
            // A negative value gets one leading negative operator, and the whole part and proper
            // fraction that follow are both written as positive; -7/3 is shown as minus, 2, 1/3.
            items.add(qualatra.operator2.OperatorFactory.negativeOperator());
        }
        items.add(new NumberToken(parts[0]));
        items.addAll(ExpressionUtils.fromFraction(new BigFraction(parts[1], fraction.getDenominator())));
        return new EvaluatedResult(items, value(), fraction);
    }

    private NumberToken value() {
        // MathContext.DECIMAL64 rounds to 16 significant digits, half-even, so 7/3 becomes
        // 2.333333333333333.
        return new NumberToken(new BigDecimal(fraction.getNumerator())
                .divide(new BigDecimal(fraction.getDenominator()), MathContext.DECIMAL64));
    }

    @Override
    public Cell toSymbolic() {
        return ExpressionUtils.fromFraction(fraction);
    }

    @Override
    public Cell toItems() {
        return toSymbolic();
    }

    @Override
    public ResultType getKind() {
        return ResultType.MIXED_FRACTION;
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("fraction", Expressions.serializeFraction(fraction));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MixedFractionResult && super.equals(o) && fraction.equals(((MixedFractionResult) o).fraction);
    }

    @Override
    public int hashCode() {
        return fraction.hashCode();
    }
}
