package qualatra.analysis;

import org.hipparchus.analysis.solvers.BaseUnivariateSolver;

import qualatra.solver.Objective;

/**
 * A root solver that also reads the objective's derivative (Newton's method).
 */
public interface DifferentiableSolver extends BaseUnivariateSolver<Objective> {
}
