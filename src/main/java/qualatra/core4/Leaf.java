/*
 * Base for expressions that yield nothing: both evaluate methods return a fresh empty Cell and
 * ignore any tokens, while subclasses must still supply clone and render.
 */
package qualatra.core4;

import qualatra.calc.settings.Cell;

public abstract class Leaf implements Expression {

    public String firstLabel = "X19faENySXhY";

    @Override
    public abstract Object clone();

    @Override
    public String toString() {
        return getClass().getName();
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) {
        return new Cell();
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) {
        return new Cell();
    }
}
