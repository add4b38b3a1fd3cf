/*
 * Operator whose name the caller supplies. Both evaluate paths return a cell holding one
 * closing-parenthesis token, whatever that symbol is.
 */
package qualatra.bracketops;

import qualatra.brackets.TokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;

public class SymbolOperator extends Operator2 {
    public String encodedNameH = "X19faER3S0xGQXNkX19PTQ==";
    public String encodedNameI = "X19fWHFNbE1HY2F3";
    public String encodedNameJ = "X19fbERkUmJTVg==";

    public SymbolOperator(String symbol) {
        super(symbol);
    }

    @Override
    public Cell evaluate(Lexer ignoredExpr, TokenList ignoredExpr2) {
        return Cell.fromValue(TokenFactory.newParenClose());
    }

    @Override
    public Cell evaluateSimple(Lexer ignoredExpr) {
        return Cell.fromValue(TokenFactory.newParenClose());
    }

    /**
     * Unlike the other bracket operators, the name varies by instance, so the copy is rebuilt from
     * getName() to keep the same symbol.
     */
    @Override
    public Object clone() {
        return new SymbolOperator(getName());
    }
}
