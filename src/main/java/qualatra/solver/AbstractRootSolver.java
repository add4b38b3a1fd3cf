package qualatra.solver;

import org.hipparchus.analysis.solvers.BaseAbstractUnivariateSolver;
import org.hipparchus.exception.MathIllegalStateException;
import qualatra.analysis.DifferentiableSolver;
import qualatra.function.Derivable;

/**
 * Solves a root problem through the objective's derivative: setup stores it in function, and
 * evaluate reads it and counts each call.
 */
public abstract class AbstractRootSolver extends BaseAbstractUnivariateSolver<Objective> implements DifferentiableSolver {

    public AbstractRootSolver(double initialValue) {
        super(initialValue);
    }

    public Derivable function;

    // Value of the derivative at x
    public double evaluate(double x) throws MathIllegalStateException {
        // Counted before the call, so an evaluation that throws is still counted.
        incrementEvaluationCount();
        return function.value(x);
    }

    @Override
    public void setup(int count, Objective objective, double min, double max, double startValue) {
        super.setup(count, objective, min, max, startValue);
        // function stays null until this runs, so evaluate before setup throws
        // NullPointerException.
        function = objective.derivative();
    }
}
