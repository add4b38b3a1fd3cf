/*
 * Reads a LaTeX \overline command: its argument is evaluated and each resulting node is marked to
 * be drawn with an overline.
 */
package qualatra.latex.command;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;

/**
 * \overline{x}: the argument with an overline drawn over its tokens.
 */
public class OverlineCommand extends Operator2 {

    public OverlineCommand() {
        super("overline");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        Cell argument = tokenList.nextValue(lexer).evaluate(lexer, tokenList);
        // The flag is set on every node the evaluated cell yields, so \overline{AB} marks both A
        // and B; an empty argument comes back unchanged.
        for (MathNode node : argument) {
            node.setDrawOverline(true);
        }
        return argument;
    }

    @Override
    public Object clone() {
        return new OverlineCommand();
    }
}
