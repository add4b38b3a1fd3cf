package qualatra.latex.command;

import qualatra.calc.settings.Cell;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;

/**
 * \hline: a rule between table rows; it adds no tokens.
 */
public class HLineCommand extends Operator2 {

    public HLineCommand() {
        super("hline");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) {
        return new Cell();
    }

    @Override
    public Object clone() {
        return new HLineCommand();
    }
}
