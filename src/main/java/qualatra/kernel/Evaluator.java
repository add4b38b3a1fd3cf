package qualatra.kernel;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.result3.ExpressionResult;

/**
 * Something that evaluates an input cell on the kernel under the given settings.
 */
public interface Evaluator {
    ExpressionResult evaluate(MathEvaluator mathEvaluator, Cell cell, EvaluationConfig evaluationConfig) throws Exception;
}
