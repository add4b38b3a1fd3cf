package qualatra.latex.command;

import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;

/**
 * \mathbb{R}: the set named by the argument, read as the command of that name (\R, \Z, \C); an
 * argument with no such command evaluates as itself.
 */
public class MathbbCommand extends Operator2 {

    public MathbbCommand() {
        super("mathbb");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        Expression argument = tokenList.nextValue(lexer);
        String name = argument.render(lexer).replace("{", "").replace("}", "").trim();
        Operator2 set = lexer.findMacro(name);
        if (set != null && !(set instanceof MathbbCommand)) {
            return set.evaluate(lexer, tokenList);
        }
        return argument.evaluate(lexer, tokenList);
    }

    @Override
    public Object clone() {
        return new MathbbCommand();
    }
}
