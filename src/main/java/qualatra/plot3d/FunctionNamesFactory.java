package qualatra.plot3d;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.formula.FormulaException;
import qualatra.function.FunctionNames;
import qualatra.graph5.GraphExpressionParser;

/**
 * Reads an expression in x and y as a surface z = f(x, y) for the 3D graph.
 */
public final class FunctionNamesFactory {
    private FunctionNamesFactory() {
    }

    /**
     * The expression's text (x and y kept as names) as the first function, or null when it does not
     * use both x and y or is no formula the graph parser reads.
     */
    public static FunctionNames create(Cell expression, EvaluationConfig config) throws Exception {
        if (!ExpressionUtils.hasVariable(expression, "x") || !ExpressionUtils.hasVariable(expression, "y")) {
            return null;
        }
        String text = ExpressionConverter.toStringWith(expression, config.clone().keepNamedVariables("x", "y"));
        try {
            GraphExpressionParser.create().parseExpression(text);
        } catch (FormulaException e) {
            return null;
        }
        return new FunctionNames(text, null);
    }
}
