/*
 * Operator named "lfloor" whose two evaluate paths both ignore their arguments and return the same
 * cell: the floor function followed by an opening-parenthesis token.
 */
package qualatra.bracketops;

import qualatra.brackets.TokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;

public class FloorOperator extends Operator2 {
    public String encodedNameD = "X19fYlJsRmRxaWpCbUtOcA==";

    public FloorOperator() {
        super("lfloor");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokens) {
        return Cell.ofExpressions(FunctionFactory.floor(), TokenFactory.newParenOpen());
    }

    @Override
    public Cell evaluateSimple(Lexer exprFactory) {
        return Cell.ofExpressions(FunctionFactory.floor(), TokenFactory.newParenOpen());
    }

    /**
     * Returns a fresh instance rather than copying fields; the name is fixed by the constructor,
     * so nothing else needs carrying over.
     */
    @Override
    public Object clone() {
        return new FloorOperator();
    }
}
