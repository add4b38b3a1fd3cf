/*
 * Turns the \sqrt command into a cell. It reads the next value from the token list, evaluates that
 * value with the same lexer and token list, and passes the resulting cell to
 * ExpressionBuilder.buildFlaggedGroup.
 */
package qualatra.latex.command;

import qualatra.calc.settings.Cell;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.expression2.ExpressionBuilder;
import qualatra.parsing.ParseException;

/**
 * \sqrt{x}: the square root of the argument.
 */
public class SqrtCommand extends Operator2 {

    public SqrtCommand() {
        super("sqrt");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        return ExpressionBuilder.buildFlaggedGroup(tokenList.nextValue(lexer).evaluate(lexer, tokenList));
    }

    @Override
    public Object clone() {
        // The command holds no state beyond its name, so a fresh instance is a full copy.
        return new SqrtCommand();
    }
}
