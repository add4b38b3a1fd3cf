package qualatra.latex.command;

import qualatra.calc.settings.Cell;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;

/**
 * A command that only styles its argument (\mathrm, \mathcal ...): evaluates to the argument.
 */
public class PassthroughCommand extends Operator2 {

    public PassthroughCommand(String name) {
        super(name);
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        return tokenList.nextValue(lexer).evaluate(lexer, tokenList);
    }

    @Override
    public Object clone() {
        return new PassthroughCommand(getName());
    }
}
