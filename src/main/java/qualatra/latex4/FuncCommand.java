/*
 * Turns the next value into a named function node: the value is rendered to text and the text is
 * passed to FunctionFactory.named, giving a single-node cell. evaluate reads the value through the
 * token list; evaluateSimple reads the base straight from the lexer.
 */
package qualatra.latex4;

import qualatra.calc.settings.Cell;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.parsing.ParseException;

public class FuncCommand extends Operator2 {
    public FuncCommand() {
        super("func");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        return Cell.fromValue(FunctionFactory.named(tokenList.nextValue(lexer).render(lexer)));
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        return Cell.fromValue(FunctionFactory.named(lexer.readBase().render(lexer)));
    }

    @Override
    public Object clone() {
        return new FuncCommand();
    }
}
