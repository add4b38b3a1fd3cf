package qualatra.kernel;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expression3.FunctionNameMapper;
import qualatra.result3.ExpressionResult;
import qualatra.result3.PolarResult;

/**
 * A complex result in polar form: its modulus and its argument in the angle unit.
 */
final class PolarEvaluator {
    private PolarEvaluator() {
    }

    static ExpressionResult evaluate(MathEvaluator evaluator, Cell cell, String input, EvaluationConfig config) throws Exception {
        ExpressionResult radius = evaluator.evaluateString(cell, "Abs(" + input + ")", config, true);
        ExpressionResult angle = evaluator.evaluateString(cell, FunctionNameMapper.wrapAngleOutput("Arg", input, config), config, true);
        return new PolarResult(cell, radius, angle);
    }
}
