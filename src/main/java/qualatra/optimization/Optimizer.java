package qualatra.optimization;

import org.hipparchus.optim.MaxEval;
import org.hipparchus.optim.nonlinear.scalar.GoalType;
import org.hipparchus.optim.univariate.BrentOptimizer;
import org.hipparchus.optim.univariate.SearchInterval;
import org.hipparchus.optim.univariate.UnivariateObjectiveFunction;

import qualatra.function.RealFunction;

/**
 * Finds where a function of x is least or greatest in [min, max] (Brent's method, which finds the
 * local optimum the interval brackets). Each search may evaluate the function at most the number of
 * times set last; more throws MathIllegalStateException.
 */
public final class Optimizer {
    private static int maxEvaluations = 100;

    private Optimizer() {
    }

    public static void setMaxEvaluations(int evaluations) {
        maxEvaluations = evaluations;
    }

    public static double minimize(RealFunction function, double min, double max, double accuracy) {
        return optimize(function, min, max, accuracy, GoalType.MINIMIZE);
    }

    public static double maximize(RealFunction function, double min, double max, double accuracy) {
        return optimize(function, min, max, accuracy, GoalType.MAXIMIZE);
    }

    private static double optimize(RealFunction function, double min, double max, double accuracy, GoalType goal) {
        BrentOptimizer optimizer = new BrentOptimizer(1e-10, accuracy);
        return optimizer.optimize(new MaxEval(maxEvaluations), goal,
                new UnivariateObjectiveFunction(x -> function.value(x)),
                new SearchInterval(Math.min(min, max), Math.max(min, max))).getPoint();
    }
}
