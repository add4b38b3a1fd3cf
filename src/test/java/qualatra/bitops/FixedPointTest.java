package qualatra.bitops;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.kernel.Expressions;
import qualatra.operator2.OperatorFactory;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;

/**
 * Base-N evaluation as BaseNEvaluator runs it: the keyed digits are read in the input radix and normalized, then
 * evaluated and shown in the target radix.
 */
public class FixedPointTest {

    @Test
    public void hexadecimalSumShownInHexAndDecimal() throws Exception {
        // A + 1F
        Cell input = new Cell(TokenFactory.digitA(), OperatorFactory.plusOperator(), TokenFactory.digit1(), TokenFactory.digitF());
        // BaseNEvaluator.evaluateInBase: digits read in the input radix, then normalized
        input = Expressions.applyRadix(input, Radix.HEXADECIMAL);
        Expressions.normalize(input);
        NumberToken hex = FixedPoint.evaluate(input.copy(), Radix.HEXADECIMAL, Radix.HEXADECIMAL, FixedPoint.BitWidth.BIT_32,
                EvaluationConfig.createDefault());
        assertEquals("29", hex.formatInRadix(Radix.HEXADECIMAL).toUpperCase());
        NumberToken dec = FixedPoint.evaluate(input.copy(), Radix.HEXADECIMAL, Radix.DECIMAL, FixedPoint.BitWidth.BIT_32,
                EvaluationConfig.createDefault());
        assertEquals("41", dec.formatInRadix(Radix.DECIMAL));
    }
}
