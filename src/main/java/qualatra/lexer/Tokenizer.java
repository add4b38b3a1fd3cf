package qualatra.lexer;

import qualatra.calc.settings.Cell;
import qualatra.parseerror.ParserException;

/**
 * Reads expression text into calculator tokens.
 */
public interface Tokenizer {
    /**
     * The tokens of the whole text; with filterSeparators, empty statements between semicolons are dropped and each
     * statement is prepared.
     */
    Cell parseTokens(boolean filterSeparators) throws ParserException;

    Cell parse();
}
