package qualatra.arguments;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;

/**
 * An argument entered into a variable: the wizard edits the variable's value, and an optional
 * default is shown when the page opens.
 */
public class VariableArgument extends FunctionArgument {
    private final Expression variable;
    private Cell defaultValue;

    public VariableArgument(Expression variable) {
        this.variable = variable;
    }

    public VariableArgument withDefault(Cell defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public Expression getVariable() {
        return variable;
    }

    public Cell getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String getName() {
        return variable.toDisplayString();
    }
}
