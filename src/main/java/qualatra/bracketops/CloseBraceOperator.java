/*
 * Operator named "}" whose two evaluate paths both ignore their arguments and return a cell
 * holding one list-closing token.
 */
package qualatra.bracketops;

import qualatra.brackets.TokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;

public class CloseBraceOperator extends Operator2 {
    public String encodedNameA = "X19fZFdlQVE=";
    public String encodedNameB = "X19fTnZ1YW9hSUdYX28=";

    public CloseBraceOperator() {
        super("}");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList ignoredExpr) {
        return Cell.fromValue(TokenFactory.newListClose());
    }

    @Override
    public Cell evaluateSimple(Lexer ignoredExpr) {
        return Cell.fromValue(TokenFactory.newListClose());
    }

    /**
     * The name is fixed in the constructor, so a new instance is a full copy.
     */
    @Override
    public Object clone() {
        return new CloseBraceOperator();
    }
}
