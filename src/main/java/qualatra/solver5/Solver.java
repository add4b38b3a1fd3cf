/*
 * Contract pairing solve, which turns a matrix into a result of type T, with an integer getOrder.
 */
package qualatra.solver5;

import qualatra.calc.settings.Matrix;
import qualatra.config2.EvaluationConfig;
import qualatra.kernel.MathEvaluator;

interface Solver<T> {
    T solve(MathEvaluator kernel, Matrix matrix, EvaluationConfig config) throws Exception;
    int getOrder();
}
