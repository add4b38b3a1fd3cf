/*
 * Declares the six operations a result supports: evaluate, solve, differentiate, integrate,
 * simplify and approximate. Each one takes the evaluation config and the math evaluator, returns a
 * result, and may throw any Exception.
 */
package qualatra.result3;

import qualatra.config2.EvaluationConfig;
import qualatra.kernel.MathEvaluator;

public interface Evaluator {
    ExpressionResult evaluate(EvaluationConfig session, MathEvaluator evaluator) throws Exception;

    ExpressionResult solveFor(EvaluationConfig session, MathEvaluator evaluator) throws Exception;

    ExpressionResult differentiate(EvaluationConfig session, MathEvaluator evaluator) throws Exception;

    ExpressionResult integrate(EvaluationConfig session, MathEvaluator evaluator) throws Exception;

    ExpressionResult simplify(EvaluationConfig session, MathEvaluator evaluator) throws Exception;

    ExpressionResult approximate(EvaluationConfig session, MathEvaluator evaluator) throws Exception;
}
