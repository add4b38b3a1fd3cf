package qualatra.checks;

import org.matheclipse.core.interfaces.IExpr;

/**
 * Checks on a result before it is turned into tokens.
 */
public final class ScenarioChecks {
    private ScenarioChecks() {
    }

    /**
     * Whether a radical stands in a denominator (a power with a negative fractional exponent),
     * so that reducing radicals from denominators is worth the extra evaluation.
     */
    public static boolean runTimeScenario(IExpr expr) {
        return expr.has(x -> x.isPower() && x.exponent().isFraction() && x.exponent().isNegative(), true);
    }
}
