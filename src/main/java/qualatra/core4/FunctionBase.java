package qualatra.core4;

import qualatra.calc.settings.Cell;
import qualatra.parsing.ParseException;
import qualatra.symbols.FactoryBase;

/**
 * Links a lexer to the factory that makes its nodes and resolves its names. Also the base of the
 * named macros that take a fixed number of arguments: a call is expanded with the tokens that
 * follow it, and the expansion is evaluated in its place.
 */
public abstract class FunctionBase extends Operator2 implements Evaluable {
    private final int arity;

    protected FunctionBase(String name, int arity) {
        super(name);
        this.arity = arity;
    }

    public static void registerFactory(Lexer lexer, FactoryBase factory) {
        lexer.context = factory;
    }

    public int getArity() {
        return arity;
    }

    /**
     * The expansion of a call whose arguments are read from the lexer.
     */
    public abstract TokenList expandArguments(Lexer lexer) throws ParseException;

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        return expand(lexer, tokenList).evaluate(lexer, tokenList);
    }
}
