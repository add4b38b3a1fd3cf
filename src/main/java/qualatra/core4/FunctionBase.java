package qualatra.core4;

import qualatra.symbols.FactoryBase;

/**
 * Links a lexer to the factory that makes its nodes and resolves its names.
 */
public final class FunctionBase {
    private FunctionBase() {
    }

    public static void registerFactory(Lexer lexer, FactoryBase factory) {
        lexer.context = factory;
    }
}
