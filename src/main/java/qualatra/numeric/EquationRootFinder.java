/*
 * Finds the roots of lhs = rhs in one variable. The two sides are joined with an equals operator
 * and handed to EquationSolver, and each numeric root it returns is wrapped as a SimpleResult.
 */
package qualatra.numeric;

import qualatra.calc.settings.Cell;
import qualatra.operator2.Constants;
import qualatra.calc.value.Expression;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionUtils;
import qualatra.kernel.MathEvaluator;
import qualatra.result.EquationRootsResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.RootsResult;
import qualatra.result3.SimpleResult;
import qualatra.solver5.EquationSolver;

import java.util.ArrayList;
import java.util.List;

/**
 * The TI numeric solver: the real roots of lhs = rhs in the given variable, found numerically (EquationSolver's
 * root search). No root gives a null list.
 */
public final class EquationRootFinder {
    private EquationRootFinder() {
    }

    public static EquationRootsResult findRoots(MathEvaluator kernel, Cell lhs, Cell rhs, Expression variable,
                                                EvaluationConfig config) throws Exception {
        // The solver receives the whole equation, lhs then the equals operator then rhs, not a
        // difference of the two sides.
        Cell equation = ExpressionUtils.concat(lhs.copy(), Constants.equalOperator(), rhs.copy());
        RootsResult roots = new EquationSolver(kernel).solveSymbolic(equation, variable, config);
        if (roots.hasNoRoots()) {
            // A null list is what tells callers that no root was found, as distinct from a list of
            // results.
            return new EquationRootsResult(variable, null);
        }
        List<ExpressionResult> results = new ArrayList<>();
        // Results keep the order in which getNumericRoots lists the roots, one SimpleResult for
        // each root.
        for (Cell root : roots.getNumericRoots()) {
            results.add(new SimpleResult(root));
        }
        return new EquationRootsResult(variable, results);
    }
}
