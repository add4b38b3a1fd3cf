package qualatra.expr2;

import java.util.function.Predicate;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.base.MathNode;

/**
 * A copy of an input that keeps the variables (Expression tokens) the predicate accepts and every other token.
 */
public final class ExpressionFilter {
    private ExpressionFilter() {
    }

    public static Cell filter(Cell cell, Predicate<Expression> accept) {
        Cell result = new Cell();
        for (MathNode node : cell) {
            if (!(node instanceof Expression) || accept.test((Expression) node)) {
                result.add(node);
            }
        }
        return result;
    }
}
