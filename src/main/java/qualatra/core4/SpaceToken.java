/*
 * Named operator, called "space" by default, that evaluates to an empty Cell in both evaluate and
 * evaluateSimple, so it adds no output. clone keeps the name.
 */
package qualatra.core4;

import qualatra.calc.settings.Cell;

public class SpaceToken extends Operator2 {
    public String data = "X19fT0hvV2pEZ3FUbw==";

    public SpaceToken() {
        this("space");
    }

    public SpaceToken(String name) {
        super(name);
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokens) {
        return new Cell();
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) {
        return new Cell();
    }

    @Override
    public Object clone() {
        return new SpaceToken(getName());
    }
}
