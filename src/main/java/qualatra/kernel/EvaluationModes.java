/*
 * The three key evaluators put the whole input cell, as the only argument, inside one named
 * function: simplify, expandAll or factor. They hand that cell to MathEvaluator.evaluate with the
 * settings unchanged, and they differ only in which function they choose.
 */
package qualatra.kernel;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionBuilder;
import qualatra.result3.ExpressionResult;

/**
 * The evaluators behind the Simplify, Expand and Factor keys: the input is put inside the function and evaluated.
 */
public final class EvaluationModes {
    private EvaluationModes() {
    }

    /**
     * evaluate asks function() anew on each call, so a further mode needs only its own override of
     * function().
     */
    private abstract static class Wrapping implements Evaluator {
        abstract NamedFunction function();

        @Override
        public ExpressionResult evaluate(MathEvaluator mathEvaluator, Cell cell, EvaluationConfig evaluationConfig) throws Exception {
            // The wrapped cell goes through the same evaluate path as typed input; with Expand,
            // the cell 2(x+1) becomes expandAll applied to 2(x+1).
            return mathEvaluator.evaluate(ExpressionBuilder.buildUnaryFunction(function(), cell), evaluationConfig);
        }
    }

    public static class Simplify extends Wrapping {
        @Override
        NamedFunction function() {
            return FunctionFactory.simplify();
        }
    }

    public static class Expand extends Wrapping {
        @Override
        NamedFunction function() {
            return FunctionFactory.expandAll();
        }
    }

    public static class Factor extends Wrapping {
        @Override
        NamedFunction function() {
            return FunctionFactory.factor();
        }
    }
}
