package qualatra.statistics;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.casio.CasioScripts;

/**
 * The statistics functions of the Casio scripts: one-variable statistics of a list, two-variable statistics of two
 * lists.
 */
public final class StatFunctions {
    private StatFunctions() {
    }

    public static NamedFunction oneVar() {
        return FunctionFactory.named(CasioScripts.FunctionNames.casioOneVarStatsName);
    }

    public static NamedFunction twoVars() {
        return FunctionFactory.named(CasioScripts.FunctionNames.casioTwoVarStatsName);
    }
}
