package qualatra.functions;

import qualatra.formula.FormulaException;
import qualatra.formula.ParseRequest;
import qualatra.formula.Scope;
import qualatra.formula.Sequence;
import qualatra.formula.SymbolTable;

/**
 * A function defined by a formula over its parameters, such as cbrt(x) = x^(1/3). A call is
 * expanded in place (the arguments stand where the parameters stood). The body is parsed on its
 * first use, in the given table (a table of the built-ins when none is given), so it may name
 * functions added to the table after this one.
 */
public class FunctionDefinition {
    private final String name;
    private final Scope[] parameters;
    private final String definition;
    private final SymbolTable table;
    private Sequence body;
    private boolean parsing;

    public FunctionDefinition(String name, String definition) {
        this(name, new String[]{"x"}, definition, null);
    }

    public FunctionDefinition(String name, String[] parameterNames, String definition, SymbolTable table) {
        this.name = name;
        this.definition = definition;
        this.table = table;
        parameters = new Scope[parameterNames.length];
        for (int i = 0; i < parameterNames.length; i++) {
            parameters[i] = new Scope(parameterNames[i]);
        }
    }

    public String getName() {
        return name;
    }

    public int getArity() {
        return parameters.length;
    }

    public Scope[] getParameters() {
        return parameters;
    }

    public String getDefinition() {
        return definition;
    }

    public Sequence getBody() {
        if (body == null) {
            if (parsing) {
                throw new FormulaException(name + " is defined through itself", 0);
            }
            parsing = true;
            SymbolTable symbols = table != null ? table : new SymbolTable();
            ParseRequest request = new ParseRequest(definition, symbols.getFunctions(), symbols.getConstants())
                    .withLocals(parameters);
            try {
                body = SymbolTable.parse(request);
            } finally {
                parsing = false;
            }
        }
        return body;
    }
}
