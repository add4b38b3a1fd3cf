/*
 * Function that can also supply its derivative, which AbstractRootSolver.setup stores for evaluate
 * to use.
 */
package qualatra.solver;

import qualatra.function.Derivable;

public interface Objective extends Derivable {
    Derivable derivative();
}
