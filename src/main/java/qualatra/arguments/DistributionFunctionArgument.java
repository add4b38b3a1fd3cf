package qualatra.arguments;

import qualatra.calc.value.Expression;

/**
 * A distribution argument of a function evaluated at each value of a list. A simple one (the
 * density and inverse functions) is tabulated on the distribution list screen; the others
 * (cumulative, which take bounds) go to data entry.
 */
public class DistributionFunctionArgument extends DistributionArgument {
    private final boolean simple;

    public DistributionFunctionArgument(Expression variable, boolean simple) {
        super(variable);
        this.simple = simple;
    }

    public boolean isSimple() {
        return simple;
    }

    public Expression getExpression() {
        return getVariable();
    }
}
