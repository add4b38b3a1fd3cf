package qualatra.function;

import org.hipparchus.analysis.UnivariateFunction;

/**
 * A real function of one variable, as the root solvers, optimizers and integrators read it.
 */
public interface Derivable extends UnivariateFunction {
    double valueAt(double x);

    @Override
    default double value(double x) {
        return valueAt(x);
    }
}
