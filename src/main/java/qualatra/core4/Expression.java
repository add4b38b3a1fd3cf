/*
 * Declares the contract shared by tokens: cloning, evaluation to a Cell with or without a
 * following token list, and rendering through a lexer.
 */
package qualatra.core4;

import qualatra.calc.settings.Cell;
import qualatra.parsing.ParseException;

public interface Expression extends Cloneable {
    Object clone();

    Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException;

    Cell evaluateSimple(Lexer lexer) throws ParseException;

    String render(Lexer lexer);
}
