/*
 * Operator named "{" whose two evaluate paths both ignore their arguments and return a cell
 * holding the list function followed by a list-opening token, the counterpart of the list-closing
 * token that CloseBraceOperator yields.
 */
package qualatra.bracketops;

import qualatra.brackets.TokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;

public class OpenBraceOperator extends Operator2 {
    public String encodedNameE = "X19fY3FickdNdHFQRVBD";
    public String encodedNameF = "X19fUklXSXlnYVZpcHNCSGs=";
    public String encodedNameG = "X19fQVVrRU1h";

    public OpenBraceOperator() {
        super("{");
    }

    @Override
    public Cell evaluate(Lexer ignoredExpr, TokenList ignoredExpr2) {
        return Cell.ofExpressions(FunctionFactory.list(), TokenFactory.newListOpen());
    }

    @Override
    public Cell evaluateSimple(Lexer exprFactory) {
        return Cell.ofExpressions(FunctionFactory.list(), TokenFactory.newListOpen());
    }


    /**
     * The name is fixed in the constructor, so a new instance is a full copy.
     */
    @Override
    public Object clone() {
        return new OpenBraceOperator();
    }
}
