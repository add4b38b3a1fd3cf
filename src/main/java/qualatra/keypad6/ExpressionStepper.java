package qualatra.keypad6;

import java.util.ArrayList;
import java.util.Iterator;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.token.TokenType;

/**
 * Finds the variable definitions ("v = expr", v a one-letter variable) among the statements of a multi-statement
 * input, the form ComputePresenter evaluates statement by statement.
 */
public final class ExpressionStepper {
    private ExpressionStepper() {
    }

    /**
     * The defined variables, in statement order.
     */
    public static ArrayList<Expression> collectDefinitions(Iterator<Cell> statements) {
        ArrayList<Expression> defined = new ArrayList<>();
        while (statements.hasNext()) {
            Cell statement = statements.next();
            if (statement.size() >= 3 && statement.get(0) instanceof Expression
                    && Symbols.isSingleLetterSymbol((Expression) statement.get(0))
                    && statement.get(1).getType() == TokenType.OPERATOR_EQUAL) {
                defined.add((Expression) statement.get(0));
            }
        }
        return defined;
    }
}
