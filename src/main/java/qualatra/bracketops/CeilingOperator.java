/*
 * Operator named "lceil" whose two evaluate paths both ignore their arguments and return the same
 * cell: the ceiling function followed by an opening-parenthesis token.
 */
package qualatra.bracketops;

import qualatra.brackets.TokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;

public class CeilingOperator extends Operator2 {
    public String encodedNameC = "X19fWUFxb2tKQV8=";

    public CeilingOperator() {
        super("lceil");
    }

    @Override
    public Cell evaluate(Lexer ignoredExpr, TokenList ignoredExpr2) {
        return Cell.ofExpressions(FunctionFactory.ceiling(), TokenFactory.newParenOpen());
    }

    @Override
    public Cell evaluateSimple(Lexer ignoredExpr) {
        return Cell.ofExpressions(FunctionFactory.ceiling(), TokenFactory.newParenOpen());
    }

    /**
     * Returns a fresh instance rather than copying fields; the name is fixed by the constructor,
     * so nothing else needs carrying over.
     */
    @Override
    public Object clone() {
        return new CeilingOperator();
    }
}
