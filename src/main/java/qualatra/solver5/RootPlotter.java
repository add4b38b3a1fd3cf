/*
 * Interface exposing run, the roots found as doubles, and plotRange over an expression, variable,
 * config and numeric range.
 */
package qualatra.solver5;

import qualatra.config2.EvaluationConfig;
import org.matheclipse.core.interfaces.IExpr;

import java.util.List;

public interface RootPlotter {
    void run();

    List<Double> getRoots();

    void plotRange(IExpr expression, qualatra.calc.value.Expression variable, EvaluationConfig evaluationConfig, double rangeStart, double rangeEnd);
}
