/*
 * Declares token expansion, either against a caller's remaining token list or from the lexer
 * alone.
 */
package qualatra.core4;

import qualatra.parsing.ParseException;

public interface Evaluable {
    TokenList expand(Lexer lexer, TokenList tokenList) throws ParseException;

    TokenList expandSimple(Lexer lexer) throws ParseException;
}
