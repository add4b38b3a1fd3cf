package qualatra.tasks;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.formats.BaseDetailProvider;
import qualatra.formats.ComplexDetailProvider;
import qualatra.formats.NumberDetailProvider;
import qualatra.formats.ResultDetailProvider;
import qualatra.kernel.MathEvaluator;

import java.util.Arrays;

/**
 * Reads one input for the expression details screen: evaluates it exactly and numerically and
 * picks the steps that fit its kind. An integer gets the number steps, a complex number the
 * complex steps, another number the result steps, a list its total, and an expression with
 * variables the function steps (graph, roots, derivatives, integral, extrema, limit).
 */
public class ExpressionBuilder {

    public TaskContext build(Cell input, EvaluationConfig config) throws Exception {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        String text = ExpressionConverter.toStringWithSettings(input, config);
        IExpr exact = evaluator.evaluateRawText(text);
        IExpr value = exact;
        if (exact.isNumericFunction()) {
            value = evaluator.evaluateRaw(F.N(exact));
        }
        return new TaskContext(input, text, config, exact, value, providerFor(exact, value));
    }

    private TaskProvider providerFor(IExpr exact, IExpr value) {
        if (exact.isList()) {
            return () -> Arrays.asList(new MathTasks.CalculateTask(), new MathTasks.TotalTask());
        }
        if (exact.isInteger()) {
            return new NumberDetailProvider();
        }
        if (value.isComplex() || value.isComplexNumeric()) {
            return new ComplexDetailProvider();
        }
        if (exact.isNumericFunction()) {
            return new ResultDetailProvider();
        }
        if (!exact.isFree(x -> x.isVariable(), true)) {
            return () -> Arrays.asList(new MathTasks.CalculateTask(), new MathTasks.GraphTask(),
                    new MathTasks.Graph3dTask(), new MathTasks.SolveTask(), new MathTasks.DerivativeTask(),
                    new MathTasks.IndefiniteIntegralTask(), new MathTasks.GlobalMinimumTask(),
                    new MathTasks.GlobalMaximumTask(), new MathTasks.LimitTask(),
                    new MathTasks.AlternativeFormTask());
        }
        return new BaseDetailProvider();
    }
}
