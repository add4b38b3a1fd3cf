package qualatra.arguments;

import qualatra.calc.value.Expression;

/**
 * The first argument of a distribution call (the fx-880 DIST screen): the variable that holds the
 * values the distribution is evaluated at.
 */
public class DistributionArgument extends VariableArgument {
    public DistributionArgument(Expression variable) {
        super(variable);
    }
}
