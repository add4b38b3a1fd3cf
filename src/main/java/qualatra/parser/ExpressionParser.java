package qualatra.parser;

import qualatra.calc.settings.Cell;
import qualatra.core4.Lexer;
import qualatra.mode.ExpressionMode;
import qualatra.parsing.CharSource;

/**
 * Reads LaTeX expression text into calculator tokens with the lexer and the commands of the
 * mode's dialect.
 */
public class ExpressionParser {

    public Cell parse(String input, ExpressionMode mode) {
        ExpressionMode config = mode == null ? ExpressionMode.DEFAULT : mode;
        Lexer lexer = new Lexer(config.getDialect().create(), new CharSource(input), config);
        return lexer.parseAll();
    }
}
