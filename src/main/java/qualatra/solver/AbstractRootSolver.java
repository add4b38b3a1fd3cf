package qualatra.solver;

import qualatra.analysis.BaseSolver;
import qualatra.analysis.DifferentiableSolver;
import qualatra.exceptions.SolverException;
import qualatra.function.Derivable;

/**
 * Solves a root problem through the objective's derivative: initialize stores it in function, and
 * evaluate reads it and counts each call.
 */
public abstract class AbstractRootSolver extends BaseSolver<Objective> implements DifferentiableSolver {

    public AbstractRootSolver(double initialValue) {
        super(initialValue);
    }

    public Derivable function;

    // Value of the derivative at x
    public double evaluate(double x) throws SolverException {
        // Counted before the call, so an evaluation that throws is still counted.
        countEvaluation();
        return function.value(x);
    }

    @Override
    public void initialize(int count, Objective objective, double min, double max, double startValue) {
        super.initialize(count, objective, min, max, startValue);
        // function stays null until this runs, so evaluate before initialize throws
        // NullPointerException.
        function = objective.derivative();
    }
}
