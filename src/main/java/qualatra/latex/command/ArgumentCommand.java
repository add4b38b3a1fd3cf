package qualatra.latex.command;

import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;

/**
 * The subscript mark "_": evaluates to its argument, the value that follows. Commands such as
 * \log, \int and \lim read it as their base or lower limit.
 */
public class ArgumentCommand implements Expression {

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        return tokenList.nextValue(lexer).evaluate(lexer, tokenList);
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        return evaluate(lexer, lexer);
    }

    @Override
    public String render(Lexer lexer) {
        return "_";
    }

    @Override
    public Object clone() {
        return new ArgumentCommand();
    }
}
