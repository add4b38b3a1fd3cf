/*
 * Newton's-method root solver. doSolve iterates from the start value, dividing the objective's
 * value by the derivative that AbstractRootSolver.evaluate reads, and returns once two successive
 * iterates differ by at most the absolute accuracy. solve replaces the start value with the
 * interval midpoint.
 */
package qualatra.solver;

import org.hipparchus.analysis.solvers.UnivariateSolverUtils;
import org.hipparchus.exception.MathIllegalStateException;
import org.hipparchus.util.FastMath;

public class NewtonSolver extends AbstractRootSolver {

    public NewtonSolver(double initialValue) {
        super(initialValue);
    }

    @Override
    public double doSolve() throws MathIllegalStateException {
        // xi+1 = xi - (f(xi) / f'(xi))
        double xi = getStartValue();
        double accuracy = getAbsoluteAccuracy();
        while (true) {
            // computeObjectiveValue counts evaluations and throws once the maximum count is
            // exceeded, which bounds this unconditional loop; for f=x²−2 with x0=1, x1 = 1 −
            // (−1)/2 = 1.5.
            double xiPlus1 = xi - computeObjectiveValue(xi) / evaluate(xi);
            if (FastMath.abs(xiPlus1 - xi) <= accuracy) {
                return xiPlus1;
            }
            xi = xiPlus1;
        }
    }

    @Override
    public double solve(int n, Objective objective, double minimum, double maximum) throws MathIllegalStateException {
        // Starts from UnivariateSolverUtils.midpoint of minimum and maximum rather than from any start value
        // given earlier.
        return super.solve(n, objective, UnivariateSolverUtils.midpoint(minimum, maximum));
    }
}
