/*
 * Prime-factors an input cell on the kernel. The cell is turned into kernel text and passed to
 * FactorInteger, which returns a list of {prime, exponent} pairs. Those pairs are rebuilt as
 * number tokens joined by ×, with a power added wherever the exponent is not one.
 */
package qualatra.kernel;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.expression2.ExpressionBuilder;
import qualatra.operator2.OperatorFactory;
import qualatra.token.NumberToken;

/**
 * Prime factorization of an integer input (FACT): 360 gives 2³×3²×5.
 */
final class AdvancedEvaluator {
    private AdvancedEvaluator() {
    }

    static Cell evaluate(MathEvaluator evaluator, Cell cell, EvaluationConfig config) throws Exception {
        String input = ExpressionTreeBuilder.buildTree(cell, config).toText(config);
        IExpr factors = evaluator.evaluateRawText("FactorInteger(" + input + ")");
        // When the kernel gives back anything other than a list, that expression is converted and
        // returned as it is.
        if (!factors.isList()) {
            return qualatra.expression2.ExpressionConverter.convertFunctionNode(factors, evaluator);
        }
        Cell result = new Cell();
        IAST list = (IAST) factors;
        // Index 0 of an IAST is its head, so the pairs start at 1. For 360 the list
        // {{2,3},{3,2},{5,1}} gives the tokens 2 ^3 × 3 ^2 × 5.
        for (int i = 1; i < list.size(); i++) {
            IAST factor = (IAST) list.get(i);
            if (!result.isEmpty()) {
                result.add(OperatorFactory.timesOperator());
            }
            result.add(new NumberToken(factor.arg1().toString()));
            if (!factor.arg2().isOne()) {
                result.addAll(ExpressionBuilder.buildOptionalWrapped(OperatorFactory.powerOperator(),
                        new Cell(new NumberToken(factor.arg2().toString()))));
            }
        }
        return result;
    }
}
