/*
 * Maps each parser dialect to a supplier of its FactoryBase. create() calls the supplier, so every
 * call returns a newly constructed factory. STANDARD and MICROSOFT both build a
 * DefaultSymbolFactory, while ZENVALOR builds a MathFunctionRegistry.
 */
package qualatra.latex3;

import qualatra.registry.MathFunctionRegistry;
import qualatra.symbols.DefaultSymbolFactory;
import qualatra.symbols.FactoryBase;

import java.util.function.Supplier;

public enum ParserDialect {

    STANDARD(() -> createStandard()),
    MICROSOFT(() -> createMicrosoft()),
    ZENVALOR(() -> createNcalc());

    private final Supplier<FactoryBase> factory;

    private static FactoryBase createStandard() {
        return new DefaultSymbolFactory();
    }

    private static FactoryBase createMicrosoft() {
        return new DefaultSymbolFactory();
    }

    private static FactoryBase createNcalc() {
        return new MathFunctionRegistry();
    }

    ParserDialect(Supplier<FactoryBase> factory) {
        this.factory = factory;
    }

    public FactoryBase create() {
        return factory.get();
    }
}
