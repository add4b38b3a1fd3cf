/*
 * Evaluates the input numerically on the kernel and wraps the result, as a decimal, with the
 * original tokens in a DmsResult.
 */
package qualatra.kernel;

import org.matheclipse.core.expression.F;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.expression3.ExprNode;
import qualatra.result3.DmsResult;
import qualatra.result3.ExpressionResult;

import java.math.BigDecimal;

/**
 * The value of the input shown in degrees, minutes and seconds.
 */
final class DmsEvaluator {
    private DmsEvaluator() {
    }

    static ExpressionResult evaluate(MathEvaluator evaluator, Cell tokens, ExprNode<? extends MathNode> node,
                                     EvaluationConfig config) throws Exception {
        // N[...] asks the kernel for a numeric value and evalf turns it into a double, so
        // BigDecimal.valueOf only sees double precision.
        double value = evaluator.evaluateRaw(F.N(evaluator.parseInput(node.toText(config)))).evalf();
        return new DmsResult(tokens, BigDecimal.valueOf(value));
    }
}
