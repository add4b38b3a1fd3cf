package qualatra.arguments;

import qualatra.calc.value.Symbols;

/**
 * A variable argument that may be left empty; an empty one is left out of the built call
 * (for example RegEQ of LinRegTTest).
 */
public class OptionalArgument extends VariableArgument {
    private final String name;

    public OptionalArgument(String name) {
        super(Symbols.createVariable("Var" + name, name));
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
