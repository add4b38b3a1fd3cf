/*
 * Turns \text{...} into one string token. The next value from the token list is rendered back to
 * its source text, and one outer pair of braces is taken off when the text both starts and ends
 * with a brace.
 */
package qualatra.latex.command;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.StringToken;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;

/**
 * \text{...}: the argument's source text as one string token.
 */
public class TextCommand extends Operator2 {

    public TextCommand() {
        super("text");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        Expression argument = tokenList.nextValue(lexer);
        String text = argument.render(lexer);
        // Only one outer pair is stripped: "{ab}" gives "ab" and "{{ab}}" gives "{ab}". Text
        // without braces at both ends, such as "ab", is kept as rendered.
        if (text.startsWith("{") && text.endsWith("}")) {
            text = text.substring(1, text.length() - 1);
        }
        return new Cell(new StringToken(text));
    }

    @Override
    public Object clone() {
        return new TextCommand();
    }
}
