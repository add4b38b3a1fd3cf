/*
 * Handles limits: when an ArgumentCommand is the next significant token, it is read and evaluated.
 * Otherwise nothing is consumed and an empty cell is returned. evaluateSimple does the same with
 * the lexer as the token list.
 */
package qualatra.latex4;

import qualatra.calc.settings.Cell;
import qualatra.latex.command.ArgumentCommand;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;

public class LimitsCommand extends Operator2 {
    public String altLabel = "X19fU25MVmZmblhsRw==";
    public String label = "X19fcU11Z0Nq";

    public LimitsCommand() {
        super("limits");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        Expression peekSignificant = tokenList.peekSignificant();
        // The peek does not consume anything, so a token that is not an argument stays in place
        // for the caller.
        return peekSignificant instanceof ArgumentCommand ? tokenList.nextValue(lexer).evaluate(lexer, tokenList) : new Cell();
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        return evaluate(lexer, lexer);
    }

    @Override
    public Object clone() {
        return new LimitsCommand();
    }
}
