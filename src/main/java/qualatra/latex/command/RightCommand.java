package qualatra.latex.command;

import qualatra.calc.settings.Cell;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;

/**
 * \right: only shapes the layout; it adds no tokens (a delimiter after it is read on its own).
 */
public class RightCommand extends Operator2 {

    public RightCommand() {
        super("right");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) {
        return new Cell();
    }

    @Override
    public Object clone() {
        return new RightCommand();
    }
}
