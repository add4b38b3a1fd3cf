package qualatra.kernel;

import org.matheclipse.core.interfaces.IExpr;

import qualatra.config2.EvaluationConfig;
import qualatra.output.EvalOutput;

/**
 * The kernel calls an evaluator offers: parsing kernel text and evaluating kernel expressions
 * as they are, expanded, simplified, normalized or numerically.
 */
public interface MathEngine {
    IExpr parseInput(String input);

    IExpr evaluateRawText(String expr) throws Exception;

    IExpr evaluateNormalizedText(String normalizedText) throws Exception;

    IExpr evaluateNumericText(String expr) throws Exception;

    IExpr evaluateRaw(IExpr expr) throws Exception;

    IExpr evaluateExpanded(IExpr expr) throws Exception;

    IExpr evaluateSimplified(IExpr expr) throws Exception;

    IExpr evaluateNormalized(IExpr expr) throws Exception;

    EvalOutput evaluateWithOutput(IExpr expr) throws Exception;

    IExpr evaluateChecked(IExpr expr, EvaluationConfig config) throws Exception;
}
