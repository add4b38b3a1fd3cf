package qualatra.kernel;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.result3.ExpressionResult;
import qualatra.result3.SimpleResult;

/**
 * Kernel-level steps shared by the evaluators: numeric approximation, simplification and the
 * fallback result for expressions that give no number.
 */
public final class ExpressionEvaluator {
    /**
     * A held part (HoldForm, which the radical helpers of MathDefinitions leave behind): Simplify
     * would undo it.
     */
    public static final IExpr noSimplifyMarker = F.HoldForm;
    public static final IExpr noSimplifyPattern = F.Hold;
    /**
     * Parts that mark a result that is no number, or that the kernel left unevaluated.
     */
    public static final IExpr NON_NUMERIC = F.Indeterminate;
    public static final IExpr UNEVALUATED = F.$Aborted;

    private ExpressionEvaluator() {
    }

    /**
     * The numeric value of the expression (N[expr]).
     */
    public static IExpr approximate(MathEvaluator evaluator, IExpr expr) throws Exception {
        return evaluator.evaluateRaw(F.N(expr));
    }

    /**
     * The expression simplified and then approximated.
     */
    public static IExpr simplifyExpression(MathEvaluator evaluator, IExpr expr) throws Exception {
        return approximate(evaluator, evaluator.evaluateSimplified(expr));
    }

    /**
     * The numeric values of a kernel expression (a table of data, say).
     */
    public static IExpr computeFunctions(MathEvaluator evaluator, IExpr expr) throws Exception {
        return approximate(evaluator, expr);
    }

    /**
     * Evaluates a parsed expression the way the calculator shows it: a number, an approximation
     * or the exact form, as the settings ask.
     */
    public static IExpr evaluateInKernel(MathEvaluator evaluator, IExpr expr, EvaluationConfig config) throws Exception {
        return evaluator.evaluateChecked(expr, config);
    }

    public static IExpr evaluateParsed(MathEvaluator evaluator, IExpr expr, EvaluationConfig config) throws Exception {
        return evaluateInKernel(evaluator, expr, config);
    }

    /**
     * The result of an expression that gave no number in numeric mode: its exact (or partly
     * evaluated) form.
     */
    public static ExpressionResult evaluateFallback(MathEvaluator evaluator, Cell input, IExpr expr, EvaluationConfig config) throws Exception {
        IExpr result = evaluator.evaluateRaw(expr);
        if (!result.isPresent()) {
            return new SimpleResult(input);
        }
        return new SimpleResult(ExpressionConverter.convertFunctionNode(result, evaluator));
    }
}
