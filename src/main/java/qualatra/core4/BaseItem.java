/*
 * A Leaf whose evaluate and evaluateSimple ignore the lexer and tokens and return a newly
 * constructed Cell on every call.
 */
package qualatra.core4;

import qualatra.calc.settings.Cell;

public abstract class BaseItem extends Leaf {
    public String fieldKeyA = "X19fSXRxTXRGUUZ5UVRncEM=";
    public String fieldKeyB = "X19fSkNQZURrcWk=";

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) {
        return new Cell();
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) {
        return new Cell();
    }
}
