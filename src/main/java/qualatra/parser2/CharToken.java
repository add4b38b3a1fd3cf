/*
 * A token whose evaluation, by either entry point, calls startColumnDefault on the lexer's state
 * and returns an empty Cell. Rendering it gives the character from lexer.tabChar().
 */
package qualatra.parser2;

import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.TokenList;

public class CharToken implements Expression {

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokens) {
        // The token list is ignored, so both entry points share the same effect.
        evaluateSimple(lexer);
        return new Cell();
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) {
        lexer.getState().startColumnDefault();
        return new Cell();
    }

    @Override
    public Object clone() {
        return new CharToken();
    }

    @Override
    public String render(Lexer lexer) {
        // Character.toChars returns a surrogate pair for a code point beyond the basic plane, so
        // the string can be two chars long.
        return new String(Character.toChars(lexer.tabChar()));
    }

    @Override
    public String toString() {
        return getClass().getName();
    }

    public String tagLabel = "X19fSEFKZ2VLbA==";
}
