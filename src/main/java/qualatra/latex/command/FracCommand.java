/*
 * Reads a LaTeX \frac command as a fraction whose two arguments become its numerator and
 * denominator.
 */
package qualatra.latex.command;

import qualatra.calc.settings.Cell;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.expression2.ExpressionBuilder;
import qualatra.parsing.ParseException;

/**
 * \frac{numerator}{denominator}: a fraction of the two arguments.
 */
public class FracCommand extends Operator2 {

    public FracCommand() {
        super("frac");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        // The first argument is read and evaluated before the second is taken, so \frac{1}{2}
        // gives numerator 1 and denominator 2.
        Cell numerator = tokenList.nextValue(lexer).evaluate(lexer, tokenList);
        Cell denominator = tokenList.nextValue(lexer).evaluate(lexer, tokenList);
        return ExpressionBuilder.buildConditional(numerator, denominator);
    }

    @Override
    public Object clone() {
        return new FracCommand();
    }
}
